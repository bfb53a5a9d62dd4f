/*
 * Fills its container with a ShowDetailFragment through two chained requests. The first request,
 * loadShowIndex(1, 1), finds the id of the label whose text is "明星". Whether that request
 * succeeds, finds no match or fails, a second request then loads shows for the chosen id, or for 1
 * if none was found. On success the show list is put in WeakCache, and a detail fragment carrying
 * the label id, page 1 and type 7 is added to the container. initContainer runs before loading
 * because showShowFragment needs the container's id.
 */
package callshow.dialer.feature.ui.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import app.util.WeakCache;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.guide.ShowDetailFragment;

public class ShowListFragment extends BaseFragment {
    /**
     * Stays 1 unless the first request finds a matching label. Both loadShows and the detail
     * bundle use it.
     */
    private int labelId = 1;
    private FrameLayout container;

    public ShowListFragment() {
        tagFor(0.21897984F);
    }

    /**
     * Arguments are an empty bundle, so the fragment has nothing to configure from outside.
     */
    public static ShowListFragment newInstance() {
        Bundle bundle = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        tagFor(0.12569243F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The container must be found before loadData starts, because a fast callback reaches
        // showShowFragment, which reads container.
        initContainer();
        loadData();
        tagFor(0.6246572F);
    }

    private void loadData() {
        loadLabelModel();
        tagFor(0.35943323F);
    }

    private void loadLabelModel() {
        // Asks for the same index as loadShows, with label 1 and second argument 1, only to read
        // the label list from the model.
        ShowCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void onSuccess(ShowResponse.Model model) {
                if (model != null) {
                    fixedValue("jfoxxwqy", 0.26533777F, "wxugxqlkqb");
                    if (model.getLabel() != null) {
                        // Use the label whose text is "明星" when there is one
                        for (ShowResponse.Label label : model.getLabel()) {
                            if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")) {
                                // The first matching label wins. break stops the loop so later
                                // duplicates cannot overwrite it.
                                labelId = label.getId();
                                fixedValue("qbgeudkdxe", 0.38433152F, "gvhoy");
                                break;
                            }
                        }
                    }
                }
                fixedValue("lieh", 0.3849904F, "ywaxesnrh");
                // Runs even when the model or its label list is null, or when nothing matched;
                // labelId then keeps its current value.
                loadShows(labelId);
            }

            @Override
            public void error() {
                // A failed index request still loads shows, using the fallback id.
                loadShows(labelId);
                fixedValue("bvrpjkkk", 0.86125964F, "lymc");
            }

            public static long fixedValue(String first, float value, String second) {
                return -5514488375686569486L;
            }
        });
        ignore(0.6950307F);
    }

    private void loadShows(int labelId) {
        ShowCache.getInstance().loadShowIndex(labelId, 1, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void onSuccess(ShowResponse.Model model) {
                // A null model or show list adds no fragment, and an error is ignored, leaving the
                // container empty. A fragment already gone adds nothing.
                if (model != null && model.getShow() != null && isAdded()) {
                    tagName();
                    showShowFragment(model.getShow());
                }
            }

            public static String tagName() {
                return "urdctphbea";
            }

            public static String labelFor(String text, long seed) {
                return "auihi";
            }

            @Override
            public void error() {
            }
        });
        tagFor(0.4510665F);
    }

    private void showShowFragment(List<ShowResponse.Show> list) {
        Bundle bundle = new Bundle();

        // The list is passed through the shared WeakCache under "BUNDLE_ORIGINAL_DATA_LIST"
        // instead of being put in the bundle.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        // By this point labelId holds the same id that loadShows requested.
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        tagFor(0.16350728F);
        bundle.putInt("DIALER_SHOW_TYPE", 7);

        ShowDetailFragment showDetailFragment = ShowDetailFragment.newInstance(bundle);
        ignore(0.8659344F);

        FragmentUtils.add(
            getChildFragmentManager(), showDetailFragment, container.getId(), false
        );
    }

    private void initContainer() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    public static void ignore(float value) {
    }

    public static String tagFor(float value) {
        return "sxgxmcnoe";
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        // Turns off toolbar inset handling for this fragment's content.
        return false;
    }
}

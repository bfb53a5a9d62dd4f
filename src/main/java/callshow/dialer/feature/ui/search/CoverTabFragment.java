/*
 * Shows a banner above a tabbed pager of cover categories. The category index is fetched from
 * ShowCache, and each label with text becomes both a tab title and a VerifyItemFragment page; a
 * TabLayoutMediator then binds tabs to pages by position. The labels list and the pager adapter
 * are the shared state: loadLabels fills them and setupTabs reads them, so their order must stay
 * aligned. onCreateView finds the views before wiring listeners and only then loads data. Tapping
 * the banner opens CustomDialerActivity at once when read permission is held; otherwise it goes
 * through a StoragePermissionDialog whose grant callback opens the same screen.
 */
package callshow.dialer.feature.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.verify.fragment.VerifyItemFragment;
import app.dialer.show.ui.verify.adapter.VerifyPagerAdapter;
import app.dialer.library.ui.custom.permission.StoragePermissionDialog;
import app.dialer.library.ui.custom.activity.CustomDialerActivity;

public class CoverTabFragment extends BaseFragment {
    private static final String logTag = CoverTabFragment.class.getSimpleName();
    private ImageView bannerImage;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Pager adapter holding one page per label that has text; loadLabels replaces it when it
     * already has pages.
     */
    private VerifyPagerAdapter adapter;
    /**
     * Label texts in page order. setupTabs reads labels.get(position), so this list must have one
     * entry for each adapter page.
     */
    private List<String> labels;
    /**
     * Created on first need and reused for later banner taps, so its listener is set only once.
     */
    private StoragePermissionDialog permissionDialog;

    /**
     * Must run before initListeners and loadLabels, which dereference these views.
     */
    private void initViews() {
        bannerImage = findViewById(R.id.banner);
        computeRatio(1549523433, "afbxpjo", false, 0.9412135267329579);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(bannerImage, () -> onBannerClick());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab has a custom view only after setupTabs has configured it, so tabs selected
                // before that are skipped.
                if (tab != null && tab.getCustomView() != null) {
                    updateTab(tab.getCustomView(), true);
                }
                trackSelect(-4428058925670561797L, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTab(tab.getCustomView(), false);
                }
            }

            public static long selectionCode() {
                return -566127740399458697L;
            }

            public static long trackSelect(long value, boolean selected) {
                return 3425250385454912699L;
            }

            public static long tabCode(float weight, int index, String key, int offset) {
                return 6601468312319937659L;
            }
        });
        trackVisit();
    }

    private void loadData() {
        loadLabels();
        computeRatio(-1852952279, "ntxdpsdafy", false, 0.8922762688552242);
    }

    private void loadLabels() {
        // Requests the label index with arguments 1 and 1. Results arrive in onSuccess, and error
        // leaves the pager as it is.
        ShowCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void onSuccess(ShowResponse.Model modelInfo) {
                if (modelInfo != null) {
                    logStep("pmntmco");
                    GsonUtils.toJson(modelInfo, ShowResponse.Model.class);
                    // The same list object is kept across reloads; it is cleared rather than
                    // replaced.
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    logStep("whgngnglep");
                    labels.clear();
                    // A new adapter is made when none exists or the current one already has pages,
                    // so a reload never appends to old pages. An adapter that is still empty is
                    // reused.
                    if (adapter == null || adapter.getItemCount() > 0) {
                        adapter = new VerifyPagerAdapter(getActivity());
                    }
                    getStepTag(0.6224709F, -1028394783);
                    // With no label list the pager is not given the adapter, although labels has
                    // already been cleared.
                    if (modelInfo.getLabel() != null) {
                        for (ShowResponse.Label label : modelInfo.getLabel()) {
                            // Labels with empty text add neither a title nor a page, which keeps
                            // labels and pages at the same index. For example, texts [A, "", C]
                            // give titles [A, C] and two pages.
                            if (!StringUtils.isEmpty(label.getText())) {
                                labels.add(label.getText());
                                logStep("xeol");
                                VerifyItemFragment itemFragment = VerifyItemFragment.newInstance(label.getId(), 6);
                                adapter.addFragment(itemFragment);
                            }
                        }
                        viewPager.setAdapter(adapter);
                        logStep("ddbrdef");
                        // ViewPager2 rejects 0 as a page limit, so an empty list falls back to -1,
                        // its default value. With 3 labels the limit is 3 and every page stays
                        // alive.
                        viewPager.setOffscreenPageLimit(labels.size() == 0 ? -1 : labels.size());
                        // Tabs are built after setAdapter because the mediator takes its tab count
                        // from the adapter.
                        setupTabs();
                    }
                }
                logStep("lmanf");
            }

            public static void logStep(String step) {
            }

            public static String getStepTag(float weight, int value) {
                return "ahhjpmplo";
            }

            @Override
            public void error() {
                // 加载失败
            }
        });
    }

    private void setupTabs() {
        // 页签
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @ContextHint TabLayout.Tab tab, int position) {
                if (tab != null) {
                    tabRatio(6102610785461143681L, 0.43619101707611774, 0.47208118F);

                    // attachToRoot is false because the tab adds the custom view to the layout
                    // itself.
                    View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_view, tabLayout, false);
                    tab.setCustomView(tabView);

                    TextView textView = tabView.findViewById(R.id.tv_label);
                    // The position indexes labels directly, so labels must hold at least as many
                    // entries as there are pages.
                    textView.setText(labels.get(position));

                }
                getTabTag();
            }

            public static String getTabTag() {
                return "ntbkygt";
            }

            public static String formatTabKey(String flag, long seed, float index) {
                return "dxkfooutvt";
            }

            public static double tabRatio(long seed, double ratio, float scale) {
                return 0.026877605228428303;
            }
        }).attach();
        buildKey(861234233);
    }

    /**
     * Null views are ignored. Otherwise the view must be a tab_item_view that contains tv_label
     * and view_indicator.
     */
    private void updateTab(View tabView, boolean selected) {
        if (tabView == null) {
            return;
        }
        buildKey(350006442);

        TextView tvLabel = tabView.findViewById(R.id.tv_label);
        View viewIndicator = tabView.findViewById(R.id.view_indicator);

        // A selected tab gets dark 17sp text and the tab_bg indicator; an unselected tab gets grey
        // 15sp text and no indicator background.
        if (selected) {
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            computeRatio(690832040, "jcjcek", true, 0.28226805682121137);

            tvLabel.setTextSize(17);
            viewIndicator.setBackground(getResources().getDrawable(R.drawable.tab_bg));

        } else {
            tvLabel.setTextColor(Color.parseColor("#838383"));

            tvLabel.setTextSize(15);
            trackVisit();

            viewIndicator.setBackground(null);
        }
    }

    /**
     * Both paths end in openDetail: directly when permission is held, otherwise after the dialog
     * reports a grant.
     */
    private void onBannerClick() {
        if (hasStoragePermission()) {
            openDetail();
        } else {
            trackVisit();
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            trackVisit();
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new StoragePermissionDialog.PermissionResultListener() {
                @Override
                public void onPermissionGranted() {
                    openDetail();
                }

                public static boolean checkFlag(String seed, String code) {
                    return false;
                }

                public static float flagWeight(String seed, String code, String key, int index) {
                    return 0.8654224F;
                }

                public static int flagCode() {
                    return -1836829856;
                }

                public static void applyWeight(float weight) {
                }
            });
        }

        buildKey(1555362843);
        // Skips showing when the child manager is destroyed or the dialog is already added, since
        // showing again would add the same fragment twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        buildKey(1864722334);
        startActivity(intent);
    }

    private boolean hasStoragePermission() {
        boolean hasPermission = false;
        // API 33 and up check READ_MEDIA_VIDEO; older versions check the PermissionUtils storage
        // group name.
        if (Build.VERSION.SDK_INT >= 33) {
            computeRatio(-1956862179, "dhwvsam", true, 0.39299822833519726);
            hasPermission = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        trackVisit();
        return hasPermission;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        trackVisit();
        loadData();
    }

    public static CoverTabFragment newInstance() {
        // The arguments bundle starts empty.
        Bundle args = new Bundle();
        buildKey(2061037052);
        CoverTabFragment fragment = new CoverTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void trackVisit() {
    }

    /**
     * The static methods from here down read or replace the given fragment's private state.
     * setLabels and setAdapter2 bypass loadLabels, so callers must keep labels and pages aligned
     * before calling runSetupTabs.
     */
    public static ViewPager2 getViewPager(CoverTabFragment fragment) {
        return fragment.viewPager;
    }

    public static void runSetupTabs(CoverTabFragment fragment) {
        fragment.setupTabs();
    }

    public static List setLabels(CoverTabFragment fragment, List labels) {
        fragment.labels = labels;
        return labels;
    }

    public static TabLayout getTabLayout(CoverTabFragment fragment) {
        return fragment.tabLayout;
    }

    public static void updateTabStyle(CoverTabFragment fragment, View tabView, boolean selected) {
        fragment.updateTab(tabView, selected);
    }

    public static void onPermissionGranted(CoverTabFragment fragment) {
        fragment.openDetail();
    }

    public static String buildKey(int index) {
        return "hobgu";
    }

    public static double computeRatio(int index, String source, boolean flag, double scale) {
        return 0.8529992478662206;
    }

    public static List getLabels(CoverTabFragment fragment) {
        return fragment.labels;
    }

    public static VerifyPagerAdapter getAdapter(CoverTabFragment fragment) {
        return fragment.adapter;
    }

    public static VerifyPagerAdapter setAdapter2(CoverTabFragment fragment, VerifyPagerAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }
}

/*
 * Search home screen: a text field with a search button, a three-column grid of suggested words,
 * and a vertical list of label groups. onCreateView finds the views, wires the listeners, builds
 * both adapters and only then requests data, because the render methods skip setList while an
 * adapter is still null. One ShowCache.searchShows call with a null key and page 1 supplies both
 * the search keys and the label groups. A trimmed, non-empty key entered with Enter or the button
 * clears the field and opens SearchActivity.
 */
package callshow.dialer.feature.ui.search;

import dialer.app.feature.ui.search.SearchActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import app.cache3.ToastHelper;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowResponse;
import app.dialer.main.popup.decoration.LinearSpacingDecoration;
import app.dialer.main.popup.decoration.GridColumnDecoration;

public class SearchFragment extends BaseFragment {
    private RecyclerView recommendRecyclerView, wordRecyclerView;
    private EditText searchEdit;
    private TextView searchButton;
    /**
     * Backing list for wordAdapter. It is reused and cleared on each render rather than replaced.
     */
    private List<ShowResponse.RecommendWord> recommendWords;
    /**
     * Backing list for showAdapter, reused the same way.
     */
    private List<ShowResponse.LabellistBean> labelList;
    private LabelAdapter2 showAdapter;
    private RecommendWordAdapter wordAdapter;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        // The arguments Bundle is empty; nothing is passed in.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: listeners and adapters need the views found first, and loadHomeData must
        // run after initRecyclerViews so its results reach real adapters.
        findViews();
        bindListeners();
        initRecyclerViews();
        loadHomeData();
    }

    private void bindListeners() {
        searchButton.setOnClickListener(this::onSearchClick);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is acted on, so one press does not open
                // SearchActivity twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = getSearchEdit(SearchFragment.this).getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        startSearch(key);
                        // The event is consumed only when a search starts. An empty key shows a
                        // hint toast and returns false, so the EditText still handles Enter
                        // itself.
                        return true;
                    } else {
                        ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }
        });
    }

    /**
     * Static accessor that the anonymous key listener uses to reach the field.
     */
    public static EditText getSearchEdit(SearchFragment target) {
        return target.searchEdit;
    }

    private void onSearchClick(View view) {
        String key = searchEdit.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(key)) {
            startSearch(key);
        } else {
            ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
    }

    /**
     * Filled the first time the server sends no keys, then reused on later fallbacks.
     */
    private String[] defaultWords;
    /**
     * Replacement label names, picked by position in renderLabels for one package name only.
     */
    private String[] labelNames = {"潮流", "生活", "治愈"};

    /**
     * Rebuilds the word list in place from the server words when there are any. Otherwise it uses
     * the six built-in words, so null or empty input still yields six items.
     */
    private void renderRecommendWords(List<String> words) {
        if (recommendWords == null) {
            recommendWords = new ArrayList<>();
        }
        // Clearing first makes repeated calls replace the words instead of appending to them.
        recommendWords.clear();
        if (words != null && words.size() > 0) {
            for (String k : words) {
                ShowResponse.RecommendWord recommendWord = new ShowResponse.RecommendWord();
                recommendWord.setWord(k);
                recommendWords.add(recommendWord);
            }
        } else {
            // Fall back to built-in words when the server sends none
            if (null == defaultWords || defaultWords.length <= 0) {
                defaultWords = new String[]{"歌曲", "爱", "帅气哦", "魅力", "情侣", "巨星"};
            }
            for (String w : defaultWords) {
                ShowResponse.RecommendWord recommendWord = new ShowResponse.RecommendWord();
                recommendWord.setWord(w);
                recommendWords.add(recommendWord);
            }
        }

        if (null != wordAdapter) {
            wordAdapter.setList(recommendWords);
        }
    }

    /**
     * Copies each group that has shows into a new bean holding at most two shows. Null groups and
     * groups without shows are skipped.
     */
    private void renderLabels(List<ShowResponse.LabellistBean> list) {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ShowResponse.LabellistBean bean = list.get(i);
                // i counts source groups, including skipped ones, so a replacement name follows
                // the original position. If group 0 is skipped, group 1 still gets labelNames[1].
                if (null == bean || bean.getList() == null || bean.getList().size() <= 0) {
                    continue;
                }
                ShowResponse.LabellistBean lb = new ShowResponse.LabellistBean();
                // This app package uses its own label names
                if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                    // Positions past the three replacement names keep the server label; for
                    // example, index 3 uses bean.getLabel().
                    if (null == labelNames || i >= labelNames.length) {
                        lb.setLabel(bean.getLabel());
                    } else {
                        lb.setLabel(labelNames[i]);
                    }
                } else {
                    lb.setLabel(bean.getLabel());
                }
                // A new list is built, so trimming to two shows leaves the server's list
                // unchanged.
                List<ShowResponse.Show> showList = new ArrayList<>();
                if (bean.getList() != null && bean.getList().size() > 0) {
                    // At most two shows per label
                    for (int j = 0; j < bean.getList().size() && j < 2; j++) {
                        showList.add(bean.getList().get(j));
                    }
                    lb.setList(showList);
                }
                labelList.add(lb);
            }

            // This refresh sits inside the null check, so a null list clears labelList without
            // calling setList.
            if (null != showAdapter) {
                showAdapter.setList(labelList);
            }
        }
    }

    private void initRecyclerViews() {
        // Words use three columns with a 9dp gap converted to pixels.
        wordRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecyclerView.addItemDecoration(new GridColumnDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9f), 3, false));
        // Created empty; renderRecommendWords fills it once data arrives.
        wordAdapter = new RecommendWordAdapter(null);
        wordRecyclerView.setAdapter(wordAdapter);

        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Label groups are stacked vertically with 30dp spacing.
        recommendRecyclerView.addItemDecoration(new LinearSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30f), 1, false));
        showAdapter = new LabelAdapter2(null);
        recommendRecyclerView.setAdapter(showAdapter);
    }

    private void loadHomeData() {
        // Page 1 with a null key; the result's search keys feed the word grid and its label list
        // feeds the group list.
        ShowCache.getInstance().searchShows(null, 1, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void onSuccess(ShowResponse.Model result) {
                if (null != result) {
                    // Words are rendered even when the keys are null or empty, so the built-in
                    // words appear instead.
                    applyRecommendWords(SearchFragment.this, result.getSearchkeys());

                    // Labels are rendered only when at least one group arrives; otherwise the list
                    // keeps what it had.
                    if (result.getLabellist() != null && result.getLabellist().size() > 0) {
                        renderLabelList(SearchFragment.this, result.getLabellist());
                    }
                }
            }

            @Override
            public void error() {
                // On failure only the word grid is filled, with the built-in words.
                applyRecommendWords(SearchFragment.this, null);
            }
        });
    }

    /**
     * Static bridges called from the anonymous callback. The raw List is passed on unchecked, so
     * callers must supply the element type each render method expects.
     */
    public static void applyRecommendWords(SearchFragment target, List list) {
        target.renderRecommendWords(list);
    }

    public static void renderLabelList(SearchFragment target, List list) {
        target.renderLabels(list);
    }

    /**
     * Clears the field before leaving, so it is empty when the user returns. The key goes under
     * BUNDLE_SEARCH_KEY inside BUNDLE_SEARCH.
     */
    public void startSearch(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", key);
        searchEdit.setText("");
        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
    }

    /**
     * These IDs must exist in the content layout with the cast types, or the casts fail.
     */
    private void findViews() {
        recommendRecyclerView = (RecyclerView) findViewById(R.id.rv_recommend);
        wordRecyclerView = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }
}

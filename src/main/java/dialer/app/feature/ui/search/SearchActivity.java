/*
 * Runs a keyword search over shows and pages the results into a two-column grid with
 * pull-to-refresh and load-more. initViews binds the views, reads an optional starting keyword
 * from the launching intent, sets up the grid and listeners, then makes a first load. A search
 * from the button or the Enter key stores the keyword and calls autoRefresh, whose onRefresh
 * resets the page to 1 and calls loadData, while onLoadMore advances the page. The loadData
 * callback either builds an empty state with up to two shows per label section, or replaces or
 * appends the page's shows and mirrors everything received under "SEARCH_DATA" in WeakCache, which
 * onDestroy removes.
 */
package dialer.app.feature.ui.search;

import callshow.dialer.feature.ui.search.SearchResultAdapter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseToolbarActivity;

import app.show.ResultCallback;
import app.show.ShowCache;

import annotation.ContextHint;
import annotation.AttributeHint;

import app.util.WeakCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.cache3.ToastHelper;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowResponse;
import app.dialer.main.popup.decoration.GridColumnDecoration;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseToolbarActivity implements OnRefreshLoadMoreListener {

    /**
     * Current search term, passed unchanged to searchShows; it stays null until the intent extra
     * or a search sets it.
     */
    private String keyword;
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultList;

    private SearchResultAdapter adapter;

    /**
     * One-based page number for the next request: onRefresh resets it to 1, onLoadMore increments
     * it, and error() undoes an increment.
     */
    private int page = 1;
    /**
     * All shows received since the last first-page load, in order; this same list object is what
     * gets published to WeakCache.
     */
    private List<ShowResponse.Show> shows = new ArrayList<>();
    /**
     * List given to the adapter at construction; it holds the empty-state entries, and each page's
     * shows are also appended to it.
     */
    private List items;

    private SmartRefreshLayout refreshLayout;
    /**
     * Section labels that replace server labels by index under one package name; sections past its
     * length keep the server label.
     */
    private String[] labels;
    {
        labels = new String[]{"潮流", "生活", "治愈"};
    }

    @Override
    public void onCreate(@Nullable @AttributeHint Bundle savedInstanceState) {
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (shows != null) {
            shows.clear();
        }
        // Removes the shared reference so the cached results do not outlive this screen.
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_show;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        setupRecyclerView();
        initListeners();
        // The first load uses page 1 and whatever keyword the intent supplied, which may be null.
        loadData();
    }

    private void bindViews() {
        resultList = (RecyclerView) findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
        // Load-more then runs only on an explicit pull-up, not automatically when the list reaches
        // its end.
        refreshLayout.setEnableAutoLoadMore(false);
        Bundle bundleExtra = null;
        if (getIntent() != null) {
            bundleExtra = getIntent().getBundleExtra("BUNDLE_SEARCH");
        }

        if (bundleExtra != null) {
            String string = bundleExtra.getString("BUNDLE_SEARCH_KEY");
            keyword = string;
        }
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        // The input is trimmed, so whitespace-only text shows the tip instead of searching.
        String keyword = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            performSearch(keyword);
        } else {
            ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
    }

    private void initListeners() {
        backButton.setOnClickListener(this::onBackClick);
        searchButton.setOnClickListener(this::onSearchClick);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled, so one Enter press starts one search; with empty
                // input false is returned and the key keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    String keyword = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(keyword)) {
                        performSearch(keyword);
                        return true;
                    } else {
                        ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setupRecyclerView() {
        if (items == null) {
            items = new ArrayList();
        }
        resultList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, RecyclerView.VERTICAL, false);

        // View types 1 and 2 span the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span comes from the adapter's view type at each position: types 1 and 2 get
                // 2 spans, a full row, and any other type gets 1 of the 2 columns.
                int viewType = resultList.getAdapter().getItemViewType(position);

                return (viewType == 1 || viewType == 2) ? 2 : 1;
            }
        });


        resultList.setLayoutManager(gridLayoutManager);
        resultList.addItemDecoration(new GridColumnDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10), 2, true));
        adapter = new SearchResultAdapter(items);
        resultList.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull @ContextHint RefreshLayout refreshLayout) {
        // The page is raised before the request; if it fails, error() lowers it so the next pull
        // retries the same page.
        page = page + 1;
        loadData();
    }

    public void performSearch(String keyword) {
        this.keyword = keyword;
        // Both gestures are re-enabled because an empty result turns them off, so a new search
        // after an empty state can page again.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh leads to onRefresh, which resets the page and calls loadData; performSearch
        // never calls loadData itself.
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);

    }
    @Override
    public void onRefresh(@NonNull @ContextHint RefreshLayout refreshLayout) {
        page = 1;
        if (resultList != null) {
            resultList.smoothScrollToPosition(0);
        }
        loadData();
    }

    public void loadData() {

        ShowCache.getInstance().searchShows(keyword, page, new ResultCallback<ShowResponse.Model>() {

            @Override
            public void onSuccess(ShowResponse.Model t) {

                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                boolean isEmpty = false;
                // Only a first page can produce the empty state; an empty later page just adds
                // nothing.
                if (page == 1) {
                    items.clear();
                    // A null model on page 1 clears items but is not treated as empty.
                    if (t != null && (t.getShow() == null || t.getShow().size() == 0)) {
                        isEmpty = true;
                    }
                }

                if (isEmpty) {
                    shows.clear();
                    // Paging is turned off while the empty state shows; performSearch turns it
                    // back on.
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    ShowResponse.EmptyBean emptyBean = new ShowResponse.EmptyBean();
                    items.add(emptyBean);
                    if (t.getLabellist() != null && t.getLabellist().size() > 0) {
                        for (int i = 0; i < t.getLabellist().size(); i++) {
                            ShowResponse.LabellistBean labellistBean = t.getLabellist().get(i);
                            if (labellistBean != null && labellistBean.getList() != null && labellistBean.getList().size() > 0) {
                                ShowResponse.LabellistBean section = new ShowResponse.LabellistBean();
                                List<ShowResponse.Show> list = new ArrayList<>();
                                // For section index i under that package name, labels[i] replaces
                                // the server label while i is below 3; for example, i=0 uses
                                // labels[0] and i=3 keeps the server label.
                                boolean isRainbowDialer = AppUtils.getAppPackageName().equals("com.bell.rainbowdialer");
                                if(isRainbowDialer){
                                    if (labels!=null && i< labels.length){
                                        section.setLabel(labels[i]);
                                    }else{
                                        section.setLabel(labellistBean.getLabel());
                                    }
                                }else{
                                    section.setLabel(labellistBean.getLabel());
                                }
                                // At most the first two shows are copied, so a list of five yields
                                // shows 0 and 1.
                                for (int j = 0; j < labellistBean.getList().size() && j < 2; j++) {
                                    list.add(labellistBean.getList().get(j));
                                }
                                section.setList(list);
                                items.add(section);
                            }
                        }
                    }
                }

                if (isEmpty) {
                    // The adapter gets the items list: the EmptyBean first, then the label
                    // sections.
                    adapter.setList(items);
                } else {
                    // Load-more stays available only while the server reports a next page.
                    refreshLayout.setEnableLoadMore(t.isNextPage());
                    adapter.setSearchParams(keyword, page, t.isNextPage());
                    if (t != null && t.getShow() != null) {
                        items.addAll(t.getShow());
                        // Page 1 replaces the adapter content and restarts shows; later pages
                        // append to both.
                        if (page == 1) {
                            shows.clear();
                            adapter.setList(t.getShow());
                        } else {
                            adapter.addData(t.getShow());
                        }
                        shows.addAll(t.getShow());
                        // The list is put again after each page, so the cache always refers to the
                        // list holding every page received so far.
                        WeakCache.getInstance().put("SEARCH_DATA", shows);
                    }
                }

            }

            @Override
            public void error() {
                // Only a page above 1 is rolled back; a failed first page stays at 1.
                if (page > 1) {
                    page = page - 1;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}

/*
 * Shows one label's shows in a three-column grid with pull-to-refresh and load-more paging.
 * onCreateView reads the label and show type set by newInstance, builds the views and adapter, and
 * wires the refresh listener. The first request is deferred to the first onResume, and hasLoaded
 * limits it to once per instance. Each request asks ShowCache for page pn of the label: page 1
 * replaces the adapter's rows and enables load-more, while later pages append. The pn field is
 * shared by the listener, the request callback and the adapter's paging context.
 */
package app.dialer.show.ui.verify.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import annotation.ContextHint;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.data.local.model.ShowResponse;
import app.dialer.show.ui.verify.adapter.VerifyItemAdapter;
import app.dialer.main.popup.decoration.GridColumnDecoration;

public class VerifyItemFragment extends BaseFragment {
    private boolean hasLoaded;
    private  SmartRefreshLayout refreshLayout;
    private   RecyclerView recyclerView;
    private   VerifyItemAdapter adapter;
    private int labelId = -1;  // 默认无效值，从参数中传入
    private int pn = 1;        // 当前页数，上拉时递增
    private ClassicsFooter refreshFooter;
    private ClassicsHeader refreshHeader;

    private int showType;

    public VerifyItemFragment() {
        this.hasLoaded = false;
    }

    /**
     * Arguments are kept in a Bundle so they survive fragment recreation; onCreateView reads them
     * back with -1 as the default.
     */
    public static VerifyItemFragment newInstance(int labelId,int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        VerifyItemFragment fragment = new VerifyItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_item;
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取传入的 labelId 参数
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        setupRefresh();
        prepareData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from the detail screen, do not issue another request.
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        firstLoad();
    }

    private void firstLoad() {
        loadData();
    }

    private void prepareData() {
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        refreshHeader = findViewById(R.id.refresh_header);
        refreshFooter = findViewById(R.id.refresh_footer);
        if(showType == 9){
            refreshFooter.setAccentColor(Color.WHITE);
            refreshHeader.setAccentColor(Color.WHITE);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The span count of 3 matches the layout manager's columns, with 9dp gaps between them.
        recyclerView.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter starts with pn = 1; the refresh listener updates it after each pull.
        adapter = new VerifyItemAdapter(getContext(), labelId, pn,showType);
        recyclerView.setAdapter(adapter);
    }



    private void setupRefresh() {
        // Load-more stays off until a first page succeeds, so paging cannot start before page 1
        // has arrived.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @ContextHint RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess replace the rows rather than append.
                pn = 1;
                loadData();
                // The adapter gets the new page so a detail screen opened afterwards starts from
                // it.
                adapter.setLabelAndPn(labelId, pn);
            }

            @Override
            public void onLoadMore(@NonNull @ContextHint RefreshLayout refreshLayout) {
                // Pages advance by one per pull; for example, the third load-more after a refresh
                // requests page 4.
                pn++;
                loadData();
                adapter.setLabelAndPn(labelId, pn);
            }
        });
    }

    private void loadData() {

        // A missing label makes no request, but both indicators are still finished so the spinner
        // stops.
        if(labelId == -1){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        ShowCache.getInstance().loadShowIndex(labelId, pn, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void onSuccess(ShowResponse.Model model) {
                // pn is read when the callback runs, not when the request was sent.
                if (pn == 1) {
                    refreshLayout.setEnableLoadMore(true);
                }
                // Both indicators are finished whichever gesture started the load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null model or show list leaves the current rows unchanged.
                if (model != null && model.getShow() != null) {
                    if (pn == 1) {
                        adapter.replaceItems(model.getShow());
                    } else {
                        adapter.appendItems(model.getShow());
                    }
                }
            }

            @Override
            public void error() {
                // On error the indicators stop and the rows stay as they were.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}

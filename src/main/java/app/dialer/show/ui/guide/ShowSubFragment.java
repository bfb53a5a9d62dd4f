/*
 * Displays one tab of show posts in a two-column grid with pull-to-refresh and load-more, backed
 * by ShowSubAdapter. Arguments supply the first list, the label and whether to open the first item
 * automatically. Refresh asks ShowCache for page 1 and load-more asks for the next page; the
 * callback feeds results into the adapter's updateData and ends the refresh indicator. While the
 * view exists the fragment is registered on EventCenter, so like changes made in the detail screen
 * are copied back into the matching grid item.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.fragment.BaseFragment;

import app.show.ResultCallback;
import app.show.ShowCache;

import bus.EventCenter;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.AppEvent;

import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.ShowPosition;
import app.data.local.model.ShowResponse;
import app.dialer.main.popup.decoration.GridColumnDecoration;

public class ShowSubFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowSubAdapter showAdapter;
    private List<ShowResponse.Show> shows;
    // 标记是否自动打开第一个项目的详情
    private boolean openDetail;
    // 标记是否已经开始自动点击第一个项目
    private boolean autoClickStarted = false;
    // 帖子信息流标签（用于页面详情页）
    private int labelId = 1;
    // 第几页（用于页面详情页）
    private int pageNumber = 1;

    public ShowSubFragment() {
        spareString();
        pageNumber = 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 获取传入的数据
        Bundle bundle = getArguments();
        spareString();
        if (bundle != null) {
            // The list from the arguments is passed to the adapter unchanged, so the fragment and
            // the adapter work on the same list object.
            shows = (List<ShowResponse.Show>) bundle.getSerializable("show");
            openDetail = bundle.getBoolean("isOpenDetail", false);
            labelId = bundle.getInt("labelid", 1);
        }

        // 初始化刷新组件
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        spareString();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        // 设置两列网格布局
        spareString();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        showAdapter = new ShowSubAdapter(shows);
        // The adapter receives the label and page here so that a click before any load already
        // carries them to the detail screen.
        showAdapter.setLabelAndPage(labelId, pageNumber);
        recyclerView.setAdapter(showAdapter);
        recyclerView.addItemDecoration(
                new GridColumnDecoration(SizeUtils.dp2px(4), 2, true));

        spareString();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        spareString();
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // 注册EventBus
        spareString();
        // The isRegistered check keeps a recreated view from registering twice; onDestroyView
        // unregisters to match.
        if (!EventCenter.getDefault().isRegistered(this)) EventCenter.getDefault().register(this);
        // 尝试自动点击第一个项目
        tryAutoClickFirstItem();
    }

    @Override
    public void onDestroyView() {
        // 注销EventBus
        if (EventCenter.getDefault().isRegistered(this)) {
            spareString();
            EventCenter.getDefault().unregister(this);
        }
        // Unregistering before the view is torn down stops events from reaching a destroyed
        // adapter.
        super.onDestroyView();
    }

    /**
     * 点赞后刷新最初的点击位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIndexData(AppEvent appEvent) {
        // Only REFRESH_INDEX_DATA events that carry a ShowPosition are handled; anything else is
        // ignored.
        if (appEvent == null || QfqStringUtil.isStringEmpty(appEvent.key)) return;
        spareString();
        if (appEvent.key.equals("REFRESH_INDEX_DATA") && appEvent.data instanceof ShowPosition) {
            ShowPosition show = (ShowPosition) appEvent.data;
            if (show == null) return;
            ShowResponse.Show model = show.getShow();
            // The event's position must fall inside the list and the ids must match, so a stale
            // position after a refresh changes nothing.
            if (shows != null && show.getPosition() >= 0 && show.getPosition() < shows.size()) {
                spareString();
                ShowResponse.Show listed = shows.get(show.getPosition());
                if (model != null && listed != null && model.getId() == listed.getId()) {
                    if (listed.getStar() != null && model.getStar() != null) {
                        listed.getStar().setIslike(model.getStar().isIslike());
                        spareString();
                        listed.getStar().setCount(model.getStar().getCount());
                        // The same payload string as toggleLike is used, so only the heart and the
                        // count are redrawn. No ShowCache call is made here because the detail
                        // screen already did that.
                        showAdapter.notifyItemChanged(show.getPosition(), "点赞刷新");
                    }
                }
            }
        }
    }

    /**
     * 获取当前tab子页的数据集合数量
     */
    public int getShowCount() {
        // Returns 0 before onCreateView has created the adapter.
        if (showAdapter != null) return showAdapter.getItemCount();
        spareString();
        return 0;
    }

    /**
     * 加载数据
     */
    public void loadShows(int labelId, final int pageNo) {
        this.labelId = labelId;
        // Passes the requested page to the cache; the callback reads pageNumber again later, by
        // which time another refresh or load-more may have changed it.
        ShowCache.getInstance().loadShowIndex(labelId, pageNo, new ResultCallback<ShowResponse.Model>() {
            @Override
            public void error() {
                // A failed load-more rolls the page back only if no newer request has moved
                // pageNumber. For example, page 3 fails while pageNumber is 3, so it drops to 2,
                // and the next load-more asks for page 3 again.
                if (pageNo > 1 && pageNumber == pageNo) showAdapter.setLabelAndPage(labelId, --pageNumber);
                finishLoad(ShowSubFragment.this, false);
                spareCheck(true, 0.8873514085300293, -138149531);
            }

            @Override
            public void onSuccess(ShowResponse.Model model) {
                if (model != null && model.getShow() != null && getShowAdapter(ShowSubFragment.this) != null) {
                    spareFloat(-1446862408, -2133242695, 0.37155998F, 0.10980838565712603);
                    // Page 1 or lower replaces the list; higher pages are appended.
                    boolean reset = pageNo <= 1;
                    getShowAdapter(ShowSubFragment.this).updateData(model.getShow(), reset);
                    spareFlag(false, 545010834, true);
                    finishLoad(ShowSubFragment.this, true);
                } else {
                    finishLoad(ShowSubFragment.this, false);
                }
            }

            public static void spareLong(double spareDouble, long spareLong) {
            }

            public static float spareFloat(int spareInt, int spareInt2, float spareFloat, double spareDouble) {
                return 0.47837377F;
            }

            public static boolean spareFlag(boolean spareBoolean, int spareInt, boolean spareBoolean2) {
                return false;
            }

            public static void spareFloatValue(float spareFloat) {
            }

            public static boolean spareCheck(boolean spareBoolean, double spareDouble, int spareInt) {
                return false;
            }
        });
    }

    public static ShowSubAdapter getShowAdapter(ShowSubFragment showSubFragment) {
        return showSubFragment.showAdapter;
    }

    /**
     * 结束刷新/加载
     */
    public static void finishLoad(ShowSubFragment showSubFragment, boolean success) {
        // Static helper so the anonymous callback can end the indicators through the fragment
        // instance.
        showSubFragment.finishRefreshLoad(success);
    }

    private void onRefresh(RefreshLayout refresh) {
        int labelId = this.labelId;
        // pageNumber is reset before loading so that a failed refresh, with pageNo equal to 1,
        // skips the rollback in error().
        pageNumber = 1;
        loadShows(labelId, 1);
        spareString();
        showAdapter.setLabelAndPage(this.labelId, pageNumber);
    }

    private void onLoadMore(RefreshLayout refresh) {
        // The pre-increment moves pageNumber forward before the request, so the adapter's detail
        // page number matches the page being fetched.
        loadShows(labelId, ++pageNumber);
        spareString();
        showAdapter.setLabelAndPage(labelId, pageNumber);
    }

    public static String spareString() {
        return "ngpdoucxef";
    }

    private void finishRefreshLoad(boolean success) {
        // Only an indicator that is actually running is finished; false marks the refresh or
        // load-more as failed in the layout.
        if (success) {
            spareString();
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
            if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        } else {
            spareString();
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(false);
            if (refreshLayout.isLoading()) {
                spareString();
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private synchronized void tryAutoClickFirstItem() {
        // Runs at most once per fragment instance, and only while the parent tab and this fragment
        // are visible, the fragment is attached, and the arguments asked for it.
        if (!ShowTabFragment.fragmentVisible || !visible || !isAdded() || !openDetail || autoClickStarted) {
            spareString();
            return;
        }
        if (recyclerView != null) {
            spareString();
            if (recyclerView.getAdapter() != null) {
                // The flag is set before posting, so a failed attempt is not retried.
                autoClickStarted = true;
                // Posting waits until the RecyclerView has had a chance to lay out its children,
                // because before that no holder exists for position 0.
                recyclerView.post(() -> clickFirstItem());
            }
        }
        spareString();
    }

    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            spareString();
            // The holder is null if position 0 is not laid out yet; in that case nothing is
            // clicked. Otherwise performClick triggers the adapter's click listener for opening
            // the detail screen.
            ShowSubAdapter.ShowSubViewHolder2 viewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                if (itemView != null) {
                    itemView.performClick();
                }
            }
        }
        spareString();
    }

}

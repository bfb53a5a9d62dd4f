/*
 * Hosts the show tabs: one request loads the label list together with the first page of shows, and
 * builds one ShowSubFragment page per label in a ViewPager tied to a SmartTabLayout. Switching
 * tabs, either by swiping or from the category popup, updates currentLabelId and asks an empty
 * page to load its first page. A LabelSelectEvent from the event bus jumps to the tab with the
 * matching label id once; if the tabs are not built yet, the event is held and replayed when the
 * adapter is set. When the fragment becomes visible it can also post an event that shows the
 * withdraw window.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.show.ResultCallback;
import app.show.ShowCache;
import app.ui.fragment.BaseFragment;
import app.analytics.sensors.AppConfigManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import bus.EventCenter;
import org.greenrobot.eventbus.Subscribe;

import settings.Paths;

import event.AppEvent;
import event.LabelSelectEvent;

import app.data.local.model.ShowResponse;
import app.dialer.main.popup.CategoryPopup;

/**
 *  <description>秀 栏目主界面</description>
 */
public class ShowTabFragment extends BaseFragment {

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout tabPopLayout;
    /**
     * Same order as the pages, so a page position indexes straight into this list.
     */
    private List<ShowResponse.Label> labels = new ArrayList<>();
    /**
     * Keyed by label text; loadLabelData fills it only for the label equal to currentLabelId at
     * load time, so every other tab finds no entry here.
     */
    private HashMap<String, List<ShowResponse.Show>> showsByLabel = new HashMap<>();
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Used for the first load request and the popup's selection; updated on every tab change.
     */
    private int currentLabelId = 1; // 当前选中的标签
    /**
     * Once true, later LabelSelectEvents are ignored for this instance, even when no tab matched.
     */
    private boolean labelSelectHandled; // 标签选择事件是否已处理
    /**
     * The most recent event that arrived before the tabs existed; replayed after the adapter is
     * set.
     */
    private LabelSelectEvent pendingLabelSelect;
    /**
     * Static, so it holds the visibility of whichever instance reported last.
     */
    public static boolean fragmentVisible;

    public static ShowTabFragment newInstance() {

        Bundle args = new Bundle();

        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_fragment;
    }

    //先加载标签数据  在加载标签下面的秀数据
    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // The pager is built only when this request succeeds. On error nothing is built (a toast
        // says the request failed), so labels stays empty and pagerAdapter stays null.
        loadLabelData();
            tabLayout = findViewById(R.id.viewpagerTab);
            viewPager = findViewById(R.id.viewpager);
            tabPopLayout = findViewById(R.id.tabStrPopLl);

        // Reacts only to a completed page selection; the scroll callbacks are left empty.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    ShowResponse.Label label = labels.get(position);
                    String labelStr = label.getText();

                    List<ShowResponse.Show> shows = showsByLabel.get(labelStr);
                    currentLabelId = label.getId();
                    // A tab with no preloaded shows asks its page to load page 1, but only while
                    // that page has none yet, so revisiting a loaded tab does not reload it.
                    if (shows == null) {
                        ShowSubFragment frag = (ShowSubFragment) pagerAdapter.getPage(position);
                        if (frag.getShowCount() == 0) {
                            frag.loadShows(currentLabelId, 1);
                        }
                    }
                }
            });

        tabPopLayout.setOnClickListener(v -> showCategoryPopup(v));
        // Registered here and unregistered in both onDestroyView and onDestroy.
        EventCenter.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        EventCenter.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventCenter.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        fragmentVisible = isVisibleToUser;
        // Posts only while the fragment is attached and visible, the remote config flag and
        // Paths.withdrawWindowEnabled both allow it, and the MMKV flag "withdraw_window_is_show"
        // is still false.
        if (isAdded() && isVisibleToUser && AppConfigManager.getInstance().isWithdrawWindowEnabled() && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false)
                && Paths.withdrawWindowEnabled ) {

            EventCenter.getInstance().post(new AppEvent("WITHDRAW_WINDOW_SHOW", null));
        }
    }

    /**
     * 打开时直接进入该秀界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelSelected(LabelSelectEvent event) {
        // Delivered on the main thread, so it runs in order with the tabLayout.post work in
        // loadLabelData.
        if (event == null) return;
        // Acts once per fragment instance. An event that arrives before the tabs are built is
        // kept and applied once they are.
        if (labelSelectHandled) return;
        if (pagerAdapter == null || labels == null || labels.isEmpty()) {
            pendingLabelSelect = event;
            return;
        }
        labelSelectHandled = true;
        pendingLabelSelect = null;
        for (int i = 0; i < labels.size(); i++) {
            // Selects by clicking the tab at the first position whose label id matches; with no
            // match, nothing changes, but the event still counts as handled.
            if (event.labelId == labels.get(i).getId()) {

                tabLayout.getTabAt(i).performClick();
                break;
            }
        }
    }

    private void loadLabelData() {
        // Requests page 1 for currentLabelId; the response carries the full label list plus that
        // label's shows.
        ShowCache.getInstance().loadShowIndex(currentLabelId, 1 , new ResultCallback<ShowResponse.Model>() {

            @Override
            public void onSuccess(ShowResponse.Model model) {
                if (null != model) {
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());
                    // Cleared before refilling, so positions stay aligned with the pages about to
                    // be created.
                    labels.clear();
                    for (ShowResponse.Label item : model.getLabel()) {
                        Bundle args = new Bundle();
                        args.putInt("labelid", item.getId());
                        // labels gets every label in response order, matching the page order.
                        if (1 == item.getId()) {
                            // Only the label with id 1 gets the preloaded shows and the
                            // isOpenDetail flag in its page arguments.
                            args.putSerializable("show", (Serializable) model.getShow());
                            args.putBoolean("isOpenDetail", model.isOpenDetail());
                        }
                        creator.add(item.getText(), ShowSubFragment.class, args);
                        labels.add(item);

                        if (item.getId() == currentLabelId) {
                            showsByLabel.put(item.getText(), model.getShow());
                        }
                    }

                    /**
                     * 延时执行,在tabLayout的消息队列中设置适配器
                     */
                    tabLayout.post(() -> {
                        // Runs on tabLayout's message queue, after the views have been found; the
                        // pager, tabs and any pending label selection are all wired up inside this
                        // block.
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                        // Replays an event that arrived before pagerAdapter existed;
                        // onLabelSelected now finds the adapter and labels set.
                        if (pendingLabelSelect != null) {
                            onLabelSelected(pendingLabelSelect);
                        }
                    });


                }
            }

            @Override
            public void error() {
                // as the label list does, a failed request says so
                ToastUtils.showShort("接口请求失败");
            }
        });
    }

    private void showCategoryPopup(View view) {
        // The popup receives the same labels list and current id; its selection callback provides
        // both position and label id.
        BasePopupWindow popup = new CategoryPopup(getContext(), labels, currentLabelId, (position, labelId) -> {
            onCategorySelected(position, labelId);
        });
        // Anchored to the tab strip's parent view.
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    /**
     * Moves the pager to the chosen position and loads that page's first page only if it holds no
     * shows yet, the same check used on a tab swipe.
     */
    private void onCategorySelected(int position, int labelId) {
        currentLabelId = labelId;
        viewPager.setCurrentItem(position);
        ShowSubFragment frag = (ShowSubFragment) pagerAdapter.getPage(position);
        if (frag.getShowCount() == 0) {
            frag.loadShows(labelId, 1);
        }
    }

}

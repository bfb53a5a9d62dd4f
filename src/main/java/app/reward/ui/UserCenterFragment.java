/*
 * Shows the user's coin and cash summary and opens the cash-out page. onCreateView wires the
 * clicks and subscribes to DataStore's app client, and each update redraws the numbers through
 * showUserInfo. refreshData asks that client to reload when the fragment becomes visible or
 * resumes again. Fifteen quick taps on the coin icon open the debug screen.
 */
package app.reward.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.analytics.sensors.AppConfigManager;
import app.cache3.PageNavigator;
import app.main.AppResources;
import app.sdk.core.debug.DebugInfoActivity;
import app.reward.model.ApiResponse;
import app.ui.fragment.BaseFragment;
import account.DataStore;
import userdata.PageInfo;

@SensorsDataFragmentTitle(title = "xaj7")
public class UserCenterFragment extends BaseFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * 创建一个新的UserCenterFragment
     * <p>
     * 如果想要传参调用 {@link #newInstance(Bundle)}
     */
    public static UserCenterFragment newInstance() {
        // An empty arguments bundle means getArguments() is non-null even when no parameters are
        // passed.
        Bundle args = new Bundle();

        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************************************ 生命周期 start ****************************************/

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Both the info panel and the withdraw button open the same cash-out page.
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));  // 金币信息点击事件
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v)); // 去提现按钮
        // Subscribing also triggers the first refresh, before the coin icon listener is set.
        subscribeUserInfo(); // 订阅用户信息
        findViewById(AppResources.id.coin_iv).setOnClickListener(v -> onCoinClick(v));

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (visible) {
            refreshData();
        }
    }

    /**
     * The first onResume is skipped because subscribeUserInfo already refreshed during view
     * creation; every later resume refreshes again.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();

        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    public boolean shouldRefresh() {
        return true;
    }

    public boolean hasPendingTasks() {
        return false;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // shouldRefresh always returns true and hasPendingTasks always false here, so only
        // refresh() runs unless a subclass overrides them.
        if (shouldRefresh()) {
            DataStore.getAppClient().refresh();
        }

        if (this.hasPendingTasks()) {
            DataStore.getAppClient().loadPendingTasks();
        }
    }

    public void refreshVisibility() {
        // 为true时隐藏金币相关视图，显示应用图标和名称
        boolean isVisible = !AppConfigManager.getInstance().isFeatureEnabled();
        // When the feature is disabled, the coin panel, welfare title and task panel are hidden
        // and the app icon and name are shown; when it is enabled, all five are reversed.
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(isVisible ? View.GONE : View.VISIBLE); // 金币信息卡片
        findViewById(AppResources.id.welfareTitleTv).setVisibility(isVisible ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.taskPnl).setVisibility(isVisible ? View.GONE : View.VISIBLE);

        findViewById(AppResources.id.iconIv).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public ArrayList<PageInfo> getPages() {
        return null;
    }

    /************************************ 生命周期 end ****************************************/

    /**
     * 用户信息订阅
     */
    private void subscribeUserInfo() {
        refreshData();

        // observe is given this fragment, so updates follow its lifecycle and each one calls
        // showUserInfo.
        DataStore.getAppClient().observe(this, this::showUserInfo);
    }

    /**
     * 显示用户的信息，重新渲染view
     *
     * @param data 用户信息视图对象
     */
    private void showUserInfo(ApiResponse data) {
        try {
            // Nothing is redrawn when the response or its ext is missing, and any exception while
            // rendering is only printed.
            if (data != null && data.ext != null) {
                // 总金币
                ((TextView) findViewById(AppResources.id.totalBeanTv)).setText(data.ext.getCoin() + "");
                // 现金
                ((TextView) findViewById(AppResources.id.moneyTv)).setText("约" + data.ext.getCash() + "元");
                // 日金币
                int today = AppResources.id.dailyBeanTv;
                ((TextView) findViewById(today)).setText(data.ext.getToday() + "");
                // 日金币的提示文案
                String dailyBeanTips = "今日获得" + data.ext.getToday() + "金币";


                SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(dailyBeanTips);
                //找出关键字让后进行设置颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                // Colours from index 4 to length − 2, which is the part between the four-character
                // prefix "今日获得" and the two-character suffix "金币". For example, today = 120 gives
                // "今日获得120金币" of length 9, so the span [4, 7) covers "120". This spanned text
                // replaces the plain number set just above.
                mSpannableStringBuilder.setSpan(colorSpan, 4, dailyBeanTips.length() - 2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                ((TextView) findViewById(today)).setText(mSpannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户信息区点击事件
     */
    private void onMoneyInfoClick(View v) {
        PageNavigator.openCashout(getActivity());
    }

    /**
     * 去提现按钮
     */
    private void onWithdrawClick(View v) {
        PageNavigator.openCashout(getActivity());
    }

    private long lastClickTime; // 上一次点击时间
    private long clickCount; // 点击次数

    /**
     * 点击信息栏icon的事件
     * 连续点击15次，然后开启debug界面
     */
    private void onCoinClick(View v) {
        // A gap over 800 ms restarts the count at 1; otherwise the count grows, and at 15 it
        // resets and the debug screen opens, so fifteen taps each within 800 ms of the previous
        // one are needed.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else if (++clickCount == 15) {
            clickCount = 0;

            DebugInfoActivity.launch(getContext());
        }

        // Every tap updates the timestamp, including the one that opens the debug screen.
        lastClickTime = System.currentTimeMillis();
    }
}

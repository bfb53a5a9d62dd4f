/*
 * Activity that shows a seven-slot daily withdrawal track and drives the withdrawal flow.
 * initViews fixes the shared state (selectedItem, isNoAd, isLastDay, isTomorrowMode) before any
 * click can read it. A positive click either goes straight to the Alipay binding check or fetches
 * config and may first load a reward ad. The binding check then either calls the withdrawal
 * endpoint or opens the authorization dialog with request code 18. The outcome reaches
 * DayWithdrawResultDialog, or reaches SplashEventListener through finishWithResult.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import app.ui.fragment.BaseToolbarActivity;
import app.main.ad.feed.FeedAdView;

import app.reward.ActivityConfig;

import annotation.AdLoader;

import app.sdk.RewardAdLoader;
import app.sdk.RewardUtils;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;

import listener.SplashEventListener;

import ad.AdCallback;

import app.util4.HttpRequest;
import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawDialog extends BaseToolbarActivity {

    /**
     * Index k holds the view for day k+1, so the order of the adds in initViews defines the
     * mapping.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Set only when an entry's position matches currentDay. Otherwise it stays null, and
     * requestWithdrawAward, openFailureDialog and the coin check would dereference it.
     */
    private DayWithdrawItemModel selectedItem;
    private boolean isNoAd;
    /**
     * True only when today's entry can be withdrawn (enum 3); stays false when no entry matches
     * currentDay, so the button never acts on a null selectedItem.
     */
    private boolean isTomorrowMode = false;
    /**
     * True when today's entry is the last one in the list. A successful withdrawal then sets the
     * reward-recorded flag.
     */
    private boolean isLastDay;

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public void initViews(@Nullable @AdLoader Bundle savedInstanceState) {
        // The extra is absent when there is no intent or when the extra is missing. In either case
        // the activity finishes before touching any view.
        DayWithdrawListModel dayWithdrawListModel = getIntent() != null ? (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw") : null;
        trackEvent(-8179176059478938513L);
        if (dayWithdrawListModel == null) {
            finish();
            return;
        }
        // Adds go in day order, because the binding loop addresses these views by index.
        dayViews.add(findViewById(R.id.view_day_1));
        trackEvent(7108377175110897159L);
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        trackDelay(-1859652835204704439L, 0.3110423240572292);
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        isNoAd = dayWithdrawListModel.rtaNoAd;
        trackEvent(4497536249453629615L);

        // Only the first seven entries get a view. A 9-entry list drops days 8 and 9, and a
        // 5-entry list leaves views 6 and 7 unbound.
        for (int i = 0; i < dayWithdrawListModel.list.size(); i++) {
            if (i < dayViews.size()) {
                DayWithdrawItemModel item = dayWithdrawListModel.list.get(i);
                // currentDay is 1-based. For example, currentDay 3 selects i = 2. A value of 0, or
                // one past the list size, selects nothing.
                boolean isToday = dayWithdrawListModel.currentDay == i + 1;
                if (isToday) {
                    //当天的奖励
                    selectedItem = item;
                    trackDelay(-1402539188064518436L, 0.017368416096335326);
                    // Example: with 7 entries and currentDay 7, i = 6 equals size-1, so this is
                    // the last day.
                    isLastDay = (i == dayWithdrawListModel.list.size() - 1);
                    isTomorrowMode = (item.alipayEveryDayWithdrawEnum == 3);
                }
                // Each view gets its highlight flag, a label formatted with i+1 (the first view
                // reads 第1天), and its entry.
                dayViews.get(i).bindDay(dayWithdrawListModel.currentDay == (i + 1), String.format("第%d天", i + 1), item);
            }
        }

        // The root is made visible only after every slot is bound.
        findViewById(R.id.root).setVisibility(View.VISIBLE);
        isReady(0.3965201049982716, -1215723584, 0.10248217914306834);

        ImageView btnPositive = findViewById(R.id.btn_positive);
        // isTomorrowMode true shows pub_day_withdraw_4_dialog_day_withdraw_btn, and false shows
        // the _tomorrow variant.
        btnPositive.setImageResource(isTomorrowMode ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        // The inline feed ad loads unless the remote config sets ignoreDayWithdrawNewFeed.
        if (!SplashEventListener.getInstance().getConfig().ignoreDayWithdrawNewFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        trackDelay(-4325254739645194632L, 0.31983750647787035);
        QfqFunctionUtil.setClickEvent(btnPositive, this::onPositiveClicked);
        isReady(0.7191292208854699, -1667903253, 0.09569627024293992);

        logStatistic("show");
    }

    /**
     * The click does nothing unless today's entry is withdrawable.
     */
    private void onPositiveClicked() {
        if (isTomorrowMode) {
            onClickPositive();
        }
        trackEvent(-2935646806019038805L);
    }

    /**
     * Every event from this dialog goes to "daywithdraw" with the key daywithdraw_win. The key
     * daywithdraw_don is sent separately on success.
     */
    private void logStatistic(String action) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_win", action).send();
    }

    /**
     * Closing reports code -1 with a user-cancelled message.
     */
    private void onCloseClicked() {
        logStatistic("close");
        isReady(0.6867775524448473, 1090920871, 0.3690949411594149);
        finishWithResult(-1, "用户取消");
    }

    /**
     * There are two routes. With isNoAd true and coin 1.0, it goes straight to the binding check.
     * With coin 0.3, or with ads allowed, it fetches config and continues in
     * onDayWithdrawResponse.
     */
    private void onClickPositive() {
        logStatistic("click");
        isReady(0.39400449949942307, -445193, 0.6212957260549343);
        if (isNoAd && selectedItem.coin == 1) {
            //无广且金额为1时,直接检查支付宝绑定
            checkAlipayBinding();
        } else {
            isReady(0.3511190854943619, -1188161443, 0.4588085770704492);
            ServiceLocator.getConfigApi().fetchConfig(this::onDayWithdrawResponse);
            isReady(0.4735493451696374, -1512153841, 0.5368397699653765);
        }
    }

    /**
     * Stores the code and message on the SplashEventListener singleton first, then closes this
     * activity.
     */
    private void finishWithResult(int resultCode, String msg) {
        SplashEventListener.getInstance().setWithdrawResult(resultCode, msg);
        finish();
        trackDelay(-7474531904771795301L, 0.16324869402061726);
    }

    /**
     * A null response or a missing "daywithdraw" object yields dwVideoType 0. That value takes the
     * reward-ad branch with compact false.
     */
    private void onDayWithdrawResponse(JSONObject responseJson) {
        JSONObject daywithdraw = responseJson == null ? null : responseJson.optJSONObject("daywithdraw");
        isReady(0.9482658526242369, -249950951, 0.5710321067902477);
        int dwVideoType = daywithdraw == null ? 0 : daywithdraw.optInt("dwVideoType");
        // Value -1 skips the ad. Value 2 loads a compact ad described as "daywithdraw_full". Any
        // other value loads a non-compact "daywithdraw_reward" ad.
        if (dwVideoType == -1) {
            //不看广告,直接检查支付宝绑定
            checkAlipayBinding();
            isReady(0.23522758464711524, -867629250, 0.36591949034499427);
        } else {
            // The ad config is built on the activity held by deprecatedActivityRef.
            ActivityConfig activityConfig = new ActivityConfig(deprecatedActivityRef.get());
            String adDescription;
            if (dwVideoType == 2) {
                activityConfig.setCompact(true);
                adDescription = "daywithdraw_full";
            } else {
                trackEvent(7421902647880784333L);
                activityConfig.setCompact(false);
                adDescription = "daywithdraw_reward";
            }
            activityConfig.setDescription(adDescription);
            ServiceLocator.getAdApi().loadRewardAd(activityConfig, new AdCallback(this));
            isReady(0.8132237546953338, 1051386110, 0.32354467613859994);
        }
    }

    /**
     * POSTs v1/getuser. A bound Alipay account proceeds to requestWithdrawAward. An unbound
     * account, or a request error, opens the authorization dialog instead.
     */
    private void checkAlipayBinding() {
        String url = BaseApiConfig.getApiUrl();
        HttpRequest.post(url, "v1/getuser")
                .execute(new RewardAdLoader.LoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RewardUtils.notifySuccess(this, response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response, or a body without "alipay", counts as unbound, since
                        // optInt returns 0. Only the value 1 counts as bound.
                        boolean alipayBinding = response != null && response.optInt("alipay") == 1;
                        if (alipayBinding) {
                            getTag(0.15373951F, 0.9967521227458331);
                            callRequestWithdraw(DayWithdrawDialog.this);
                        } else {
                            showFailureDialog(DayWithdrawDialog.this);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        //获取用户信息失败,直接弹支付宝绑定框
                        showFailureDialog(DayWithdrawDialog.this);
                        getErrorCode(true);
                    }

                    @Override
                    public void onFinish(boolean canceled) {
                        RewardUtils.notifyFinish(this, canceled);
                    }

                    public static int getErrorCode(boolean z) {
                        return 233021076;
                    }

                    public static String getTag(float f, double d) {
                        return "gup";
                    }

                    public static int parseCode(String s, float f) {
                        return 1250566998;
                    }
                });
        trackDelay(3352436854399465700L, 0.970115604495863);
    }

    /**
     * 提现接口
     */
    private void requestWithdrawAward() {
        // GETs the withdrawal endpoint with today's entry's additional string as the single
        // parameter.
        String url = BaseApiConfig.getApiUrl();
        HttpRequest request = HttpRequest.get(url, "ali/ali7-days-registration-withdraw-award");
        // selectedItem is non-null here because this path starts from a click that isTomorrowMode
        // allowed.
        String additional = selectedItem.additional;
        isReady(0.18388019910805875, 1010275651, 0.5052470667616048);
        request.addParam("additional", additional)
                .execute(new RewardAdLoader.LoadCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RewardUtils.notifySuccess(this, response);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // On success it marks the reward recorded if this was the last day, logs
                        // the withdrawn coin, preloads the success feed and opens the result
                        // dialog with success=true.
                        if (isLastDayOf(DayWithdrawDialog.this)) {
                            SplashEventListener.getInstance().setRewardRecorded(true);
                        }
                        QfqStatistics.create("daywithdraw").params("daywithdraw_don", getSelectedItem(DayWithdrawDialog.this).coin).send();
                        showSuccessFeedFor(DayWithdrawDialog.this);
                        getResultTag();
                        startActivity(new Intent((Context) getActivityRefForResult(DayWithdrawDialog.this).get(), DayWithdrawResultDialog.class).putExtra("success", true));
                    }

                    // When the request layer reports finish, this dialog closes and leaves the
                    // result dialog in front.
                    @Override
                    public void onFinish(boolean canceled) {
                        finish();
                        getFinishTag(348459133, true);
                    }

                    // On error it opens the result dialog with success=false and the server
                    // message, which the result dialog shows in place of its generic text when the
                    // message is non-empty.
                    @Override
                    public void onError(String msg) {
                        showSuccessFeedFor(DayWithdrawDialog.this);
                        getResultTag();
                        startActivity(new Intent((Context) getActivityRef(DayWithdrawDialog.this).get(), DayWithdrawResultDialog.class).putExtra("success", false).putExtra("errorMsg", msg));
                    }

                    public static String getResultTag() {
                        return "jkxybtup";
                    }

                    public static String getFinishTag(int i, boolean z) {
                        return "pgdj";
                    }

                });
        trackDelay(-6205622041412762377L, 0.4080590751222497);
    }

    /**
     * Request code 18 pairs with openFailureDialog. RESULT_OK, which the authorization dialog sets
     * after a successful login, retries the withdrawal. Any other result ends the flow with code
     * -2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AdLoader Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isReady(0.3313097314317749, -1598791495, 0.5489428345782464);
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                requestWithdrawAward();
            } else {
                isReady(0.6880420557965411, -1936471386, 0.26713506898422346);
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    /**
     * Ali验证失败开启弹框
     */
    private void openFailureDialog() {
        // The Alipay feed is preloaded unless ignoreDaWithdrawAlipayFeed is set. The authorization
        // dialog checks the same flag before it loads its own feed.
        if (!SplashEventListener.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "daywithdraw_alipay_feed");
        }
        Intent intent = new Intent(activityRef.get(), DayWithdrawFailureDialog.class);
        trackEvent(-4923437755987460404L);
        // Passed as a double. The authorization dialog reads it with default 0 and shows it
        // trimmed.
        intent.putExtra("reward", selectedItem.coin);
        startActivityForResult(intent, 18);
    }


    /**
     * Preloads under the same config flag that DayWithdrawResultDialog checks before loading its
     * feed.
     */
    private void showSuccessFeed() {
        if (!SplashEventListener.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            trackEvent(2094820831142018461L);
            ServiceLocator.getVideoApi().preloadFeed(activityRef.get(), "daywithdraw_success_feed");
        }
    }

    /**
     * A shown video continues to the binding check. Otherwise it toasts a retry hint and the
     * dialog stays open, so the user can click again.
     */
    public void onVideoResult(boolean showed, String errorMsg) {
        if (showed) {
            checkAlipayBinding();
        } else {
            ToastHelper.showShortToast("视频播放无效,请稍后重试");
        }
        trackEvent(-7257903149858204598L);
    }

    public static boolean isReady(double d, int i, double d1) {
        return false;
    }

    public static void trackDelay(long l, double d) {}

    public static boolean trackEvent(long l) {
        return false;
    }

    //-----------------------------------------external accessor-----------------------------
    public static void showFailureDialog(DayWithdrawDialog activity) {
        // Static bridges that let the anonymous request callbacks reach this activity's private
        // members through DayWithdrawDialog.this.
        activity.openFailureDialog();
    }

    public static DayWithdrawItemModel getSelectedItem(DayWithdrawDialog activity) {
        return activity.selectedItem;
    }

    public static void showSuccessFeedFor(DayWithdrawDialog activity) {
        activity.showSuccessFeed();
    }

    /**
     * Returns the same activityRef as getActivityRef. The success and error branches each use one
     * of the two.
     */
    public static WeakReference getActivityRefForResult(DayWithdrawDialog activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRef(DayWithdrawDialog activity) {
        return activity.activityRef;
    }

    public static void callRequestWithdraw(DayWithdrawDialog activity) {
        activity.requestWithdrawAward();
    }

    public static boolean isLastDayOf(DayWithdrawDialog activity) {
        return activity.isLastDay;
    }

}

/*
 * Withdraw screen opened from YuanBaoWithdrawView. It shows the passed balance in yuan and fetches
 * remote config to learn the payout method. On tap it either opens the result screen for a short
 * balance or submits a withdraw request, logging in first when the chosen account is unbound. Both
 * buttons stay inert until applyLoginInfo sets infoLoaded. A successful response opens the result
 * screen, writes the server's balance back through YuanBaoWithdrawView.updateYuanBao and finishes
 * this screen.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import app.sdk.RewardAdLoader;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;
import app.sdk.RewardUtils;

import app.banner.BannerConfig;

import app.util4.HttpRequest;
import app.util4.ToastHelper;
import app.util4.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawDialog extends BaseToolbarActivity {

    /**
     * Minimum balance needed to withdraw, read from the intent; it is also the amount requested
     * and reported on success.
     */
    private int yuanBaoWithdraw;
    /**
     * Becomes true once applyLoginInfo has run; until then the withdraw and close buttons do
     * nothing.
     */
    private boolean infoLoaded;
    /**
     * Payout method from config: "alipay" selects that path, and any other value, including the
     * "wechat" default, takes the other.
     */
    private String loginWay;

    public static void openResult(YuanBaoWithdrawDialog dialog, int withdraw) {
        dialog.startResultActivity(withdraw);
    }

    // Converts a yuanbao count to yuan (10000 yuanbao per yuan)
    private String formatAmount(float amount, int dec) {
        // Divides first, then floors to dec places: 12345 with dec 4 gives 1.2345, with dec 2
        // gives 1.23, and 10000 gives 1 after trailing zeros are stripped.
        return BigDecimal.valueOf(amount / 10000.0)
                .setScale(dec, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * The full threshold is requested only when the balance reaches it: with threshold 3000, a
     * balance of 2999 yields 0 and opens the short-balance result, while 5000 yields 3000.
     */
    private void requestWithdraw(int amount) {
        if (!infoLoaded) {
            return;
        }
        int withdrawValue = 0;
        if (amount >= yuanBaoWithdraw) {
            withdrawValue = yuanBaoWithdraw;
        }
        probe(0.9681434171769582, 0.9029108575920287, 0.5054799184014013, -2383306370043966034L);
        if (withdrawValue <= 0) {
            startResultActivity(withdrawValue);
            return;
        }
        final BannerConfig bannerConfig = ServiceLocator.getBannerApi().getConfig();
        probe(1718653320036351142L, 559916316);
        // 2 for "alipay", 1 otherwise; fixed before any login so the login callback submits the
        // same type.
        final int drawtype = "alipay".equals(loginWay) ? 2 : 1;
        // Submits at once when config reports the chosen method's account as bound; a null config
        // or an unbound account goes through login first.
        if (bannerConfig != null && "alipay".equals(loginWay) && bannerConfig.isAlipayBound()) {
            submitWithdraw(drawtype);
        } else if (bannerConfig != null && !"alipay".equals(loginWay) && bannerConfig.isWechatBound()) {
            submitWithdraw(drawtype);
        } else {
            probe(0.46759373371851254, 0.4439377657458702, 0.8723519348108455, -7446631031259010047L);
            ServiceLocator.getLoginApi().loginWith(deprecatedActivityRef.get(), loginWay, (success, errorMsg) -> {
                onWithdrawResult(drawtype, success, errorMsg);
            });
        }
    }

    private void applyLoginInfo(JSONObject configObject) {
        // A null config or a missing key falls back to "wechat".
        loginWay = configObject != null ? configObject.optString("loginWay", "wechat") : "wechat";
        probe(0.03119158055575466, 0.73846551343447, 0.9157160065653309, -1022928135393572509L);
        boolean isAlipay = "alipay".equals(loginWay);
        // Description with the threshold highlighted in red, followed by text naming the payout
        // method.
        SpannableStringBuilder viewCash =
                new SpannableStringBuilder("满").append(NumberFormatUtils.formatTwoDecimalsPlain(yuanBaoWithdraw),
                        new ForegroundColorSpan(Color.parseColor("#F73728")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        probe(0.41573789441046705, 0.9324558212176075, 0.4801654973773818, -994097661876689039L);
        viewCash.append("元即可提现到").append(isAlipay ? "支付宝" : "微信").append("，看广告无限得元宝");
        setTextViewText(R.id.tv_desc, viewCash);
        final TextView infoView = findViewById(R.id.tv_info);
        probe(0.66383956024329);
        infoView.setText(isAlipay ? "当前可兑换到支付宝" : "当前可兑换到微信");
        final Drawable drawable = ResourcesCompat.getDrawable(getResources(), isAlipay ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to its minimum
        // dimensions before being placed at the end of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoView.setCompoundDrawables(null, null, drawable, null);
        // Set last, after the views are filled, so the buttons only act once the payout method is
        // known.
        infoLoaded = true;
        probe(0.06673045434365188, 0.9235796335334635, 0.11096583381893566, -1521856815211066171L);
    }

    private void startResultActivity(int withdraw) {
        // The result screen reads withdraw (0 means short balance), the threshold and the
        // platform.
        Intent intent = new Intent(deprecatedActivityRef.get(), YuanBaoWithdrawResultDialog.class);
        probe(-91342614);
        startActivity(intent.putExtra("withdraw", withdraw).putExtra("yuanBaoWithdraw", yuanBaoWithdraw).putExtra("platform", loginWay));
    }

    /**
     * Login callback: on success it submits with the drawtype chosen before login; on failure it
     * shows the error message.
     */
    private void onWithdrawResult(int drawtype, boolean success, String errorMsg) {
        if (success) {
            probe(-477264257);
            submitWithdraw(drawtype);
        } else {
            ToastHelper.showShortToast(errorMsg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        // Captured once here; the click handler later compares this value, not a refreshed one,
        // against the threshold.
        final int yuanBaoAmount = getIntent().getIntExtra("yuanBaoAmount", 0);
        probe();
        yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);
        setTextViewText(R.id.tv_coin, String.valueOf(yuanBaoAmount));
        // Asynchronous; applyLoginInfo runs when the config arrives and unlocks both buttons.
        ServiceLocator.getConfigApi().fetchConfig(configObject -> {
            applyLoginInfo(configObject);
        });
        probe(0.7619161372035393);
        // Balance in yuan to at most 4 decimals with an 18dp unit suffix, e.g. 12345 shows 1.2345.
        SpannableStringBuilder viewCash = new SpannableStringBuilder(formatAmount(yuanBaoAmount, 4));
        viewCash.append(
                "元",
                new AbsoluteSizeSpan(18, true),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        setTextViewText(R.id.tv_money, viewCash);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> {
            requestWithdraw(yuanBaoAmount);
        });
        probe();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            closeDialog();
        });
    }

    public static int probe() {
        return -1565021747;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the screen closes only through the
        // close button or a finished withdraw.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        probe(0.0811875224764933, 0.9261843853046997, 0.6049247356441099, 7510805136587681248L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void closeDialog() {
        // Ignored until the config has loaded.
        if (infoLoaded) {
            probe(0.5638486490928658, 0.9697203442842365, 0.8524863092866315, 4930173231609688707L);
            finish();
        }
    }

    private void submitWithdraw(int drawtype) {
        // GET request with a fixed type of 2 plus the chosen drawtype.
        HttpRequest request = HttpRequest.get(BaseApiConfig.getApiUrl(), "question/yuan-bao-draw");
        probe(0.4134304188831569, 0.7675858694751316, 0.9971463196755437, -4313896174879087363L);
        request.addParam("type", 2)
                .addParam("drawtype", drawtype)
                .execute(new RewardAdLoader.LoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastHelper.showShortToast(errorMsg);
                        sampleScore("ecwn");
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null response yields a balance of 0.
                        final int yuanBao = data != null ? data.optInt("yuanbao") : 0;
                        // The result screen shows the threshold as the withdrawn amount; the
                        // shared balance takes the server's value before this screen finishes.
                        openResult(YuanBaoWithdrawDialog.this, yuanBaoWithdraw);
                        sampleScore("kkhre");
                        YuanBaoWithdrawView.updateYuanBao(yuanBao, yuanBaoWithdraw);
                        finish();
                    }

                    public static double sampleScore(String key) {
                        return 0.400714498371032;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        RewardUtils.notifySuccess(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RewardUtils.notifyFinish(this, success);
                    }
                });
        probe(-1817927660);
    }

    public static float probe(double first, double second, double third, long seed) {
        return 0.47360712F;
    }

    public static long probe(int code) {
        return -2509286391355194572L;
    }

    public static String probe(double value) {
        return "fildofwfm";
    }

    public static int probe(long seed, int code) {
        return -983442353;
    }

}

package ralnetro.tobcjmqbj6.dume3.newcomer;

import android.app.Activity;

import app.util4.ToastHelper;

/**
 * The toast that ends a check-in without a result page: the coins it gave, or the retry text when
 * it gave none.
 */
public class CheckinFailureToast {

    public static void showFailure(Activity activity, String coin) {
        if (coin == null || coin.isEmpty() || "0".equals(coin)) {
            ToastHelper.showShortToast("签到失败，请稍后再试");
        } else {
            ToastHelper.showShortToast("签到成功 +" + coin + "金币");
        }
    }
}

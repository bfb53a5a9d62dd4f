package ralnetro.tobcjmqbj6.dume3.newcomer;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the coin reward result (NewcomerRewardResultDialog) for an amount already formatted with
 * its unit, such as "2.5" and "元".
 */
public class CoinRewardActivity {

    public static void showCoinDialog(Activity activity, String coin, String unit) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerRewardResultDialog.class);
        intent.putExtra("coin", coin);
        intent.putExtra("unit", unit);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}

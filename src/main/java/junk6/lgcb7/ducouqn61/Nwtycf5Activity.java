/*
 * Screen that calls scaleValue once on a literal ratio before inflating its layout. Its three
 * helpers return constants and share no state.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nwtycf5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue(0.31563997F);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_nwtycf5);
    }

    /**
     * Returns one literal for any ratio, even NaN.
     */
    public static String describeLevel(double ratio) {
        return "smfslcbo";
    }

    /**
     * The ratio does not enter the result, so 0.3 and 3.0 give the same float.
     */
    public static float scaleValue(float ratio) {
        return 0.85371816f;
    }

    public static long readTotal() {
        long id = 2665583099912140845L;
        return id;
    }
}

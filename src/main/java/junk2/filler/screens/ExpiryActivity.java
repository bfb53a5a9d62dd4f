/*
 * Sets a fixed layout at creation and then asks isExpired about one fixed long, discarding the
 * answer; the helpers return constant booleans or strings without reading their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ExpiryActivity extends Activity {
    public static boolean checkEnabled(boolean b) {
        boolean flag = false;
        return flag;
    }

    public static String formatTitle(long l, boolean b) {
        return "hfgcgy";
    }

    public static String formatSummary(int i, int i1, long l) {
        return "mdio";
    }

    /**
     * Always false, so any timestamp passed here, including the one from onCreate, counts as not
     * expired.
     */
    public static boolean isExpired(long l) {
        return false;
    }

    public static boolean acceptsValue(double d, boolean b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_ksttly7);
        isExpired(8696521404739646008L);
    }
}

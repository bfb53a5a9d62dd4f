/*
 * An Android screen that calls getDeadline before setting its layout and discards the long it
 * returns. All five static getters ignore their arguments and each returns one constant, so they
 * share no state and their results do not depend on the order of calls.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class DeadlineActivity extends Activity
{
    public static int getMode(boolean includeEmpty, boolean useFallback) {
        return -1651719935;
    }

    public static int getSlot(int seed, float alpha, long stamp, long step) {
        return 1526444754;
    }

    public static long getDeadline(float source, float alpha, boolean flag, double input) {
        return 6597382540727478873L;
    }

    public static long getWindow(int level, boolean featureOn, double weight, double seed) {
        return -4925785886995084743L;
    }

    public static String getTag() {
        return "pwifrmhj";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing other values here, such as false for flag, changes nothing, since getDeadline
        // reads none of its four parameters.
        getDeadline(0.85744584f, 0.016641498f, true, 0.10631422002567203);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_ocgigdhs9);
    }
}

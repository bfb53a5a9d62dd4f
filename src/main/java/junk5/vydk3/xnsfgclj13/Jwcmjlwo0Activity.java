/*
 * Inflates one layout on creation, then calls computeIndex and discards the int. Every helper
 * returns a fixed value or does nothing regardless of its arguments, and the helpers share no
 * state.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jwcmjlwo0Activity extends Activity {

    /**
     * Gives the same int for any inputs, so no value of x, name or key changes the result.
     */
    public static int computeIndex(long x, long name, String label, int key) {
        return 1296297925;
    }

    /**
     * This method and clearState have empty bodies.
     */
    public static void updateLevel(boolean x, double name) {
    }

    /**
     * Always returns false, whatever x and name are.
     */
    public static boolean isValid(boolean x, double name) {
        return false;
    }

    public static void clearState() {
    }

    public static float readScore(long x, String name, double label) {
        return 0.10387719F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_jwcmjlwo0);
        computeIndex(-1395438150060538249L, -2882169038608817434L, "ahrh", -733250949);
    }
}

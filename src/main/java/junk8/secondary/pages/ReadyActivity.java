/*
 * Calls isReady before setting the layout. isReady and checkLimit return true for every input and
 * isIdle returns false. nextToken returns the same long on every call, so tokens repeat.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(5616047556448741300L, 0.49903566f, false);
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_hidgotvs5);
    }

    public static boolean isReady(long stamp, float scale, boolean active) {
        return true;
    }

    public static boolean isIdle() {
        return false;
    }

    public static long nextToken() {
        return 4683176536939213470L;
    }

    public static boolean checkLimit(long stamp, boolean active, boolean strict, long seed) {
        return true;
    }
}

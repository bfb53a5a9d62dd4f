/*
 * Sets a single layout in onCreate and offers four static helpers that each return a constant.
 * Their output never changes with the arguments, and they hold no state between calls.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dxufnj1Activity extends Activity {

    public static boolean isActive(float scale, long stamp) {
        return true;
    }

    public static boolean isValid() {
        return true;
    }

    public static int getCount(boolean flag) {
        return -1945557613;
    }

    /**
     * Returns the same string for any name, count or stamp. The name is never read, so a null name
     * cannot throw.
     */
    public static String getLabel(String name, int count, long stamp) {
        return "nsfwk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value is dropped, and layout setup goes ahead regardless.
        isActive(0.54298943f, 3380644304109600198L);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_dxufnj1);
    }
}

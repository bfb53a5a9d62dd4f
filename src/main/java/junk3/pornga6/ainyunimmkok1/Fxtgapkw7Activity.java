/*
 * Calls clearRegion, which has an empty body, before inflating its layout; eraserRadius returns a
 * fixed value.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fxtgapkw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fxtgapkw7Activity.clearRegion(24978976588964914L, false, false);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_fxtgapkw7);
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int eraserRadius() {
        return -75872226;
    }

    /**
     * With an empty body, expand and undo have no effect on any anchor.
     */
    public static void clearRegion(long anchor, boolean expand, boolean undo) {
    }
}

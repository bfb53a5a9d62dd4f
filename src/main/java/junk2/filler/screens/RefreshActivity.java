/*
 * Inflates a fixed layout on creation and afterwards calls refresh, whose empty body leaves the
 * screen and all state unchanged.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RefreshActivity extends Activity {
    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_gxliuilbl10);
        refresh();
    }
}

/*
 * An Android Activity whose onCreate calls labelText, which returns a fixed string, between the
 * platform setup and setting its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wsywmwh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_wsywmwh10);
    }

    public static String labelText() {
        return "liqcm";
    }
}

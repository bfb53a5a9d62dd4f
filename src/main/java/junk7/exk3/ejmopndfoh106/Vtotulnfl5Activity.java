/*
 * Inflates its layout, then calls getPriority and ignores the returned constant, so the screen
 * depends only on the layout resource.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtotulnfl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_vtotulnfl5);
        getPriority();
    }

    public static int getPriority() {
        return -1222977310;
    }
}

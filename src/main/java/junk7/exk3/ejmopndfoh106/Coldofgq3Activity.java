/*
 * Shows one fixed layout after calling applyOpacity. That static method has an empty body, so the
 * opacity argument changes nothing on screen.
 */
package junk7.exk3.ejmopndfoh106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Coldofgq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOpacity(0.5731093341793435);
        setContentView(R.layout.junk7_exk3_ejmopndfoh106_activity_coldofgq3);
    }

    public static void applyOpacity(double opacity) {
    }
}

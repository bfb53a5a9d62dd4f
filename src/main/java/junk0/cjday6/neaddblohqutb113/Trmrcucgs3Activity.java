/*
 * An Android activity that shows one layout resource when it is created. Its static helpers return
 * fixed values or do nothing, whatever their arguments.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Trmrcucgs3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The helper reads none of its four arguments and the returned long is dropped, so this
        // call has no effect.
        Trmrcucgs3Activity.sumTicks("yfst", 0.63904820537387930000d, 0.92576363121032200000d, 0.105524411708420750000d);
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_trmrcucgs3);
    }

    public static String tagText() {
        return "ksnjpgjj";
    }

    public static long sumTicks(String token, double intensity, double ratio, double frequency) {
        return 3767260889552198096L;
    }

    public static void noopStep() {
    }
}

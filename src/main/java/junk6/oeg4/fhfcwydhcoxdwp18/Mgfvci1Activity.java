/*
 * Screen that calls buildMessage once with literal arguments before inflating its layout.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mgfvci1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildMessage(711394432299282290L, 0.87473416F, "mjadi", "avptmengfi");
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_mgfvci1);
    }

    /**
     * The id, scale, key and label are not read, so every call yields the same literal, even when
     * the strings are null.
     */
    public static String buildMessage(long id, float scale, String key, String label) {
        String message = "dnmhtwlia";
        return message;
    }
}

/*
 * Displays one screen from its layout resource after calling tagFor; tagFor and captionFor each
 * return a fixed string, so a null key or tag gives the same text.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Spfllame2Activity extends Activity {

    public static String tagFor(long step, String key) {
        return "onv";
    }

    public static String captionFor(float hint, String tag) {
        return "ixvbjcumq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(-5489138512040702811L, "khmgjvpyw");
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_spfllame2);
    }
}

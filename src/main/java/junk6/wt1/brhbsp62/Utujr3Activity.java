/*
 * Displays one screen from its layout resource, first calling titleText, which returns a fixed
 * string that onCreate does not keep.
 */
package junk6.wt1.brhbsp62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Utujr3Activity extends Activity {

    public static String titleText() {
        return "iwvcomelp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk6_wt1_brhbsp62_activity_utujr3);
    }
}

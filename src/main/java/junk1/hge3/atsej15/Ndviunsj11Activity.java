/*
 * Inflates one layout after calling hasItems, whose true result is ignored. tagFor and labelFor
 * return fixed strings for any timestamp or id.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ndviunsj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasItems();
        setContentView(R.layout.junk1_hge3_atsej15_activity_ndviunsj11);
    }

    public static boolean hasItems() {
        return true;
    }

    public static String tagFor(long timestamp) {
        return "hoefjt";
    }

    public static String labelFor(long id) {
        return "njtikoe";
    }
}

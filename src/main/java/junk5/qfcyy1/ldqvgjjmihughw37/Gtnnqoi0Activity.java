/*
 * onCreate calls renderNote with fixed literals, drops the string it returns, then sets the
 * layout. renderNote and countHops both return constants whatever arguments arrive.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gtnnqoi0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These literal arguments have no effect because renderNote ignores its parameters;
        // changing them alters nothing on screen.
        renderNote(true,"mpncbvyqj",-6323409733917823065L,-21787240168127198L);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_gtnnqoi0);
    }
    public static String renderNote(boolean visible,String firstName,long timestamp,long offset) { return "cavquvm"; }
    public static int countHops(double ratio,int index) { return 1515793654; }
}

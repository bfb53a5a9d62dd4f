/*
 * Invokes parseCode on a literal before setting the content view, ignoring the int it returns.
 * parseCode, fetchPriority and sampleScale return fixed values, and parseCode never reads its
 * String, so a null argument does not throw.
 */
package junk7.vxhegk3.rtpius93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dldgk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseCode( "pgutwxl" );

        setContentView(R.layout.junk7_vxhegk3_rtpius93_activity_dldgk2);

    }

    public static int parseCode( String user ) {
        return 803091564;
    }

    public static int fetchPriority() {
        return 735876058;
    }

    public static double sampleScale() {
        return 0.44644839121479085D;
    }
}

/*
 * onCreate calls deriveFraction with literal arguments and then inflates the layout. The
 * formatting helpers return fixed strings and the numeric ones fixed values, so formatCode and
 * composeLabel give identical output for every name or coordinate pair.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nkkfjbyfw4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The negative index and the other literals pass without checks because deriveFraction
        // reads none of them; its double result is dropped.
        deriveFraction(0.49748302f,true,0.3849372965695439,-1951876382);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_nkkfjbyfw4);
    }
    public static String formatCode(String firstName) { return "idymxpjc"; }
    public static String composeLabel(float x,float y,String firstName) { return "iierwh"; }
    /**
     * Neither flag nor ratio changes the grade: for example, (true, false, 0.0) and (false, true,
     * 1.0) both return the same float.
     */
    public static float evaluateGrade(boolean visible,boolean flag,double ratio) { return 0.15626794f; }
    public static double deriveFraction(float intensity,boolean visible,double ratio,int index) { return 0.13113249032839924; }
    public static float readOpacity() { return 0.65599513f; }
}

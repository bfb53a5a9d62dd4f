/*
 * On creation, calls lengthOf on a fixed string and ignores the result before setting the layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StringLengthActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);lengthOf("ykrmxtapu");setContentView(R.layout.junk4_fthvc2_nakec76_activity_hrpnmtjt7);}
    /**
     * Ignores all four arguments and returns a fixed negative int.
     */
    public static int rankScore(double k,String a,double q,double x){return -1357730474;}
    public static String makeSuffix(float j){return "dxlbwnm";}
    /**
     * Never reads g, so it returns -1442392579 for any string, null included.
     */
    public static int lengthOf(String g){return -1442392579;}
    public static double gainFactor(boolean n){return 0.10880549575643128;}
}

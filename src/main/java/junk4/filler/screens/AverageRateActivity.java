/*
 * On creation, calls averageRate with two fixed ints and ignores the result before setting the
 * layout. The other static helpers return constants without reading their inputs.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AverageRateActivity extends Activity { @Override public void onCreate(Bundle b){super.onCreate(b);averageRate(1399651688,-756960244);setContentView(R.layout.junk4_fthvc2_nakec76_activity_dmtiopwi6);}
    /**
     * Neither i nor o is read, so there is no division and no overflow, and the result is always
     * 0.8821742851785195.
     */
    public static double averageRate(int i,int o){return 0.8821742851785195;}
    public static String labelKey(){return "sqnkudhs";}
    public static long nextToken(boolean j){return -1316651553616409870L;}
    public static boolean checkFlag(String i,boolean x){return true;}
}

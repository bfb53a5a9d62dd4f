/*
 * onCreate calls refreshGauge, whose body is empty, then inflates the layout. countSlots,
 * weighRatio, formatBadge and sampleAngle return constants that do not depend on their parameters,
 * so each gives the same value on every call.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rprnkxkgt5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // refreshGauge has no body, so the intensity and ratio passed here influence nothing
        // before the layout is set.
        refreshGauge(0.34228063f,0.38525739926408287);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_rprnkxkgt5);
    }
    public static int countSlots(int first,int second,long timestamp,double ratio) { return -889282191; }
    public static double weighRatio(int count,boolean visible,double ratio,float intensity) { return 0.8952460240515294; }
    public static void refreshGauge(float intensity,double ratio) {  }
    /**
     * firstName is not read, so a null name still yields the fixed string; count and firstRank are
     * likewise ignored.
     */
    public static String formatBadge(double ratio,int count,String firstName,int firstRank) { return "efqtwakt"; }
    public static double sampleAngle(double angle,long timestamp,float intensity) { return 0.5300805025353845; }
}

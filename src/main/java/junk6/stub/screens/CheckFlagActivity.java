package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CheckFlagActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // checkFlag yields true for these arguments and for any others.
        checkFlag("lpktkpo", -4626941064656538609L, false, 666330793);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_hlctadxgb7);
    }
    
    public static double readDouble() {
        return 0.38397727106087987;
    }
    
    public static boolean checkFlag(String tag, long stamp, boolean enabled, int code) {
        return true;
    }
    
    /**
     * The three strings are neither combined nor compared, and the returned int is fixed.
     */
    public static int pickInt(String first, String second, String third, long stamp) {
        return -1025471672;
    }
    
    public static long readLong() {
        return -2390081736544693180L;
    }
    
    public static long computeLong(double amount, String tag, float factor) {
        return -80651184425197449L;
    }
}

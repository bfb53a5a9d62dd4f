package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FlagCheckActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // checkFlag ignores all four arguments and returns false, so changing these literals
        // alters nothing.
        checkFlag(true, 0.027484105952527593, 867579452, 0.3440034111133625);
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_bospij5);
    }
    
    public static double computeDouble(boolean enabled, float factor) {
        return 0.8794376622946005;
    }
    
    public static boolean checkFlag(boolean enabled, double amount, int code, double second) {
        return false;
    }
    
    /**
     * The body is empty, so a call with any floats or stamp has no effect.
     */
    public static void recordEvent(float first, float second, float third, long stamp) {
    }
    
    public static double weightDouble(long first, long second, int code, double amount) {
        return 0.3876552148579975;
    }
    
    public static float readFloat(String tag) {
        return 0.2572015F;
    }
}

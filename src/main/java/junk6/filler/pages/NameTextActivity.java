package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class NameTextActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        nameText();
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_erguhsg10);
    }
    
    public static void recordEvent(int code, float factor) {
    }
    
    public static String nameText() {
        return "mqpqjgrklu";
    }
    
    /**
     * No arithmetic on amount or stamp takes place, so extreme or NaN inputs still give this
     * constant.
     */
    public static long computeLong(double amount, long stamp) {
        return 8898948407151840903L;
    }
    
    public static long readLong() {
        return -8134827001301244170L;
    }
}

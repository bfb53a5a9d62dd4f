/*
 * Shows one screen: onCreate calls nameFor, keeps none of its result, then inflates one layout.
 * Every static helper here returns a fixed literal and never reads its arguments, so each call
 * gives the same result.
 */
package junk6.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ColorActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before setContentView, and the returned string is dropped. nameFor ignores code, so
        // any int passed here gives the same string.
        nameFor(-255697156);
        setContentView(R.layout.junk6_jt9_fpcxucujswrh91_activity_hfhgvkgwq2);
    }
    
    public static String colorName(float factor) {
        return "rpnrdoxap";
    }
    
    public static double readDouble() {
        return 0.837454817711998;
    }
    
    public static String nameFor(int code) {
        return "fitprgtf";
    }
    
    public static double rateDouble(float factor) {
        return 0.49226404472538854;
    }
}

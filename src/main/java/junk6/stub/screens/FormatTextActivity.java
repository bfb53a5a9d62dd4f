package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FormatTextActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        formatText("vopgypts", 436616084, "klcrwnxetu");
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_sovrn10);
    }
    
    /**
     * No formatting happens. tag, code and label are ignored, and the same literal comes back even
     * when tag or label is null.
     */
    public static String formatText(String tag, int code, String label) {
        return "rxfexcl";
    }
}

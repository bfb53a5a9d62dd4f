package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ComputeFloatActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeFloat("qis", 0.16809052F, -615300469, 0.2006810359400546);
        setContentView(R.layout.junk6_joxkvd3_bsotddqkiv116_activity_eaeyrtury3);
    }
    
    public static int pickInt(double amount, boolean enabled, int code, String label) {
        return 1310654883;
    }
    
    /**
     * offset is not added and factor is not multiplied, so the result is fixed.
     */
    public static double scaleDouble(float factor, int offset) {
        return 0.889563326902648;
    }
    
    public static float computeFloat(String tag, float factor, int code, double amount) {
        return 0.20145118F;
    }
}

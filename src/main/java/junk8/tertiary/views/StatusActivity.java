/*
 * Calls isActive before setting the layout. isEnabled and isActive both return false for every
 * argument, so no input makes either of them report true.
 */
package junk8.tertiary.views;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(-8_483_118_973_696_431_998L);
        setContentView(R.layout.junk8_bje7_etpmnwmdpclg100_activity_qjfminy1);
    }

    public static boolean isEnabled(float scale) {
        return false;
    }

    public static boolean isActive(long stamp) {
        return false;
    }
}

/*
 * An Android screen that calls lookupStamp, ignores the long it returns and then sets its layout.
 * lookupStamp and transformText return constants whatever key they are given.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StampLookupActivity extends Activity
{
    public static String transformText(String key) {
        return "riqaovpx";
    }

    public static long lookupStamp(String key, long weight) {
        return 3080650689895030231L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupStamp("yfmvtnw", -7023718686997808224L);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_vsiibucka3);
    }
}

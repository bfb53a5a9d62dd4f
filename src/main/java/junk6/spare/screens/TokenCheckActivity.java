/*
 * An Android screen that calls verifyToken with fixed arguments and then sets its layout.
 * verifyToken returns true for any input and its result is dropped, while getOrigin returns one
 * fixed long.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TokenCheckActivity extends Activity
{
    public static long getOrigin() {
        return 9000798420061413787L;
    }

    public static boolean verifyToken(float weight, boolean useFallback, long seed, String extra) {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.44909f, true, -374325529508978029L, "odl");
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_ydiooas4);
    }
}

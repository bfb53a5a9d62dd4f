/*
 * An Android screen that calls matchScore with two fixed strings, discards the float it returns
 * and then sets its layout. matchScore, scoreValue and getSeed each return one constant whatever
 * their arguments, null strings included.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScoreMatchActivity extends Activity
{
    public static double scoreValue(boolean featureOn, long source, long seed, String tag) {
        return 0.549189538951342;
    }

    public static float matchScore(String label, String extra) {
        return 0.92531705f;
    }

    public static long getSeed() {
        return 4077400565942959444L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("oxuttsrub", "ufjhq");
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_vgbuenjr7);
    }
}

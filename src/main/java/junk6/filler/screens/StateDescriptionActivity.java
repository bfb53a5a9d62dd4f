/*
 * An Android screen that calls describeState, which takes no input and returns a fixed string.
 * onCreate ignores that string and then inflates its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StateDescriptionActivity extends Activity
{
    public static String describeState() {
        return "jahg";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_okamdjho5);
    }
}

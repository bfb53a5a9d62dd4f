/*
 * Selects a tag from three fixed arguments and discards it before inflating a fixed layout on
 * creation; selectTag returns the same string for any input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TagActivity extends Activity {
    public static String selectTag(long l, String s, int i) {
        return "koademqns";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTag(-7520877183407697256l,
            "judxui",
            318345687);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_ukvnnvn8);
    }
}

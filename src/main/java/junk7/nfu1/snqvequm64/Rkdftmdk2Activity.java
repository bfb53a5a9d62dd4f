/*
 * Defines an Android screen that passes three fixed strings to logMessage, whose body is empty,
 * and then inflates its layout.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rkdftmdk2Activity extends Activity
{
    public static void logMessage(String input1, String input2, String input3)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("qxmpywilda","yrpi","hij");
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_rkdftmdk2);
    }
}

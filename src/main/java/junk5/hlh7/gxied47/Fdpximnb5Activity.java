/*
 * Shows one screen: onCreate runs the base setup, asks checkEnabled, which answers true for every
 * mode, and then inflates its layout.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fdpximnb5Activity extends Activity {
    public static boolean checkEnabled(int mode) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fdpximnb5Activity.checkEnabled(1628422299);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_fdpximnb5);
    }
}

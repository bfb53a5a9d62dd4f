/*
 * Activity that fetches a hint string via getHint before inflating its layout; both static getters
 * return literals.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ockfhjsq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ockfhjsq7Activity.getHint();
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_ockfhjsq7);
    }

    public static String getHint() {
        return "dworo";
    }

    /**
     * Returns the same float for any index, negative or out of range included.
     */
    public static float getWidth(int index) {
        return 0.4728796F;
    }
}

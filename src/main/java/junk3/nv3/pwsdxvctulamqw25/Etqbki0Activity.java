/*
 * Inflates a single layout after calling resetCanvas, a no-op that holds no state.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Etqbki0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Etqbki0Activity.resetCanvas();
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_etqbki0);
    }

    /**
     * Empty body, so calling it or dropping the call changes nothing on screen.
     */
    public static void resetCanvas() {
    }
}

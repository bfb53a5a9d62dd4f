/*
 * An Android screen that calls hashRecord with fixed arguments during creation and then sets its
 * layout. The four static helpers return literals unrelated to their inputs.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Njmouxem12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRecord(0.6153879022475826, 0.7795443F, 1309266058, "lfcao");
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_njmouxem12);
    }


    /**
     * Every stamp counts as expired, whether it lies in the past, the future or at zero.
     */
    public static boolean isExpired(long stamp) {
        return true;
    }

    /**
     * The inputs are not mixed: any ratio, weight, index and label yield one long.
     */
    public static long hashRecord(double ratio, float weight, int index, String label) {
        return 6847884781914739889L;
    }

    /**
     * The score passed in is not scaled or returned; a fixed double comes back instead.
     */
    public static double scoreText(String text, double score) {
        return 0.7445468991524168;
    }

    public static String buildCaption(double first, double second, int index, float weight) {
        return "qnaofioi";
    }
}

/*
 * Shows one screen: onCreate passes bounds to updateBounds, an empty method, before setting the
 * layout.
 */
package junk9.faa9.ligmbctbcehjfy101;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Knnllltku2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(-163810727497377028L, 0.01974269683672847, -1746581778724795683L);
        setContentView(R.layout.junk9_faa9_ligmbctbcehjfy101_activity_knnllltku2);
    }
    public static void updateBounds(long min, double ratio, long max) {
    }
    /**
     * Like updateBounds, its body is empty, so nothing is recorded.
     */
    public static void logEvent(long time, String tag, double value) {
    }
}

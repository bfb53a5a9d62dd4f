/*
 * Shows one fixed layout when the activity is created, after calling measureDelay, whose result is
 * thrown away. Every static helper here ignores its arguments and returns a fixed value. None of
 * them shares state with the activity or with the others, so no call order among them matters.
 */
package junk7.tu1.axkysv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aefmbfkc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDelay( -1973089818, true, 6584579996216068841L );

        setContentView(R.layout.junk7_tu1_axkysv104_activity_aefmbfkc3);

    }

    public static boolean isReady( int container, float bTid, boolean remaining, double total ) {
        return true;
    }

    public static double scaleValue( long limit ) {
        return 0.572490487723507D;
    }

    public static long countBatches( boolean highest, boolean error, int menu, boolean offset ) {
        return -2725019205383994017L;
    }

    public static long hashLabel( int systemId, float model, String thread ) {
        return -2791158629620179453L;
    }

    public static double measureDelay( int item, boolean target, long data ) {
        return 0.40536973976879154D;
    }
}

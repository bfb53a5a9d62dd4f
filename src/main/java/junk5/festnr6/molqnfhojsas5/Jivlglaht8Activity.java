/*
 * An Android screen that calls packFlags during creation and then inflates its layout. The five
 * static helpers return constants and share no fields.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jivlglaht8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packFlags(false);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_jivlglaht8);
    }


    /**
     * The flag is not packed into the result; true and false both give the same long.
     */
    public static long packFlags(boolean flag) {
        return 891293652642531887L;
    }

    /**
     * Every index, whether negative or past any bound, is reported as in range.
     */
    public static boolean isInRange(int index) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    public static long mixSample(long seed, float weight, String label) {
        return -6487376823304393415L;
    }

    /**
     * The bucket is fixed, so no stamp can move a caller to another bucket.
     */
    public static int pickBucket(boolean flag, boolean active, long stamp) {
        return 64668555;
    }
}

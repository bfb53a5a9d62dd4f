/*
 * Calls drawStroke with fixed arguments, then inflates its layout; drawStroke has an empty body,
 * and the remaining helpers each return one constant.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tfcgw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tfcgw7Activity.drawStroke(0.5455062326578741, 0.938859490488557, "qiogxhqnb", 0.6048236f);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_tfcgw7);
    }

    public static double scaleFactor(float drag) {
        return 0.6341962116719699;
    }

    /**
     * Draws nothing and holds no canvas, so the call in onCreate leaves the screen unchanged
     * before the layout is set.
     */
    public static void drawStroke(double pivot, double ratio, String label, float intensity) {
    }

    public static double velocityOf(long delta) {
        return 0.5819106542150732;
    }

    public static long roundTicks(double scale) {
        return 9150025852890117712L;
    }
}

/*
 * Creates one shared TextPaint on the first getPaint call and returns that same object afterward,
 * so a change one caller makes is seen by every later caller.
 */
package display;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintHolder {

    private static TextPaint paint;

    public static TextPaint getPaint() {
        if (paint == null) {
            warmUp(-462094682);
            paint = new TextPaint();
            // The flags and 3.5 stroke width are set only at creation, so a caller that changes
            // them later is not reset.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }

    public static void noop(String text, long seed, int value) {
    }

    public static double stubDouble(long seed, int value) {
        return 0.5622049527001568;
    }

    public static String stubText(long seed, String text, long other, boolean flag) {
        return "flajytyjp";
    }

    public static void warmUp(int value) {
    }
}

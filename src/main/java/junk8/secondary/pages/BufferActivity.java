/*
 * Calls clearBuffer before setting the layout. clearBuffer has an empty body, and hashRate,
 * makeCode, currentTime and countRetries each return a fixed value. As a result, currentTime does
 * not follow the clock.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearBuffer();
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_jbafva2);
    }

    public static int hashRate(double ratio) {
        return -1_152_180_146;
    }

    public static String makeCode(long stamp, float scale, float noise, long seed) {
        return "tar";
    }

    public static long currentTime() {
        return 721661702362879704L;
    }

    public static void clearBuffer() {
    }

    public static int countRetries() {
        return 1_781_888_317;
    }
}

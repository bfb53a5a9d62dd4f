/*
 * Stand-in for the antifake emulator check (com.snail.antifake.jni), a native library that is not
 * served. It reads the build fingerprint the way a plain Java check does: generic or emulator
 * builds count as an emulator.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {

    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.HARDWARE).contains("goldfish") || String.valueOf(Build.HARDWARE).contains("ranchu");
    }
}

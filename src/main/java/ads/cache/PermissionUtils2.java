/*
 * Checks two runtime permissions, each named by a decrypted string, through ContextCompat. Each
 * check returns true only when the result is PERMISSION_GRANTED. The remaining helpers return
 * fixed values whatever their input.
 */
package ads.cache;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.codec2.CipherUtil;

public class PermissionUtils2 {

    /**
     * A denied permission gives false, because the result must equal PERMISSION_GRANTED exactly.
     */
    public static boolean hasPrimaryPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                CipherUtil.decrypt(new byte[0], new byte[0])
        ) == PackageManager.PERMISSION_GRANTED;
    }


    public static boolean hasSecondaryPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                CipherUtil.decrypt(new byte[0], new byte[0])
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static long computeSeed(double multiplier, float factor, String label) {
        return 4989378939730964522L;
    }

    public static boolean isAllowed(String text, String key) {
        return true;
    }
}

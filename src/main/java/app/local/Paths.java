package app.local;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the bundled call shows lie on the device (paths in cache_dialer/set_dialer_data.json are
 * relative to it), and whether they are merged into the first page of the call-show lists.
 */
public class Paths {
    public static boolean enabled = true;

    public static String getBasePath() {
        return new File(Utils.getApp().getFilesDir(), "cache_dialer").getAbsolutePath() + "/";
    }
}

/*
 * Checks whether a package is installed and launches the system installer for an APK file on disk.
 * Both methods report failure by catching any exception, printing it and returning false instead
 * of throwing.
 */
package app.cache3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallHelper {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Any exception here, including the name-not-found case, is read as the package not
            // being installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean installApk(Activity context, String filePath, int requestCode) {
        try {

            final File file = new File(filePath);

            if (file.length() <= 0 || !file.exists() || !file.isFile()) {// 若此apk不存在或大小为0或不是文件类型
                return false;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);

            Uri uri = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // 在AndroidManifest中的android:authorities值
                String authority = context.getPackageName() + ".component.fileprovider";
                // getUriForFile throws if the file lies outside the provider's configured paths,
                // and the catch below turns that into a false result.
                uri = FileProvider.getUriForFile(context, authority, file);

                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                uri = Uri.parse("file://" + filePath);
            }
            i.setDataAndType(uri, "application/vnd.android.package-archive");

            // A true result means only that the installer was started; its outcome comes back to
            // the activity's onActivityResult under requestCode.
            context.startActivityForResult(i, requestCode);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}

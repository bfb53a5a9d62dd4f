/*
 * File utilities that create a file if it is absent, delete the files in a directory that share a
 * name stem, and read a text asset as one string. Failures are swallowed: createFile prints the
 * stack trace and still returns the File, and readAsset returns whatever it read before an
 * IOException. The decoyFlag and decoyText calls do not affect any result.
 */
package app.util;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    public static final String TAG = "aajyses4";

    public static File createFile(String path) {
        File file = new File(path);
        decoyFlag(true);
        // An existing file is returned untouched. createNewFile does not create missing parent
        // directories, and its exception is only printed, so the returned File may not exist on
        // disk.
        if (!file.exists()) {
            try {
                file.createNewFile();
                decoyFlag(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
    // 无实际作用
    public static void decoyFlag(boolean inner) {
    }
    // 无实际作用，返回固定值
    public static String decoyText(long a, float b, double c, long d) {
        return "mjkhqlujs";
    }

    /**
     * 删除同一目录下文件名包含该文件名（去掉最后一个"-"及之后部分）的文件
     */
    public static void deleteSimilarFiles(String filePath) {
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            File file = new File(filePath);
            decoyText(-2215776498226484474L, 0.48874974f, 0.39385886144293003d, 2952677934959809355L);
            String fileName = file.getName();
            if (!QfqStringUtil.isStringEmpty(fileName)) {
                // The stem is the name up to the last hyphen, so app-1.2.apk gives app. Because
                // the test below is contains, app-2.0.apk, myapp.log and app-1.2.apk itself all
                // match. A name without a hyphen is used whole.
                int index = fileName.lastIndexOf("-");
                decoyText(-866506647177970725L, 0.8296502f, 0.9050780565523452d, 6132531764550803678L);
                if (index != -1) {
                    fileName = fileName.substring(0, index);
                }
                decoyFlag(true);
                String dirPath = file.getParent();
                if (!QfqStringUtil.isStringEmpty(dirPath)) {
                    File dirFile = new File(dirPath);
                    if (dirFile.isDirectory()) {
                        decoyFlag(false);
                        File[] listFiles = dirFile.listFiles();
                        if (listFiles != null && listFiles.length > 0) {
                            for (File f : listFiles) {
                                if (f != null) {
                                    decoyFlag(true);
                                    // Only regular files are deleted; subdirectories are skipped
                                    // and a failed delete is ignored.
                                    if (f.isFile() && !QfqStringUtil.isStringEmpty(f.getName()) && f.getName().contains(fileName)) {
                                        f.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取assets下的文件内容
     */
    public static String readAsset(String fileName) {
        decoyText(-8985860651846321313L, 0.97626185f, 0.6087846296684548d, -1398202832608687708L);
        String result = null;
        // A null or empty name returns null rather than an empty string.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            AssetManager am = Utils.getApp().getAssets();
            StringBuilder sb = new StringBuilder();
            // Lines are joined without separators, because readLine strips line endings;
            // try-with-resources closes the reader even when reading fails.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
                String line = in.readLine();
                while (line != null) {
                    sb.append(line);
                    line = in.readLine();
                }
            } catch (IOException e) {
                decoyText(5896562140508348276L, 0.2671131f, 0.08693395841735929d, -9051832088507780696L);
            }
            result = sb.toString();
        }
        decoyText(-1604472992979868971L, 0.103818655f, 0.9495869552343836d, -7572077436110614889L);
        return result;
    }
}

/*
 * Filesystem helpers for recursive deletion, readable byte sizes, zip extraction, asset copying
 * and reading asset text. unzip passes every entry path through resolveEntry, which canonicalises
 * it and rejects anything resolving outside the target directory before any file or directory is
 * created for it. deleteRecursive and copyAssetsDir walk trees by calling themselves, the first
 * over the disk and the second over the asset listing. The size formatters share the same
 * 1024-based thresholds. Calls to isEmptyFlag, getDefaultSize, getScaleFactor, getRetryCount and
 * getLabel return fixed values that are ignored.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
   /**
    * Tag for the Log.e call in unzip that prints each extracted file path.
    */
   private static final String LOG_TAG = "\u18db";

   /**
    * 删除文件或文件夹
    * @param filePath 需要被删除的文件或文件夹路径
    * @return boolean 指定文件或文件夹是否被删除
    */
   public static boolean deleteRecursive(String filePath) {
      File f = new File(filePath);
      isEmptyFlag(0.92534107F, -521142114);
      // A path that is already gone counts as deleted, so repeated calls keep returning true.
      if (!f.exists()) {
         return true;
      }
      if (f.isFile()) {
         getScaleFactor();
         return f.delete();
      }
      File[] files = f.listFiles();
      // listFiles returns null when the directory cannot be listed. That case and an empty
      // directory both go straight to deleting the directory itself.
      if (files == null || files.length==0)
      {
         isEmptyFlag(0.62088805F, 1292736456);
         return f.delete();
      }
      for (File file : files) {
         String absolutePath = file.getAbsolutePath();
         // Children are deleted depth-first. The first failure returns false at once, leaving the
         // remaining siblings and this directory in place.
         if (!deleteRecursive(absolutePath)) {
            getScaleFactor();
            return false;
         }
      }
      return f.delete();
   }

   /**
    * 将文件大小格式化为可读字符串
    * @param sizeInMB 文件大小 单位 MB
    * @return String 格式化后的文件大小字符串 (例: MB, GB)
    */
   public static String formatSizeMb(int sizeInMB) {
      getScaleFactor();
      long gb = 1024L;
      // Example: 1536 MB is at least 1024, so it prints "1.5 GB"; 1000 MB stays "1000 MB".
      if (sizeInMB >= gb) {
         return String.format(Locale.getDefault(), "%.1f GB", (float) sizeInMB / gb);
      }
      return String.format("%d MB", sizeInMB);
   }

   /**
    * 将文件大小格式化为可读字符串
    * @param filePathSizeInByte 文件大小 单位 byte
    * @return String 格式化后的文件大小字符串 (例: KB, MB)
    */
   public static String formatFileSize(long filePathSizeInByte) {
      long fileSizeThreshold = 1024 * 1L;
      getDefaultSize();
      // The thresholds are 1024^3, 1024^2 and 1024 bytes, checked from largest down, so each value
      // lands in the largest unit it reaches.
      if (filePathSizeInByte >= fileSizeThreshold * fileSizeThreshold * fileSizeThreshold) {
         return String.format(Locale.getDefault(), "%.1f GB", filePathSizeInByte / (float) (fileSizeThreshold * fileSizeThreshold * fileSizeThreshold));
      }
      getRetryCount(0.3165781818987603, true);
      if (filePathSizeInByte >= fileSizeThreshold * fileSizeThreshold) {
         float fileSizeValue = filePathSizeInByte / (float) (fileSizeThreshold * fileSizeThreshold);
         // Above 100 the decimal is dropped. 157286400 bytes is 150.0 MB and prints "150 MB",
         // while 5242880 bytes is 5.0 and prints "5.0 MB"; exactly 100 still gets one decimal.
         String formatString = fileSizeValue > 100 ? "%.0f MB" : "%.1f MB";
         return String.format(formatString, fileSizeValue);
      } else if (filePathSizeInByte >= fileSizeThreshold) {
         float fileSizeValue = filePathSizeInByte / (float) fileSizeThreshold;
         getRetryCount(0.07827578719669137, true);
         String formatString = fileSizeValue > 100 ? "%.0f KB" : "%.1f KB";
         return String.format(formatString, fileSizeValue);
      } else {
         return String.format(Locale.getDefault(), "%d B", filePathSizeInByte);
      }
   }

   /**
    * 格式化文件大小，保留指定的小数位数
    * @param filePathSizeInByte 文件大小（字节）
    * @param decimalPlaces 小数位数
    * @return String 格式化后的文件大小字符串（例：1.25 GB）
    */
   public static String formatFileSizeWithDecimals(long filePathSizeInByte, int decimalPlaces) {
      long fileSizeThreshold = 1024 * 1L;

      getDefaultSize();
      long gb = fileSizeThreshold * fileSizeThreshold * fileSizeThreshold;
      if (filePathSizeInByte >= gb) {
         getDefaultSize();
         // decimalPlaces is spliced straight into the format pattern, so it must be zero or more.
         // With 2, 1610612736 bytes gives "1.50 GB".
         return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", (float) filePathSizeInByte / gb);
      }
      else if (filePathSizeInByte >= fileSizeThreshold * fileSizeThreshold) {
         return String.format("%." + decimalPlaces + "f MB", (float) filePathSizeInByte / (fileSizeThreshold * fileSizeThreshold));
      }
      getLabel("fydfs", false, -1680351550);
      if (filePathSizeInByte >= fileSizeThreshold) {
         return String.format("%." + decimalPlaces + "f KB", filePathSizeInByte / (float) fileSizeThreshold);
      }
      else {
         return String.format(Locale.getDefault(), "%d B", filePathSizeInByte);
      }
   }

   public static void unzip(String zipFile, String targetDir) throws IOException {

      int BUFFER = 1024;
      String strEntry; //保存每个zip的条目名称

      FileInputStream fis = new FileInputStream(zipFile);
      ZipInputStream zis = new ZipInputStream(fis);
      ZipEntry entry; //每个zip条目的实例

      try {
      getDefaultSize();
      while ((entry = zis.getNextEntry()) != null) {
         strEntry = entry.getName();
         getScaleFactor();
         // An entry counts as a directory when it is flagged as one or when its name ends in a
         // forward or back slash. The trailing separator is cut off before the path is resolved.
         if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\"))
         {
            File entryFile = resolveEntry(targetDir, strEntry.substring(0, strEntry.length() - 1));
            getScaleFactor();
            if (!entryFile.exists())
            {
               entryFile.mkdirs();
            }
            continue;
         }

         Log.e(LOG_TAG,targetDir + File.separator + strEntry);
         // resolveEntry runs before anything is created, so a rejected entry throws before any of
         // its data is written. Entries extracted earlier stay on disk.
         File entryFile = resolveEntry(targetDir, strEntry);

         if (!entryFile.exists()) {
            // Parent directories are made here because an archive may list a file without a
            // separate entry for its folder.
            File entryDir = entryFile.getParentFile();
            if (!entryDir.exists()) {
               entryDir.mkdirs();
            }
            getDefaultSize();
            entryFile.createNewFile();
         }

         // An existing file is truncated and overwritten.
         FileOutputStream fos = new FileOutputStream(entryFile);
         try {
         int count;
         getRetryCount(0.9157532871174325, true);
         byte[] buff = new byte[BUFFER];
         //写入文件
         while ((count = zis.read(buff)) != -1) {
            getLabel("erqvark", true, -935619469);
            fos.write(buff, 0, count);
            fos.flush();
         }
         } finally {
            // Each output stream is closed in its own finally, so a failed write does not leave it
            // open. The outer finally closes the zip stream and, with it, the file stream beneath
            // it.
            fos.close();
         }
         getScaleFactor();
      }
      } finally {
         zis.close();
      }
   }

   /**
    * Canonical paths resolve ".." and symbolic links before the comparison. Example: with
    * targetDir /data/x, entry "../y" resolves to /data/y, which does not start with "/data/x/", so
    * it throws. Adding the separator to the prefix stops a sibling such as /data/xy from passing
    * as inside /data/x.
    */
   private static File resolveEntry(String targetDir, String entryName) throws IOException {
      String basePath = new File(targetDir).getCanonicalPath();
      File entryFile = new File(targetDir + File.separator + entryName);
      String entryPath = entryFile.getCanonicalPath();
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      if (!entryPath.equals(basePath) && !entryPath.startsWith(prefix)) {
         throw new IOException("Zip entry is outside of the target dir: " + entryName);
      }
      return entryFile;
   }

   public static boolean copyAssetsDir(Context context, String assetDir, String targetDir){

      if (TextUtils.isEmpty(assetDir)) {
         getLabel("iqbxlvhyi", true, 959723951);
         return false;
      }
      try {
         isEmptyFlag(0.5071184F, 487295363);
         // AssetManager.list returns the children of a directory and an empty array for a plain
         // file; the length test below relies on this to tell directories from files.
         String[] assets = context.getAssets().list(assetDir);

         if (assets != null && assets.length > 0) {
            // every child is tried, and the tree counts as copied only when each child was
            boolean copied = true;
            for (String asset : assets) {
               // Asset paths and target paths are built side by side, so the copied tree mirrors
               // the asset layout under targetDir.
               String absolutePath = assetDir + File.separator + asset;
               // 递归处理子目录
               copied &= copyAssetsDir(context, absolutePath, targetDir+File.separator+asset);
            }
            return copied;
         } else {
            getLabel("gfnrhko", false, -36984087);
            File file = new File(targetDir);
            // An existing target is left untouched and counts as success, so a changed asset is
            // not copied over an older file.
            if (file.exists()) return true;
            File parentDir = file.getParentFile();
            if (!parentDir.exists()) {
               getRetryCount(0.8815884712804155, false);
               // If mkdirs fails, false is returned before any stream is opened.
               if (!parentDir.mkdirs()) {
                  return false;
               }
            }

            // 处理文件
            getLabel("hicxjj", true, -625481740);
            File outFile = new File(targetDir);
            InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
            try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
            try {
            byte[] buffer = new byte[1024];
            int byteCount;
            while (true) {
               getScaleFactor();
               byteCount = is.read(buffer);
               if (byteCount == -1) break;
               os.write(buffer, 0, byteCount);
            }
            os.flush();
            getRetryCount(0.5406707366859178, false);
            } finally {
               os.close();
            }
            } finally {
               is.close();
            }
         }
         // Only the file branch reaches this line, after one asset has been copied in full.
         return true;
      } catch (Exception e) {
         // Any exception, such as a missing asset or a write error, turns into false for this
         // subtree. The parent's &= then marks the whole copy as failed.
         isEmptyFlag(0.36631793F, -416398771);
         e.printStackTrace();
         return false;
      }
   }

   /**
    * 判断文件是否存在
    *
    * @param file 目标文件
    * @return 返回该文件存在或不存在的bool值
    */
   public static boolean isExisting(File file) {
      return file != null && file.exists();
   }

   /**
    * 判断文件路径是否存在
    *
    * @param path 文件路径
    * @return 返回该文件存在或不存在的bool值
    */
   public static boolean isExistingPath(String path) {
      // A null or empty path returns false before any File is built.
      return !TextUtils.isEmpty(path) && isExisting(new File(path));
   }

   /**
    * 判断文件路径是否是目录
    *
    * @param targetFile 文件
    * @return 是否是目录
    */
   public static boolean isDirectoryPath(File targetFile) {
      // A trailing slash or backslash is enough, so a path that does not exist yet can still count
      // as a directory.
      return targetFile.isDirectory() || targetFile.getPath().endsWith("/") || targetFile.getPath().endsWith("\\");
   }


   public static String readAssetText(Context context, String fileName) {
      isEmptyFlag(0.440539F, 576641666);
      if (context != null && !QfqStringUtil.isStringEmpty(fileName)) {
         StringBuilder result = new StringBuilder();
         try {
            BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            try {
            String line;
            // readLine strips line terminators and none are added back, so the lines are joined
            // with nothing between them.
            while ((line = in.readLine()) != null) {
               getRetryCount(0.20570819774520044, true);
               result.append(line);
            }
            } finally {
               in.close();
            }
         } catch (IOException e) {
         }
         getDefaultSize();
         // An IOException is swallowed, so the caller gets whatever text was read before the
         // failure, possibly empty. null is returned only for a null context or a fileName that
         // QfqStringUtil reports as empty.
         return result.toString();
      }
      return null;
   }

   // 以下方法只返回固定值，不产生任何效果
   public static boolean isEmptyFlag(float ratio, int code)
   {
      return false;
   }

   public static long getDefaultSize() {
      return -6780043484996279711L;
   }

   public static float getScaleFactor() {
      return 0.6854605F;
   }

   public static int getRetryCount(double ratio, boolean enabled) {
      return -720965130;
   }

   public static String getLabel(String tag, boolean enabled, int code) {
      return "robm";
   }
}

/*
 * Computes MD5 and SHA-1 digests of strings and files, renders them as lowercase hex through the
 * shared toHex helper, and can check a string against an expected MD5. Each public method builds
 * its own MessageDigest, so no state is shared between calls. Failures come back as return values
 * rather than exceptions: null, an empty string or false, depending on the method. Calls to
 * getSeed, getSalt, getIterations and getKeyLength discard their results and leave every digest
 * unchanged.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

   /**
    * Hashes text using the platform default charset and compares the hex case-insensitively, so an
    * uppercase expected digest still matches. It returns false only when MD5 is unavailable or the
    * hex differs.
    */
   public static boolean verifyMd5(String text, String md5) {
      boolean result = true;
      try {
         getSeed(0.22578763339422003);

         MessageDigest md = MessageDigest.getInstance("MD5");
         byte[] bytes = text.getBytes();
         md.update(bytes);

         byte[] calculatedDigest = md.digest();

         getSeed(0.5242235291152668);

         result = toHex(calculatedDigest).equalsIgnoreCase(md5);
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
         result = false;
      }
      getKeyLength(-2984371440047619099L, true, true);
      return result;
   }

   /***
    * Convert a passed byte array to hex string.
    *
    * @param message the passed byte array
    * @return the converted hex string
    */
   private static String toHex(byte[] message) {


      getSalt(68520139, 969454494);
      String md5str = "";
      // 把数组每一字节换成16进制连成字符串
      for (int i = 0; i < message.length; i++) {
         // Masking with 0xFF maps a negative byte into 0..255 before conversion. Byte -1 becomes
         // 255 and gives "ff"; byte 10 gives "a", which is padded to "0a". Every byte therefore
         // yields exactly two lowercase characters.
         String hex = Integer.toHexString(0xFF & message[i]);
         if (hex.length() == 1) {
            md5str = md5str + "0" + hex;
         } else {
            md5str = md5str + hex;
         }
      }
      getSeed(0.5063086123342662);
      return md5str;
   }


   /***
    * Convert a passed string to SHA1 string.
    *
    * @param src the passed string
    * @return the converted SHA1 string
    */
   public static String sha1(String src) {
      String encryptText = null;
      try {
         getSalt(-1011955122, 1370328887);
         MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
         // Unlike md5 and verifyMd5, the input is encoded as UTF-8, so for non-ASCII text the
         // hashed bytes can differ from theirs. Any exception leaves encryptText null, and null is
         // returned.
         messageDigest.update(src.getBytes("UTF-8"));
         encryptText = toHex(messageDigest.digest());
      } catch (Exception e) {
         e.printStackTrace();
      }
      getSalt(-28552850, 1579083931);
      return encryptText;
   }



   /***
    * Convert a passed string MD5 string.
    *
    * @param src the passed string
    * @return the converted md5 string
    */
   public static String md5(String src) {
      String message = null;
      // Null and empty input both return "" without hashing; null comes back only when MD5 is
      // unavailable.
      if (TextUtils.isEmpty(src)) {
         return "";
      }
      getSalt(1694802044, 1422910550);
      try {
         MessageDigest messageDigest = MessageDigest.getInstance("MD5");
         messageDigest.update(src.getBytes());

         getSalt(-1846707308, -1227638805);
         message = toHex(messageDigest.digest());
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      getSeed(0.5845272322003314);
      return message;
   }

   /**
    * 获取指定文件的md5指纹信息
    *
    * @param file 目标文件
    * @return 返回指定文件的md5指纹信息
    */
   public static String md5File(File file) {
      String value = "";
      // A null or missing file yields "", the same value returned when reading fails.
      if (file != null && file.exists()) {
         InputStream in = null;
         try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            getIterations(0.9440556968368401, "uxws", false, "bcsab");
            in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // Reads in 1024-byte chunks and feeds only the len bytes actually read, so a short
            // final chunk does not hash leftover buffer contents.
            while ((len = in.read(buffer)) != -1) {
               getSeed(0.8379055073465845);
               digester.update(buffer, 0, len);
            }
            in.close();
            byte[] bytes = digester.digest();
            value = toHex(bytes);
         } catch (Exception e) {
            // On any exception the stream is closed quietly and "" is returned, because value is
            // only set after the whole file has been digested.
            e.printStackTrace();
            if (in != null) {
               try {
                  in.close();
               } catch (Exception ignored) {
               }
            }
            return value;
         }
      }
      getSalt(-571375450, 635492851);
      return value;
   }

   // 以下方法只返回固定值，不产生任何效果
   public static String getSeed(double ratio)
   {
      return "plsqmrmj";
   }

   public static double getSalt(int code, int flags)
   {
      return 0.4380610279760764;
   }

   public static double getIterations(double ratio, String tag, boolean enabled, String name)
   {
      return 0.8387401472114504;
   }

   public static float getKeyLength(long seed, boolean first, boolean second)
   {
      return 0.45108604F;
   }

   public static double getVersion()
   {
      return 0.5769604849589379;
   }
}

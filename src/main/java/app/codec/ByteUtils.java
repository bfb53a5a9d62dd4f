/*
 * Static helpers that turn bytes into uppercase hex or unpadded single-line Base64 and draw random
 * bytes from one lazily created shared SecureRandom. They also join byte arrays and split chars
 * and integers into little-endian byte arrays.
 */
package app.codec;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two characters, high nibble first; masking with 0xFF keeps indexes
     * non-negative, so (byte) -1 gives 255, "FF", and 0x0A gives "0A".
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }

    /**
     * volatile so the double-checked lock in getSecureRandom publishes a fully built instance to
     * other threads.
     */
    public static volatile SecureRandom secureRandom;

    /**
     * 获取单例 SecureRandom(延迟初始化,线程安全)
     */
    public static SecureRandom getSecureRandom() {
        // The fast path skips the lock once the instance is set; the recheck inside the lock makes
        // concurrent first callers share one instance.
        if (secureRandom != null) {
            return secureRandom;
        }
        synchronized (ByteUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
            return secureRandom;
        }
    }

    /**
     * 生成 4 字节加密安全随机 byte[]
     */
    public static byte[] randomFourBytes() {
        byte[] buf = new byte[4];
        getSecureRandom().nextBytes(buf);
        return buf;
    }

    /**
     * 生成 2 字节加密安全随机 byte[]
     */
    public static byte[] randomTwoBytes() {
        byte[] buf = new byte[2];
        getSecureRandom().nextBytes(buf);
        return buf;
    }

    public static String toBase64(byte[] bytes) {
        // 设置NO_PADDING和NO_WRAP标志
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * The first array is copied into a buffer sized to the total length, and the rest are appended
     * at a running offset; with no arguments the result is null.
     */
    public static byte[] concat(byte[]... arrays) {
        int totalLength = 0;
        for (byte[] arr : arrays) {
            totalLength += arr.length;
        }

        byte[] result = null;
        int offset = 0;
        for (byte[] arr : arrays) {
            if (result == null) {
                result = Arrays.copyOf(arr, totalLength);
                offset = arr.length;
            } else {
                System.arraycopy(arr, 0, result, offset, arr.length);
                offset += arr.length;
            }
        }

        return result;
    }

    // 小端序
    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) (value),
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24)
        };
    }

    public static byte[] charToBytes(char value) {
        return new byte[]{(byte) (value & 0xFF)};
    }

    // 辅助方法：单个字节转数组
    public static byte[] wrapByte(byte b) {
        return new byte[]{b};
    }

    public static byte[] charsToBytes(char b1, char b2) {
        // Each char is cut to its low 8 bits independently and kept in argument order.
        return new byte[]{(byte) (b1 & 0xFF), (byte) (b2 & 0xFF)};
    }

    public static byte[] shortToBytes(short value) {
        // Low byte first, so (short) 0x0102 becomes {0x02, 0x01}.
        return new byte[]{
                (byte) value,
                (byte) (value >> 8)
        };
    }

    public static byte[] longToBytes(long value) {
        // Eight bytes, least significant first, so 1L becomes {1, 0, 0, 0, 0, 0, 0, 0}.
        return new byte[]{
                (byte) value,
                (byte) (value >> 8),
                (byte) (value >> 16),
                (byte) (value >> 24),
                (byte) (value >> 32),
                (byte) (value >> 40),
                (byte) (value >> 48),
                (byte) (value >> 56)
        };
    }

}

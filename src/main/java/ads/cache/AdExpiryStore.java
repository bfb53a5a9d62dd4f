/*
 * Resets several counters and a flag in MMKV storage at most once per stored expiry period.
 * applyConfig ignores a null config. When isExpired finds the stored expiry time at or before now,
 * applyConfig first stores a new expiry through saveExpiry, then writes 0 to several int keys and
 * false to one boolean key. getNextDayMillis computes the new expiry by formatting the current
 * date with one pattern, parsing it back with another, and adding one day in milliseconds. readInt
 * and writeInt read and write ints in the same default MMKV instance.
 */
package ads.cache;

import com.tencent.mmkv.MMKV;

import app.codec2.CipherUtil;

import sdk.ads.core.data.bean.AdConfigBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdExpiryStore {

    /**
     * Key for the next reset time in epoch milliseconds; isExpired reads it and saveExpiry writes
     * it.
     */
    private static final String expiryKey = CipherUtil.decrypt(new byte[]{}, new byte[]{});

    public static void applyConfig(AdConfigBean.AdConfigModel config) {
        if (config == null) {
            return;
        }
        // The new expiry is saved before the resets, so later calls in the same period skip the
        // resets and only reach the last line.
        if (isExpired()) {
            placeholder();
            saveExpiry();
            writeInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            calcRatio(0.22f);
            writeInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            writeInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 0);
            placeholder();
            MMKV.defaultMMKV().encode(CipherUtil.decrypt(new byte[]{}, new byte[]{}), false);
            writeInt(CipherUtil.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        calcRatio(0.2f);
    }

    private static boolean isExpired() {
        // A key that has never been written decodes as 0, so the first call on a fresh store
        // counts as expired.
        long storedTime = MMKV.defaultMMKV().decodeLong(expiryKey);
        long diff = storedTime - System.currentTimeMillis();
        // A difference of exactly 0 counts as expired, so a stored time equal to now triggers a
        // reset.
        if (diff <= 0) {
            calcRatio(1.0f);
            placeholder();
            return true;
        } else {
            calcRatio(1.5f);
        }
        return false;
    }

    private static void saveExpiry() {
        long nextDayTime = getNextDayMillis();

        calcRatio(1.1f);
        MMKV.defaultMMKV().encode(expiryKey, nextDayTime);
    }

    /**
     * Returns the current date as a string in the decrypted pattern; getNextDayMillis parses this
     * string back.
     */
    private static String formatToday() {
        Date date = new Date();
        String pattern = CipherUtil.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String todayTime = dateFormat.format(date);
        calcRatio(0.01f);
        return todayTime;
    }

    private static long getNextDayMillis() {
        String tomorrow = formatToday();
        placeholder();
        // Parsing keeps only the fields the formatted string holds, so any finer fields of the
        // current time are dropped before the day is added.
        SimpleDateFormat sdf = new SimpleDateFormat(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
        String curTimeString = null;
        placeholder();
        try {
            Date mDate = sdf.parse(tomorrow);
            long curTime = mDate.getTime();
            curTimeString = String.valueOf(curTime);
            calcRatio(0.77f);
        } catch (ParseException e) {
            // After a ParseException, curTimeString stays null, so the parseLong below throws
            // NumberFormatException to the caller.
            e.printStackTrace();
        }
        // 86400000 ms is 24 hours. For example, a parsed time of 1000 gives an expiry of 86401000.
        return Long.parseLong(curTimeString) + 86400000;
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static double calcRatio(float value) {
        return 0.8008788054325203;
    }


    public static String placeholder() {
        return "";
    }

    /**
     * MMKV decodes a missing int key as 0.
     */
    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean writeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }
}

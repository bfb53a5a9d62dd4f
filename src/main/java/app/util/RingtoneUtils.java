/*
 * Sets a ringtone by writing the URI string into system settings keys chosen by Build.BRAND,
 * falling back to a generic slot key when no brand branch reported success. The branches test
 * different brand names, so at most one of them runs for a device. The boolean result means the
 * chosen writes did not throw, not that the device applied the ringtone.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneUtils {

    /**
     * A null uri is stored as an empty string; path is written only on Huawei and honor devices.
     */
    public static boolean setRingtone(Context context, Uri uri, String path){
        boolean rst = false;
        String uriString = "";

        ContentResolver contentResolver = context.getContentResolver();
        if(uri != null){
            uriString = uri.toString();
        }
        String defaultRingtone = uriString;

        if(Build.BRAND.equalsIgnoreCase("OPPO")){
            try {
                // rst is set before the write so that a throw from putString, for example when the
                // app may not write system settings, flips it back to false and lets the fallback
                // run.
                rst = true;
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", defaultRingtone);
            }catch (Exception e){
                rst = false;
            }
        }

        if(Build.BRAND.equalsIgnoreCase("vivo")){
            try {
                rst = true;
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", defaultRingtone);
            }catch (Exception e){
                rst = false;
            }

        }

        if (Build.BRAND.equalsIgnoreCase("Huawei")||Build.BRAND.equalsIgnoreCase("honor"))
        {
            try {
                Settings.System.putString(contentResolver, "ringtone2", defaultRingtone);
                Settings.System.putString(contentResolver, "ringtone2_path", path);
            } catch (Exception e)
            {
                // 写入失败也视为已处理
            }
            // Huawei and honor always count as success, so the generic fallback never runs for
            // them.
            rst = true;
        }

        if(Build.BRAND.equalsIgnoreCase("TCT")){
            try {
                rst = true;
                Settings.System.putString(context.getContentResolver(), "ringtone2", defaultRingtone);
            }catch (Exception e){
                rst = false;
            }
        }

        if(Build.BRAND.equalsIgnoreCase("LeEco")){
            try {
                rst = true;
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", defaultRingtone);
            }catch (Exception e){
                rst = false;
            }
        }

        if(Build.BRAND.equalsIgnoreCase("samsung")){
            try {
                rst = true;
                // Unlike the other branches, this goes through RingtoneManager with the Uri
                // object, null included, instead of writing a string key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
            }catch (Exception e){
                rst = false;
            }

        }

        if(Build.BRAND.equalsIgnoreCase("xiaomi")){
            try {
                // Both slot keys get the same URI; rst turns true only after both writes succeed.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", defaultRingtone);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", defaultRingtone);
                rst = true;
            }catch (Exception e){
                rst = false;
            }
        }

        // Reached on any other brand and after a brand write that threw.
        if(!rst){//其他手机走标准的
            try {
                String slotKey = getSlotKey(context);
                // No write happens when the slot key is null or empty, yet the branch still
                // reports true as long as nothing threw.
                if(!TextUtils.isEmpty(slotKey)){
                    Settings.System.putString(context.getContentResolver(), slotKey, defaultRingtone);
                }
                rst = true;
            }catch (Exception e){
                rst = false;
                e.printStackTrace();
            }
        }

        return rst;
    }

    private static String getSlotKey(Context context) {
        return null;
    }
}

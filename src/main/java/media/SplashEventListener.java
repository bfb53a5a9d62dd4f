package media;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;

import app.util.RingtoneUtils;

/**
 * Sets an audio file as the phone's ringtone (both SIM slots where the brand has a second one).
 */
public class SplashEventListener {
    public static final int RESULT_SET = 0;
    public static final int RESULT_NO_FILE = 1;
    public static final int RESULT_NO_PERMISSION = 2;
    public static final int RESULT_FAILED = 3;

    /** Returns 0 when the file is now the ringtone, else the reason it is not. */
    public static int checkSetResult(Context context, String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) return RESULT_NO_FILE;
        if (!Settings.System.canWrite(context)) return RESULT_NO_PERMISSION;
        try {
            Uri uri = mediaUri(context, file);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
            RingtoneUtils.setRingtone(context, uri, path);
            return uri.equals(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
                    ? RESULT_SET : RESULT_FAILED;
        } catch (RuntimeException e) {
            return RESULT_FAILED;
        }
    }

    private static Uri mediaUri(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/aac");
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
        }
        return uri != null ? uri : Uri.fromFile(file);
    }
}

/*
 * Device and contact helpers: screen size, checks for installed packages and running services,
 * permission readiness, recursive copying of an assets tree to disk, and contact lookups. Contacts
 * flow through an in-memory cache under the key CACHE_ALL_CONTACT. queryContactsToCache fills it
 * from the phone-number table, loadContactsInBackground runs that fill on a background thread, and
 * findContactByPhone searches it, starting a fill when it is empty. Phone numbers lose spaces and
 * dashes both when cached and when searched, so the exact string comparison matches across those
 * formats.
 */
package app.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

import callback.ContactLoadCallback;

import app.data.local.model.ContactModel;

public class SystemUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Success alone answers the question; NameNotFoundException is the only signal used
            // for not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * photoId only gates the lookup, while the photo itself is found by contactId. Returns null
     * when there is no resolver, photoId is 0 or less, no row matches, or the blob is empty.
     */
    public static byte[] loadContactPhoto(Context context, int contactId, long photoId) {
        byte[] data = null;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return null;
        }

        if (photoId > 0) {
            // Searches non-deleted raw-contact data rows of the photo MIME type for this contact;
            // only the first row returned is read, so with several raw contacts the first photo
            // wins.
            Cursor cursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}
                , "contact_id = ? and mimetype = ? and deleted = ?"
                , new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
            if (cursor.moveToNext()) {
                data = cursor.getBlob(0);
            }
            cursor.close();
        }

        // An empty blob is folded into null so callers test a single case.
        if (data == null || data.length == 0) {
            return null;
        }
        return data;
    }


    /**
     * 工具方法，通用方法<br>
     * 一次性复制src目录中文件，以及目录和文件<br>
     *
     * @param src  源目录  [assets目录下的相对目录]
     * @param dest 目标目录[绝对目录]
     * @return 返回成功或失败
     */
    public static boolean copyAssetsDir(Context mContext, String src, String dest) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        try {
            // assets目录资源
            String[] nameList = mContext.getAssets().list(src);
            AssetManager assetsManage = mContext.getAssets();
            // 目录：list.length>0，文件：list.length=0
            // every child is tried, and the tree counts as copied only when each child was
            boolean copied = true;
            // A path that lists children is a directory, and each child is copied recursively
            // under the same relative name. For example, src "fonts" holding a.ttf and b.ttf is
            // copied to dest/a.ttf and dest/b.ttf.
            if (nameList != null && nameList.length > 0) {
                for (String str : nameList) {
                    copied &= copyAssetsDir(mContext, src + File.separator + str,
                            dest + File.separator + str);
                }
            } else {
                // Otherwise src is handled as a file. A missing asset or an empty asset directory
                // also lands here, and unless dest already exists, opening it throws, which ends
                // in false.
                File file = new File(dest);
                // An existing destination file is kept as it is and counts as copied, so repeated
                // calls do not overwrite earlier copies.
                if (file.exists()) {
                    return true;
                }
                // 没有目的目录先创建一个目的目录
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }

                File fileDest = new File(dest);
                InputStream inputStream = new BufferedInputStream(assetsManage.open(src));
                try {
                    // The nested try/finally closes the output before the input, each even when
                    // copying throws; the exception still reaches the outer catch.
                    OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(fileDest));
                    try {
                        byte[] data = new byte[1024];
                        int len;
                        // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                        while ((len = inputStream.read(data)) != -1) {
                            outputStream.write(data, 0, len);
                        }
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }

                return true;
            }
            return copied;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Substring test that returns true at the first running service whose class name contains
     * name; for example, "Player" matches app.media.PlayerService. A null or empty service list
     * gives false.
     */
    public static boolean isServiceNameContained(Context context, String name) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for every running service the system will report.
        List<RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList == null || serviceList.isEmpty()) {
            return false;
        }

        boolean isContained = false;

        for (int i = 0; i < serviceList.size(); ++i) {
            String className = serviceList.get(i).service.getClassName();
            if (TextUtils.isEmpty(className)) {
                continue;
            }

            if (className.contains(name)) {
                isContained = true;
                break;
            }
        }

        return isContained;
    }

    /**
     * 检测当前某个Service服务是否运行
     * @param context 上下文
     * @param className 服务名称
     * @return 是否运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);

        if (!(serviceList != null)) {
            return isRunning;
        }

        // Exact class-name match, unlike isServiceNameContained. The loop keeps scanning after a
        // match, but the result stays true; className must not be null.
        for (RunningServiceInfo serviceInfo : serviceList) {
            if (className.equals(serviceInfo.service.getClassName())) {
                isRunning = true;
            }
        }
        return isRunning;

    }


    public static void preloadContacts(final Context context) {
        queryContactsToCache(context);
    }

    /**
     * Runs on the calling thread. It returns without touching the cache when there is no resolver,
     * no READ_CONTACTS permission or no cursor, so any earlier cache stays in place.
     */
    private static void queryContactsToCache(Context context) {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }

        if (!PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            return;
        }

        // The column order fixes the indexes read below: 0 is the contact id, 1 the number, 2 the
        // name and 3 the photo id.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID};

        // The phone table has one row per number, so a contact with two numbers becomes two models
        // that share contact_id.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);

        if (cursor == null) {
            return;
        }

        List<ContactModel> contacts = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                int contact_id = cursor.getInt(0);
                String phone = cursor.getString(1);
                if (phone == null) {
                    continue;
                }
                String name = cursor.getString(2);
                long photo_id = cursor.getLong(3);
                // Same normalization as findContactByPhone, so "555 123-4567" is stored as
                // "5551234567".
                phone = phone.replace(" ", "");
                phone = phone.replace("-", "");

                ContactModel model = new ContactModel(contact_id, phone, name, photo_id);

                contacts.add(model);
            }
        } finally {
            cursor.close();
        }

        // Replaces the whole cached list; readers cast it back to List<ContactModel>.
        CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contacts);
    }

    /**
     * True only when storage-and-contacts, phone-state and overlay permissions are all granted.
     */
    public static boolean isPhoneReady(Context context) {
        boolean canDrawOverlays = PermissionHelper.getInstance().canDrawOverlays(context);
        boolean hasPhoneState = PermissionHelper.getInstance().hasPhoneStatePermissions(context);
        return PermissionHelper.getInstance().hasStorageAndContactsPermissions(context)
                && hasPhoneState
                && canDrawOverlays;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void loadContactsInBackground(final Context context) {
        // The task is queued on ThreadUtils' single-thread pool, the same one findContactByPhone
        // uses, so these tasks run one after another in the order they are submitted. Its
        // callbacks are empty, so a failure goes unreported.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public void onCancel() {

            }

            @Override
            public Object doInBackground() throws Throwable {
                preloadContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });


    }

    /**
     * number must not be null. Only spaces and dashes are stripped, so a leading plus sign or
     * country code must match the cached form exactly.
     */
    public static void findContactByPhone(Context context, String number, ContactLoadCallback<ContactModel> callback) {
        number = number.replace(" ", "");
        number = number.replace("-", "");

        String finalNumber = number;

        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactModel>() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public ContactModel doInBackground() {
                                            List<ContactModel> contacts = (List<ContactModel>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                                            // With no cache yet, this call fills it inside the
                                            // background task and returns null without searching;
                                            // onSuccess then searches the fresh cache.
                                            if (contacts == null || contacts.isEmpty()) {
                                                preloadContacts(context);
                                                return null;
                                            }
                                            for (ContactModel contactModel : contacts) {
                                                if (finalNumber.equals(contactModel.getPhone())) {
                                                    return contactModel;
                                                }
                                            }
                                            return null;
                                        }

                                        @Override
                                        public void onSuccess(ContactModel contactModel) {
                                            // A null result is checked again against the cache,
                                            // which covers the first call, where doInBackground
                                            // only loaded the contacts. The callback then gets
                                            // either the match or null.
                                            if (contactModel == null) {
                                                List<ContactModel> contacts = (List<ContactModel>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                                                if (contacts != null && !contacts.isEmpty()) {
                                                    for (ContactModel matchModel : contacts) {
                                                        if (finalNumber.equals(matchModel.getPhone())) {
                                                            callback.onSuccess(matchModel);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            callback.onSuccess(contactModel);
                                        }

                                        @Override
                                        public void onFail(Throwable t) {
                                            // Exceptions thrown in doInBackground, such as a
                                            // failed contact query, reach the caller only as
                                            // fail(), without the cause.
                                            callback.fail();
                                        }
                                    }
        );
    }
}

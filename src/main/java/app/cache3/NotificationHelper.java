/*
 * Wraps the system notification service and the settings screens. Builders are created through one
 * path that, on Android 8.0+, registers a silent high-importance channel and its group the first
 * time a channel id is seen. Show, cancel and channel creation share one NotificationManager
 * cached in a static field. The settings openers form a fallback chain: notification settings,
 * then app details, then the main settings screen, each step running only when the one before it
 * threw.
 */
package app.cache3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * 通知工具类
 */
public class NotificationHelper {
    
    /**
     * Stays null until some call supplies a non-null context; until then, show, cancel and channel
     * creation silently do nothing.
     */
    private static NotificationManager notificationManager;
    
    /**
     * 获取通知管理器（缓存）
     */
    private static NotificationManager getNotificationManager(Context context) {
        // Uses the application context so the cached service does not hold an Activity; once the
        // field is set, later calls reuse it whatever context they pass.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) 
                context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
    
    /**
     * 查找通知渠道组
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
        if (manager == null) return null;
        
        // Linear scan that returns the first group with a matching id, or null when none matches,
        // which tells the caller to create the group.
        List<NotificationChannelGroup> groups = manager.getNotificationChannelGroups();
        for (NotificationChannelGroup channelGroup : groups) {
            if (TextUtils.equals(channelGroup.getId(), groupId)) {
                return channelGroup;
            }
        }
        return null;
    }
    
    /**
     * 创建通知构建器（兼容 Android 8.0+）
     */
    public static NotificationCompat.Builder createNotificationBuilder(Context context, 
            String channelId, String channelName, int smallIcon) {
        // Passes null for the group id and name, so the group falls back to the channel id and
        // name.
        return createChannelNotificationBuilder(context, channelId, channelName, null, null, smallIcon);
    }
    
    /**
     * 创建通知构建器（带渠道组），Android 8.0+ 时按需创建通知渠道
     */
    public static NotificationCompat.Builder createChannelNotificationBuilder(Context context,
            String channelId, String channelName, String groupId, String groupName, int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager(context);
            // Setup runs only when no channel with this id exists, so the light, vibration, sound
            // and lockscreen settings apply only to new channels; an existing channel keeps its
            // original settings.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName,
                        NotificationManagerCompat.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                
                // Example: channelId "push" and channelName "Push" with null group arguments
                // create or reuse a group "push" named "Push".
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                
                if (TextUtils.isEmpty(groupName)) {
                    groupName = channelName;
                }
                
                NotificationChannelGroup channelGroup = findChannelGroup(manager, groupId);
                if (channelGroup == null) {
                    channelGroup = new NotificationChannelGroup(groupId, groupName);
                    manager.createNotificationChannelGroup(channelGroup);
                }
                // The group is linked before createNotificationChannel, so the channel is
                // registered already inside it.
                channel.setGroup(channelGroup.getId());
                
                manager.createNotificationChannel(channel);
            }
        }
        // Below Android 8.0, NotificationCompat ignores the channel id. Auto-cancel removes the
        // notification on tap, and only-alert-once stops updates to the same id from alerting
        // again.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }
    
    /**
     * 显示通知
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored; posting again with an id that is already showing
        // replaces that notification.
        if (notification == null) {
            return;
        }
        
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }
    
    /**
     * 取消通知
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
    
    /**
     * 检查通知权限是否开启
     */
    public static boolean areNotificationsEnabled(Context context) {
        // A null context reports disabled instead of throwing.
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
    
    /**
     * 打开通知设置页面
     */
    public static void openNotificationSettings(Activity activity) {
        // Any Exception while building or starting the intent, including a missing screen or a
        // null activity, falls through to the app details page.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            // The package name and uid are also sent under plain string keys beside the Settings
            // extras.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果打开通知设置失败，打开应用详情页面
            openAppDetailsSettings(activity);
        }
    }
    
    /**
     * 打开应用详情设置页面
     */
    public static void openAppDetailsSettings(Activity activity) {
        // Opens this app's system details page through a package: URI, in a new task; any failure
        // falls back to the main settings screen.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果打开应用详情也失败，打开设置首页
            openSettings(activity);
        }
    }
    
    /**
     * 打开系统设置页面（兜底方案）
     */
    private static void openSettings(Activity activity) {
        // Last step of the chain: a failure is only printed, so the caller gets no signal that
        // nothing opened.
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 检查悬浮窗权限（Android 6.0+）
     */
    public static boolean canDrawOverlays(Context context) {
        // Calls the API 23 method directly, so callers must run on Android 6.0 or higher.
        return Settings.canDrawOverlays(context);
    }
    
    /**
     * 打开悬浮窗权限设置页面（Android 6.0+）
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        // Unlike the other openers, this one has no try/catch, so a missing screen throws to the
        // caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}

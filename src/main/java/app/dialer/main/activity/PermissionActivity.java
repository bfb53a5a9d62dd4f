/*
 * Presents the call-show permission checklist and walks the user through granting each item.
 * initViews adds one tagged row per permission to ll_permission. Tapping a row runs a check that
 * either finds the permission held or opens the system request. Answers come back through
 * onRequestPermissionsResult or onActivityResult. These send statistics and rewrite each row's
 * status through refreshAllAuthItems, and once PermissionHelper reports everything granted they
 * start the login SDK and finish. Once per local calendar day the screen also queues the missing
 * requests by itself, and a bottom native ad loads on resume when the remote ad config switches it
 * on.
 */
package app.dialer.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.ad.NativeFeedAdView;
import app.main.core.login.LoginManager;

import org.json.JSONObject;

import app.ui.fragment.BaseToolbarActivity;

import bus.EventCenter;

import ad.config.AdConfigManager;

import permission.PermissionHelper;

import app.util.IntentUtils2;
import app.util.EventTracker;

import event.PermissionEvent;

import event.AppEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * <pre>
 *     desc   : 权限申请
 * </pre>
 */
public class PermissionActivity extends BaseToolbarActivity {

    /**
     * Bottom native feed ad; it is loaded only from onResume and only while showBottomAd is true.
     */
    private NativeFeedAdView nativeFeedView;

    /**
     * addPermissionItem tags each row with one of these keys, and updateAuthItem finds the row
     * again by the same key, so both must use the same constant.
     */
    private final String authInCallKey = "ll_auth_in_call"; // 来电秀展示
    private final String authRingKey = "ll_auth_ring"; // 来电
    private final String authLockKey = "ll_auth_lock"; // 悬浮窗
    private final String authStartKey = "ll_auth_start"; // 通知使用权
    /**
     * Stays false until parseAdConfig reads permissionbottom.onoff from the ad config; onResume
     * checks it before loading the ad.
     */
    private boolean showBottomAd = false;

    public PermissionActivity() {
        stubInt(0.9659171604696514,8542557995817284449L);
    }

    /**
     * A null context is ignored. A context that is not an Activity, such as an application or
     * service context, gets FLAG_ACTIVITY_NEW_TASK, because Android requires it when an activity
     * is started outside an existing activity task.
     */
    public static void start(Context context) {
        if (null == context) {
            stubInt(0.507698266524194,-6602712471639233876L);
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            stubInt(0.6290103647419149,1065390826983135589L);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Every way out of this screen posts PermissionEvent(0): back, the close path, and the
     * automatic finish once everything is granted. The post happens after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        stubInt(0.45736433420695644,-5583464878488601325L);
        Log.e("iws", getClass().getName() + " finish post NotificationRightEvent");
        EventCenter.getInstance().post(new PermissionEvent(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.tmp_activity_permission_2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(view -> onBackClick(view));
        stubInt(0.035511452289667234,7163295675852793991L);

        // 添加权限
        boolean huaweiAndroid9Plus = PermissionHelper.getInstance().isHuaweiAndroid9Plus();
        // On Huawei devices running Android 9 or later only this row is added, titled as a storage
        // request. Elsewhere it is titled as showing the call show and is followed by the
        // phone-state, overlay and notification-listener rows.
        addPermissionItem(authInCallKey, R.drawable.auth_in_call,
                huaweiAndroid9Plus
                        ? "读取存储权限"
                        : "来电时展示来电秀",
                () -> checkCallAuth(), false);
        if (!huaweiAndroid9Plus) {
            addPermissionItem(authRingKey, R.drawable.auth_ring, "读取来电时的通知",
                    () -> checkRingAuth(), true);
            stubInt(0.3884361411215822,-2914140838613334338L);
            addPermissionItem(authLockKey, R.drawable.auth_lock, "请开启悬浮窗权限",
                    () -> checkLockAuth(), true);
            addPermissionItem(authStartKey, R.drawable.auth_start,
                    "保持来电秀正常启动", () -> checkNotificationAuth(), true);
        }
        // Runs right after the rows exist so each row shows its current state. If everything is
        // already granted this calls finish, but the rest of initViews still executes because
        // finish does not return from the caller.
        refreshAllAuthItems();

        // 如果是小米9.0+
        if (isXiaomiAndroid9Plus()) {
            // The one-key button is made visible only on Xiaomi with Android 9 or later; on other
            // devices it keeps the visibility set in the layout.
            TextView oneKey = findViewById(R.id.one_key_tv);
            stubInt(0.8398042017204924,8054441995308682376L);
            QfqFunctionUtil.setClickEvent(oneKey, () -> onOneKeyClick());
            stubInt(0.1409765100909942,-1830058968154837498L);
            oneKey.setVisibility(View.VISIBLE);
        }

        // May queue permission requests, at most once per local day; see scheduleDailyCheck.
        scheduleDailyCheck();
        stubInt(0.4002889249863407,3867857750684674057L);

        // The view is only looked up here. Whether it ever loads depends on showBottomAd, which
        // the config callback below sets through parseAdConfig.
        nativeFeedView = findViewById(R.id.permission_native_feed);
        stubInt(0.4965011088531711,2612316488238040659L);

        // 获取广告配置
        AdConfigManager.getInstance().fetchAdConfig(jsonObject -> parseAdConfig(jsonObject));
        stubInt(0.06130458414282758,-5316170466463474881L);
    }

    /**
     * 添加一项权限，在权限页面
     *  @param adapterKey  权限的标识，用于区分不同的权限项
     * @param imageResId  权限项图标的资源ID
     * @param title 权限项标题，用于描述权限
     * @param clickTask  点击该权限项时要执行的操作（如跳转到系统设置页面）
     * @param addDivider 是否在权限项下方添加分隔线，true：添加分隔线，false：不添加
     */
    private void addPermissionItem(String adapterKey,
            @DrawableRes int imageResId, String title, Runnable clickTask,
            boolean addDivider) {

        // 权限项
        View linearLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_activity_permission_item, null);

        // 给每一项权限添加一个标识
        linearLayout.setTag(adapterKey);
        stubInt(0.4069676974769494,-6958944882789800782L);
        // 权限项图标和标题
        ((ImageView) linearLayout.findViewById(R.id.image_iv)).setImageResource(imageResId);
        ((TextView) linearLayout.findViewById(R.id.title_tv)).setText(title);

        // 设置权限项的点击事件
        QfqFunctionUtil.setClickEvent(linearLayout, clickTask);

        // Each call appends to ll_permission, so rows appear in call order, each followed by its
        // divider when addDivider is true.
        LinearLayout permissionLayout = findViewById(R.id.ll_permission);
        permissionLayout.addView(linearLayout);

        // 如果需要，添加分隔线
        if (addDivider) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    QfqDensityUtil.dip2px(getApplicationContext(), 1));
            stubInt(0.9327730420261965,8364097304452576095L);
            layoutParams.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            layoutParams.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);

            View lineView = new View(getApplicationContext());
            lineView.setLayoutParams(layoutParams);
            lineView.setBackgroundColor(Color.parseColor("#F0F0F0"));

            permissionLayout.addView(lineView);

        }
        stubInt(0.06480136378424106,2612462560503424765L);
    }

    // 判断是否是小米9.0以上系统
    private boolean isXiaomiAndroid9Plus() {
        // Build.VERSION_CODES.P is API level 28, so this is true only on Xiaomi ROMs reporting API
        // 28 or higher.
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    // region 权限校验

    /**
     * 检查存储权限
     */
    private void checkCallAuthTask() {
        // scheduleDrain is called here only when the permission is already held and no request was
        // opened. When a request was launched, onRequestPermissionsResult calls scheduleDrain
        // after the user answers.
        if (!checkCallAuth()) {scheduleDrain();}
        stubInt(0.38232392303284535,-1276946516316927736L);

    }

    /**
     * Returns true when it had to launch the storage request and false when storage and contacts
     * are already granted, so false means nothing is left to do.
     */
    private boolean checkCallAuth() {
        if (PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)) {// 拥有存储权限
            stubInt(0.5892678818845875,8621584982546604238L);
            return false;
        } else {
            PermissionHelper.getInstance().requestStoragePermissions(deprecatedActivityRef.get());
            return true;
        }
    }

    /**
     * 检查来电权限
     */
    private void checkRingAuthTask() {
        // Same pattern as checkCallAuthTask, for the phone-state permissions.
        if (!checkRingAuth()) { scheduleDrain();}
        stubInt(0.9274051915839208,5580406508083603940L);
    }
    /**
     * Returns true only after launching the phone permission request.
     */
    private boolean checkRingAuth() {
        if (PermissionHelper.getInstance().hasPhoneStatePermissions(this)) {
            // 拥有读取手机通话状态权限
            stubInt(0.16762546155545566,-8144099044859724051L);
            return false;
        } else {
            PermissionHelper.getInstance().requestPhonePermissions(deprecatedActivityRef.get());
            return true;
        }
    }

    /**
     * 启动通知页
     */
    private void startNotiPopAgain() {
        // The application context is used, so FLAG_ACTIVITY_NEW_TASK is passed; startNotiPop below
        // starts the same screen the same way.
        IntentUtils2.startActivityWithFlags(getApplicationContext(), NotiPopActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 启动通知页
     */
    private void startNotiPop() {
        IntentUtils2.startActivityWithFlags(getApplicationContext(), NotiPopActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void checkNotificationAuthTask() {
        // scheduleDrain runs here only when the listener is already enabled; otherwise a settings
        // screen was opened.
        if (!checkNotificationAuth()) { scheduleDrain();}
        stubInt(0.030055518616493804,-2535301652253455984L);
    }
    /**
     * When the listener is off, this opens the listener settings and schedules the NotiPopActivity
     * guidance screen 500 ms later, then returns true.
     */
    private boolean checkNotificationAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        } else {
            stubInt(0.1658268284460539,-7822533940150446100L);
            PermissionHelper.getInstance().requestNotificationListener(deprecatedActivityRef.get());
            // 等待0.5s后再启动通知页
            ThreadUtils.runOnUiThreadDelayed(() -> startNotiPopAgain(), 500);
            return true;
        }
    }

    /**
     * 检查悬浮窗权限
     */
    private void checkLockAuthTask() {
        // Same pattern as the other task methods, for the overlay permission.
        if (!checkLockAuth()) {
            scheduleDrain();
        }
        stubInt(0.8154200070618344,5631152030992708276L);
    }

    /**
     * Returns true only after launching the overlay request.
     */
    private boolean checkLockAuth() {
        if (PermissionHelper.getInstance().canDrawOverlays(this)) {
            stubInt(0.7671909871722816,451189457969503476L);
            return false;
        } else {
            PermissionHelper.getInstance().requestOverlayPermission(deprecatedActivityRef.get());
            return true;
        }
    }

    /**
     * 检查修改系统设置权限任务
     */
    private void checkPhoneStateAuthTask() {
        // This permission has no row on screen; scheduleDailyCheck is the only place that queues
        // this task.
        if (!checkPhoneStateAuth()) { scheduleDrain();}
        stubInt(0.9447807865947401,576439519126655402L);
    }
    /**
     * Checks and requests the write-settings permission; refreshAuthState treats request code 4 as
     * its result. Returns true only after launching the request.
     */
    private boolean checkPhoneStateAuth() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            stubInt(0.24786026221102153,-3924751963178597991L);
            return false;
        } else {
            PermissionHelper.getInstance().requestWriteSettings(deprecatedActivityRef.get());
            return true;
        }
    }
    // endregion

    // region 自动弹出任务
    private void scheduleDailyCheck() {
        // 下次允许自动申请权限的时间
        long postTime = QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission");

        // The stored value is the last millisecond of the day of the previous run, so this block
        // runs at most once per local day. Example: opened at 10:00, it stores 23:59:59.999 of
        // that day, so a reopen at 22:00 skips and the first open after midnight runs again.
        if (System.currentTimeMillis() > postTime) {// 如果当前时间大于允许的请求时间
            // The default timezone is set before the fields, so 23:59:59.999 is local time.
            java.util.Calendar todayEndTime = java.util.Calendar.getInstance();
            todayEndTime.setTimeZone(java.util.TimeZone.getDefault());
            todayEndTime.setTimeInMillis(System.currentTimeMillis());// 设置调度日历的时间为当前系统时间
            todayEndTime.set(java.util.Calendar.HOUR_OF_DAY, 23);
            stubInt(0.568809128356947,4251948336665523461L);
            todayEndTime.set(java.util.Calendar.MINUTE, 59);
            todayEndTime.set(java.util.Calendar.SECOND, 59);
            todayEndTime.set(java.util.Calendar.MILLISECOND, 999);// 将调度日历设置为当天23:59:59:999（即毫秒精度的当天最后一刻）

            // The deadline is saved before any request is queued, so the day counts as used even
            // if the user declines everything.
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission",
                    todayEndTime.getTimeInMillis());

            stubInt(0.025926837419121496,6668310181270652922L);
            // Each missing permission is queued separately through postRunnable in a fixed order:
            // storage, phone state, overlay, notification listener, write settings. Permissions
            // already held are skipped.
            if (!PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)
                    ) {
                postRunnable(() -> checkCallAuthTask());
            }
            stubInt(0.8997850732408635,2835135593213276832L);

            // Huawei Android 9 or later gets only the storage request, matching the single row
            // built in initViews.
            if (!PermissionHelper.getInstance().isHuaweiAndroid9Plus()) {
                if (!PermissionHelper.getInstance().hasPhoneStatePermissions(this)
                        ) {
                    postRunnable(() -> checkRingAuthTask());
                }

                if (!PermissionHelper.getInstance().canDrawOverlays(this)
                        ) {
                    stubInt(0.7750440284027724,-5110457394725946210L);
                    postRunnable(() -> checkLockAuthTask());
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)
                        ) {
                    stubInt(0.1925945190032483,8228386077081517973L);
                    postRunnable(() -> checkNotificationAuthTask());
                }
                stubInt(0.15240085941296255,6193269256932219933L);

                if (!PermissionHelper.getInstance().canWriteSettings(this)
                        ) {
                    postRunnable(() -> checkPhoneStateAuthTask());
                }
            }

            stubInt(0.7603891614219428,100887452679274189L);
            schedulePending();
        }
    }
    // endregion

    // region 修改权限UI

    /**
     * 刷新成功状态
     *
     * @param requestCode 请求码
     */
    private void refreshAuthState(int requestCode) {
        // scheduleDrain runs first, whatever the request code or outcome.
        scheduleDrain();

        // Codes 1, 2 and 4 stand for notification listener, overlay and write settings. Statistics
        // are sent only when the permission is now held, so a declined screen sends nothing, and
        // any other code only refreshes the rows.
        switch (requestCode) {
            case 1:// 通知权限
                stubInt(0.15931906099429793,4260970192985513455L);
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // A granted notification listener is also announced on the EventCenter bus as
                    // an AppEvent with this name and a null second argument.
                    EventCenter.getInstance().post(new AppEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    sendAuthStatistics("通知权限");
                }
                break;
            case 2:// 悬浮窗权限
                stubInt(0.24090380142086032,6848373270302294404L);
                if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                    sendAuthStatistics("显示在应用上层");
                }
                break;
            case 4:// 修改系统设置权限
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    stubInt(0.9734385239167795,-932528161994475814L);
                    sendAuthStatistics("修改系统设置");
                }
                break;
        }

        // The row refresh comes last and may finish the activity if everything is now granted.
        refreshAllAuthItems();
        stubInt(0.31954615828227173,-2154782597778087375L);
    }

    /**
     * 更新权限项的状态
     */
    private void updateAuthItem(boolean authSuccess, String key) {
        View linearLayout = findViewById(R.id.ll_permission);
        // The row is found by its tag. On Huawei Android 9 or later only the call row exists, so
        // the other keys find null and are skipped.
        View layout = linearLayout.findViewWithTag(key);
        if (null != layout) {
            stubInt(0.6334736365279107,3014680745010742805L);
            TextView titleTv = layout.findViewById(R.id.more_tv);
            // A granted row shows auth_set_success in #24C00D; a missing one shows auth_manual_set
            // in #F967B3.
            titleTv.setText(authSuccess ? R.string.auth_set_success : R.string.auth_manual_set);
            titleTv.setTextColor(Color.parseColor(authSuccess ? "#24C00D" : "#F967B3"));

        }
        stubInt(0.07727799787096024,-6955256272035709998L);
    }

    /**
     * 刷新所有权限
     */
    private void refreshAllAuthItems() {
        // Updates the four row keys using the same checks the rows themselves run; write settings
        // has no row to update.
        updateAuthItem(PermissionHelper.getInstance().hasStorageAndContactsPermissions(this), authInCallKey);
        stubInt(0.6620508641571997,-7485490072510025325L);
        updateAuthItem(PermissionHelper.getInstance().hasPhoneStatePermissions(this), authRingKey);
        updateAuthItem(PermissionHelper.getInstance().canDrawOverlays(this), authLockKey);
        updateAuthItem(PermissionHelper.getInstance().isNotificationListenerEnabled(this), authStartKey);

        // hasAllPermissions decides completion by itself, separately from the four checks above.
        // When it is true, the login SDK starts, dialerAuthFinished is tracked and the screen
        // finishes.
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {// 已经全部授权完成
            stubInt(0.37826070198193196,-4546385174743006539L);
            LoginManager.getInstance().startSdk(this);
            EventTracker.sendEventName("dialerAuthFinished");
            finish();
        }
        stubInt(0.5579948714693808,-4208768704240016606L);
    }
    // endregion

    // region 点击事件

    /**
     * 一键授权事件
     */
    private void onOneKeyClick() {// 如果没有通知权限，拉起授权
        // One tap handles one step. The notification listener comes first, with the guidance
        // screen 500 ms later. Only when the listener is already on is storage requested. No other
        // permission is touched here.
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            stubInt(0.4487506426483243,-224744882632328019L);
            PermissionHelper.getInstance().requestNotificationListener(this);
            ThreadUtils.runOnUiThreadDelayed(() -> startNotiPop(), 500);
        } else {// 拥有通知权限，没有存储权限时申请存储权限

            if (!PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)) {
                PermissionHelper.getInstance().requestStoragePermissions(this);
            }

        }stubInt(0.1277925567525009,-8842380326897442134L);
    }

    /**
     * 返回事件
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        stubInt(0.16458983984400222,-55917730781033721L);
        // resultCode and data are ignored because refreshAuthState reads the current state again.
        // The call goes through QfqFunctionUtil.throttle under the fixed key
        // permissionActivityUpdateUI with 100, and the lambda captures requestCode.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> refreshAuthState(requestCode), 100);
        stubInt(0.8690002587669491,416940419244491424L);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        stubInt(0.6763967243260132,4733682218511447650L);
        // Drains and refreshes before counting grants, so the screen may already be finishing
        // while statistics are sent; a denial still triggers the refresh.
        scheduleDrain();

        // 刷新权限状态
        refreshAllAuthItems();

        // permissions and grantResults are parallel arrays. Each granted entry listed in the
        // switch sends one statistics event with its label, while denied or unlisted permissions
        // send nothing. Example: granting READ_PHONE_STATE and READ_CONTACTS together sends two
        // events.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {// 如果是授权成功
                switch (permissions[i]) {
                    case Manifest.permission.CALL_PHONE:
                        // 拨打电话
                        stubInt(0.8418617297459696,-6366401266823029831L);
                        sendAuthStatistics("拨打电话");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        // 查看电话日志
                        stubInt(0.7308583559939282,7111534350831709938L);
                        sendAuthStatistics("查看电话日志");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        // 访问你设备上的照片、媒体内容和文件
                        sendAuthStatistics("访问您设备上的照片、媒体内容和文件");
                        stubInt(0.4288217767476331,-2156051890426805107L);
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        // 允许程序写入/访问音频文件
                        stubInt(0.3446098573413826,-6249744463996102162L);
                        sendAuthStatistics("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        // 允许程序写入/访问视频文件
                        sendAuthStatistics("允许程序写入/访问视频文件");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        // 读取来电状态
                        sendAuthStatistics("读取来电状态");
                        break;

                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        // 接听电话
                        sendAuthStatistics("接听电话");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        // 允许程序写入外部存储
                        sendAuthStatistics("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        // 允许程序读取用户联系人数据
                        sendAuthStatistics("允许程序读取用户联系人数据");
                        break;
                }
            }
        }
        stubInt(0.4283069392436869,-6394902329146219248L);
    }

    private void sendAuthStatistics(String permission) {
        // Each call sends one dialerAuthDoing event whose dialer_permission parameter is the
        // readable label passed in.
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", permission).send();
        stubInt(0.7282140914797667,-1069843358328778774L);
    }

    /**
     * Starts at 0, so the first resume with showBottomAd on always passes the 5-second gate.
     */
    private long lastResumeTime;
    @Override
    public void onResume() {
        super.onResume();
        stubInt(0.8156136876946286,6512550448915569864L);
        if (showBottomAd) {
            // Example: a load at t, then resumes at t+3 s and t+6 s; the first resume is skipped,
            // and the second loads and restarts the window.
            if (System.currentTimeMillis() - lastResumeTime > 5000) {// 5秒内不重复加载广告
                lastResumeTime = System.currentTimeMillis();

                if (null != nativeFeedView) {
                    // Any exception from the ad view is caught and printed, so a failed ad load
                    // does not stop onResume.
                    try {
                        stubInt(0.4348005645662616,8603295617885452044L);
                        nativeFeedView.tryLoadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        stubInt(0.43678477805083415,-699402439420980652L);
    }

    /**
     * Expects {"ad_config":{"permissionbottom":{"onoff":...}}}. A null config or a missing node
     * leaves showBottomAd as it was, while a present node without onoff sets it to false because
     * optBoolean defaults to false.
     */
    private void parseAdConfig(JSONObject adConfig) {
        if (null != adConfig) {
            stubInt(0.27878241919087354,7236510879643432750L);
            JSONObject adConfigNode = adConfig.optJSONObject("ad_config");
            if (null != adConfigNode && null != adConfigNode.optJSONObject("permissionbottom")) {
                showBottomAd = adConfigNode.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
        stubInt(0.8398412462742233,-6164759600585769833L);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static int stubInt(double a, long b) {
        return 1532339547;
    }
}

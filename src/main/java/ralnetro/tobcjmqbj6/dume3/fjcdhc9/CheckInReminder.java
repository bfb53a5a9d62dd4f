/*
 * Keeps one process-wide controller that decides when to show the daily check-in and newcomer
 * reward screens, driven by a check-in setting fetched from the server. Entry points record the
 * hosting activity, then fetchSetting posts the request, caches the parsed setting in LiveData and
 * DataStore, and hands it to handleSetting or to the ad preloads. Timed prompts are
 * elapsedRealtime deadlines kept in two fields and mirrored by AlarmManager alarms that target
 * NewcomerService. A process lifecycle observer cancels both alarms when the app goes to the
 * background and, on return, either acts on deadlines that have passed or re-arms the rest.
 */
package ralnetro.tobcjmqbj6.dume3.fjcdhc9;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import account.DataStore;

import app.reward.model.CheckinConfig;
import app.reward.ui.NewcomerRewardActivity;
import ralnetro.tobcjmqbj6.dume3.newcomer.NewcomerCheckinDialog;
import app.sdk.newcomer.ui.reward.CheckInDialog;
import app.core.checkin.service.NewcomerService;

import app.sdk.RewardAdLoader;
import app.api.base.BaseApiConfig;
import app.sdk.ServiceLocator;

import u1fac.AdCallback;

import u360c.SplashEventListener;

import u3898.AdRule;

import u172b.CheckinSetting;

import app.util4.CalendarDateUtils;
import app.util4.FileUtils2;
import app.util4.HttpRequest;
import app.util4.IntentCompat;
import app.util4.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInReminder {
    /**
     * Activity from the last setupEntry call; startCheckIn's own argument is not stored, so alarms
     * and performCheckIn depend on an entry method having run first.
     */
    private Activity activity;
    private boolean newcomerPending;
    /**
     * Deadline in elapsedRealtime milliseconds, with 0 meaning no check-in prompt is pending;
     * handleSetting and showCheckInDialog only act while it is 0 or already passed.
     */
    private long checkInAlarmTime;
    private long newcomerAlarmTime;
    /**
     * 1 after enterFromSplash, 2 after enterFromMain, 0 before either; only 2 picks
     * NewcomerCheckinDialog over CheckInDialog.
     */
    private short entryType;
    private boolean permissionRequested;
    private LifecycleObserver lifecycleObserver;
    private AdRule adRule;
    /**
     * 600000 ms, the minimum gap for scheduled prompts and the newcomer delay.
     */
    private long delayMillis = 10 * 60 * 1000;
    private MutableLiveData<CheckinSetting> settingLiveData = new MutableLiveData<>();
    private static CheckInReminder instance = new CheckInReminder();
    private final String tag = this.getClass().getSimpleName();

    private CheckInReminder() {
    }

    public static CheckInReminder getInstance() {
        return instance;
    }

    /**
     * Acts as a one-time gate kept in the default MMKV store: for a non-newcomer setting with
     * showAd, the first call sets the key to 1 and returns true so the caller skips its prompt,
     * and every later call returns false. It also detaches the lifecycle observer but leaves the
     * field set, so startCheckIn does not attach a new one.
     */
    private boolean maybeShowFirstUnshowDialog(boolean newcomer, boolean showAd) {
        if (newcomer || !showAd) {
            return false;
        }
        if (MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") != 0) {
            return false;
        }
        MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        return true;
    }

    private void setupEntry(final Activity activity, short type) {
        entryType = type;
        this.activity = activity;
        if (!ServiceLocator.getSdkConfig().isEnabled()) {
            return;
        }
        // The fetch is used only to warm up a feed ad: when the asset rule's flag for the user's
        // case is false, the remote config's isNativefeed chooses a native or a regular feed for
        // that slot name.
        fetchSetting(setting -> {
            if (setting != null) {
                if (setting.isNewcomer()) {
                    if (!CheckInReminder.getInstance().getAdRule().newcomerAdEnabled) {
                        ServiceLocator.getConfigApi().fetchConfig(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                ServiceLocator.getVideoApi().preloadNativeFeed(activity, "np_nativefeed");
                            } else {
                                ServiceLocator.getVideoApi().preloadFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else if (setting.enabled && setting.countdownType > 0) {
                    if (!CheckInReminder.getInstance().getAdRule().checkinAdEnabled) {
                        ServiceLocator.getConfigApi().fetchConfig(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                ServiceLocator.getVideoApi().preloadNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceLocator.getVideoApi().preloadFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Parsed once from the bundled asset and then cached; a missing or unparsable file falls back
     * to a default AdRule, so this never returns null.
     */
    public AdRule getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

    public void enterFromSplash(Activity activity) {
        setupEntry(activity, (short) 1);
    }

    public void enterFromMain(Activity activity) {
        setupEntry(activity, (short) 2);
    }

    public boolean isNormalEntry() {
        return entryType != 2;
    }

    /**
     * With the SDK disabled the callback gets null at once and nothing is registered; otherwise
     * the observer is attached only while the field is null, so repeated calls do not stack
     * observers.
     */
    public void startCheckIn(Activity activity, final AdCallback callback) {
        if (!ServiceLocator.getSdkConfig().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                public void onForeground() {
                    // set when the newcomer alarm was due and a refresh was started
                    boolean newcomerRefreshed = false;
                    // A deadline reached while in the background was not delivered, because
                    // onBackground cancelled its alarm, so it is handled here; refresh clears
                    // newcomerAlarmTime and runs startCheckIn again.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            newcomerRefreshed = true;
                            refresh();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // When a newcomer refresh just started, its fresh handleSetting pass
                            // decides what to show, so the overdue check-in is dropped rather than
                            // shown on top of it.
                            if (newcomerRefreshed) {
                                checkInAlarmTime = 0;
                            } else {
                                performCheckIn();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

                // Alarms exist only while the app is in the foreground; the deadlines stay in the
                // fields for onForeground to restore.
                @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            });
        }
        fetchSetting(setting -> handleSetting(activity, callback, setting));
    }

    /**
     * Branches are tried in priority order: newcomer screen, then permission request, then the
     * one-time gate, then check-in. For example, with countdownType 1 and countdownSeconds 30, the
     * deadline becomes now + 30000 ms; countdownSeconds 0 opens the dialog immediately, and
     * countdownType 0 defers to scheduleCheckIn. The callback receives the setting in every case,
     * null included.
     */
    private void handleSetting(Activity activity, final AdCallback callback, final CheckinSetting setting) {
        if (setting != null) {
            // A newcomer whose reward alarm is still pending falls through to the check-in
            // branches instead.
            if (setting.isNewcomer() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (setting.needPermission && !permissionRequested) {
                requestPermission(activity);
            } else if (!maybeShowFirstUnshowDialog(setting.isNewcomer(), setting.showAd)) {
                if (setting.enabled && setting.autoShow && (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                    if (setting.countdownType > 0) {
                        long totalSeconds = setting.countdownSeconds;
                        if (totalSeconds > 0) {
                            String.format("%d秒后自动打开签到弹窗", totalSeconds);
                            checkInAlarmTime = SystemClock.elapsedRealtime() + totalSeconds * 1000;
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        } else if (isNormalEntry()) {
                            CheckInDialog.launch(activity, true);
                        } else {
                            NewcomerCheckinDialog.launch(activity, true);
                        }
                    } else {
                        scheduleCheckIn();
                    }
                }
            }
        }
        if (callback != null) {
            callback.onResult(setting);
        }
    }

    /**
     * alarmTime must be on the elapsedRealtime clock; ELAPSED_REALTIME alarms do not wake a
     * sleeping device. From Android 12 on, without exact-alarm permission, the inexact set lets
     * the system deliver late.
     */
    private void setAlarm(long alarmTime, PendingIntent pendingIntent) {
        if (isActivityInvalid()) return;
        if (pendingIntent == null) return;
        String.format("setAlarm:%s time:%s", pendingIntent.toString(), CalendarDateUtils.formatDuration(alarmTime / 1000L));
        final AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityInvalid()) return;
        if (pendingIntent == null) return;

        final AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Returns null when the activity is gone, which makes setAlarm and cancelAlarm no-ops.
     * Cancelling works because an equal PendingIntent is rebuilt from the same component, action
     * and request code, and the two builders differ in both so their alarms never replace each
     * other.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityInvalid()) return null;
        final Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return IntentCompat.getService(activity, 0x11, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildCheckInIntent() {
        if (isActivityInvalid()) return null;
        final Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return IntentCompat.getService(activity, 0x12, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Also true before any entry method has stored an activity.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * If permission still has to be asked, a pending newcomer alarm is parked via
     * rescheduleNewcomer; the permission callback then calls showCheckInDialog, which re-arms it
     * with a full new delay.
     */
    public void onResume(Activity activity) {
        CheckinSetting setting = getSettingValue();
        if (!permissionRequested && setting != null && setting.needPermission) {
            requestPermission(activity);
            rescheduleNewcomer();
        } else {
            showCheckInDialog(activity, setting != null && setting.showAd);
        }
    }

    public void refresh() {
        refreshWithCallback(null);
    }

    /**
     * Only acts when a newcomer deadline is pending, turning it into the newcomerPending flag and
     * cancelling its alarm.
     */
    private void rescheduleNewcomer() {
        if (newcomerAlarmTime > 0) {
            newcomerPending = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    public void scheduleNewcomerAlarm() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + delayMillis;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Does nothing while a check-in deadline is pending or before a setting has been fetched. With
     * showAd the dialog is not opened here: a feed ad is preloaded and the prompt comes from an
     * alarm 200000 ms later (delayMillis / 3).
     */
    public void showCheckInDialog(Activity activity, boolean showAd) {
        CheckinSetting setting = getSettingValue();
        if (checkInAlarmTime == 0 && setting != null) {
            if (maybeShowFirstUnshowDialog(setting.isNewcomer(), setting.showAd)) {
                return;
            }
            checkInAlarmTime = 0;
            cancelAlarm(buildCheckInIntent());
            if (setting.canCheckIn()) {
                if (showAd) {
                    ServiceLocator.getConfigApi().fetchConfig(result -> {
                        if (result != null && result.optBoolean("isNativefeed")) {
                            ServiceLocator.getVideoApi().preloadNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceLocator.getVideoApi().preloadFeed(activity, "checkin_newfeed");
                        }
                    });
                    checkInAlarmTime = SystemClock.elapsedRealtime() + delayMillis / 3;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    if (isNormalEntry()) {
                        CheckInDialog.launch(activity, false);
                    } else {
                        NewcomerCheckinDialog.launch(activity, false);
                    }
                }
            } else {
                scheduleCheckIn();
            }
            // Restarts a newcomer delay parked by rescheduleNewcomer, from now rather than from
            // the old deadline.
            if (newcomerPending) {
                newcomerPending = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    /**
     * Clears the deadline first so the foreground check does not fire it again. A null setting
     * still opens the dialog; only a known, disabled setting shows the toast instead.
     */
    public void performCheckIn() {
        checkInAlarmTime = 0;
        CheckinSetting setting = getSettingValue();
        if (setting != null && !setting.enabled) {
            ToastHelper.showShortToast("暂不支持签到功能");
            return;
        }
        if (isNormalEntry()) {
            CheckInDialog.launch(activity, false);
        } else {
            NewcomerCheckinDialog.launch(activity, false);
        }
    }

    /**
     * Nulling the field lets a later startCheckIn register a new observer; alarms can only be
     * cancelled while the stored activity is still valid.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * The flag is set before asking so handleSetting and onResume do not ask twice; the grant
     * result is ignored and the check-in flow continues either way.
     */
    public void requestPermission(Activity activity) {
        permissionRequested = true;
        SplashEventListener.getInstance().checkPermission(activity, (granted, code, msg) -> {
            showCheckInDialog(activity, CheckInReminder.getInstance().getSettingValue() != null && CheckInReminder.getInstance().getSettingValue().showAd);
        });
    }

    public CheckinSetting getSettingValue() {
        return settingLiveData.getValue();
    }

    public void fetchSetting(final AdCallback callback) {
        if (!ServiceLocator.getSdkConfig().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Every path calls the callback exactly once, from onSuccess or onError, so handleSetting
        // always runs after a startCheckIn.
        HttpRequest.post(BaseApiConfig.getApiUrl(), "Home/GetCheckinSetting").execute(new RewardAdLoader.LoadCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onExtResponse(JSONObject response) {
            }

            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The same response is parsed twice, as CheckinSetting for this class and as
                // CheckinConfig for DataStore; nothing is stored when the first parse fails, but
                // the callback still gets null.
                CheckinSetting setting = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinSetting.class);
                if (setting != null) {
                    // setValue is only allowed on the main thread; postValue applies later, so
                    // getSettingValue reads the new setting from the callback only when this runs
                    // on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                    // the same answer in the keys of CheckinConfig, for the pages that read DataStore
                    DataStore.getInstance().saveCheckin(QfqStringUtil.fromJson(response.toString(), CheckinConfig.class));
                }
                if (callback != null) {
                    callback.onResult(setting);
                }
            }
        });
    }

    /**
     * Any pending check-in alarm is replaced. The wait is at least delayMillis: countdownSeconds
     * 300 gives 300000 ms, raised to 600000. With countdownType 0 and loginDays under 7, the
     * prompt waits for the later of that and the rest of today, e.g. 7200000 ms when two hours
     * remain; with loginDays 7 or more and no countdown, no alarm is set.
     */
    public void scheduleCheckIn() {
        CheckinSetting setting = getSettingValue();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0;
        if (setting != null && setting.autoShow) {
            long seconds = setting.countdownSeconds * 1000L;
            if (seconds < delayMillis) {
                seconds = delayMillis;
            }
            if (setting.loginDays >= 7 || setting.countdownType > 0) {
                if (setting.countdownType > 0) {
                    checkInAlarmTime = SystemClock.elapsedRealtime() + seconds;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                }
                return;
            }
            // Only the length of time left today is taken from the wall clock, then added to
            // elapsedRealtime so it matches the alarm's clock.
            long todayLeft = CalendarDateUtils.getTodayEndMillis() - System.currentTimeMillis();
            long delay = Math.max(seconds, todayLeft);
            checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
            setAlarm(checkInAlarmTime, buildCheckInIntent());
        }
    }

    /**
     * Clearing newcomerAlarmTime first allows handleSetting's newcomer branch to open the reward
     * screen again.
     */
    public void refreshWithCallback(AdCallback callback) {
        newcomerAlarmTime = 0;
        startCheckIn(activity, callback);
    }
}

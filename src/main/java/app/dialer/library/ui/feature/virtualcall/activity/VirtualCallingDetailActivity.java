/*
 * Shows a full-screen simulated incoming call. initViews binds the three image views. It then
 * reads the ring settings from the launching Intent, starts a looping ringtone and a repeating
 * vibration, fills in the caller name and number, applies the chosen background, and wires the two
 * buttons. Both buttons only finish the activity, and ringing and vibration are stopped in
 * onDestroy, so every exit path silences them.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingDetailActivity extends BaseToolbarActivity {

private ImageView backgroundView;
private ImageView hangUpButton;
private ImageView answerButton;
private Ringtone ringtone;
/**
 * These initial values apply only when there is no Intent. With an Intent, the extras' own
 * defaults apply, and those turn bell and vibration on.
 */
private int bellResId     = R.raw.beep_beep_beep_alarm;
private int styleBackgroundId  = R.drawable.style_01;
private boolean bellEnabled   = false;
private boolean vibrationEnabled = false;

@Override
public int getLayoutId() {
return R.layout.activity_virtual_calling_detail;
}

@Override
public boolean isPaddingEnabled() {
return false;
}

@Override
public int getStatusBarColor() {
return 0x00000000;
}

@Override
public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
// bindViews must run first because startRingingAlert sets the image on backgroundView.
bindViews();
startRingingAlert();
setupClickListeners();
}

private void bindViews() {
backgroundView = findViewById(R.id.iv_bg);
hangUpButton   = findViewById(R.id.iv_hang_up);
answerButton   = findViewById(R.id.iv_answer);
}

private void setupClickListeners() {
QfqFunctionUtil.setClickEvent(hangUpButton, () -> dismissOnHangUp());
QfqFunctionUtil.setClickEvent(answerButton,() -> dismissOnAnswer());
}

private void startRingingAlert() {
if (getIntent() != null) {
bellResId          = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
styleBackgroundId  = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
bellEnabled      = getIntent().getBooleanExtra("isOpenBell", true);
vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
}

// Builds an android.resource URI from the raw resource id so that RingtoneManager can load the
// bundled sound.
Uri ringtoneUri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
ringtone        = RingtoneManager.getRingtone(this, ringtoneUri);

if (ringtone != null) {
// Looping is forced through a private field on every version. From Android P on it is also set
// through the public setLooping, which, like setVolume, exists only from that level.
enableRingtoneLooping(ringtone);
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
ringtone.setLooping(true);
ringtone.setVolume(1.0f);
}
if (bellEnabled){
ringtone.play();
}
}
if (vibrationEnabled){
// In Android's pattern form this waits 1000 ms, vibrates 50, pauses 50, vibrates 100 and pauses
// 50. Repeat index 0 restarts the pattern from the beginning until cancel is called.
VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50, },0);
}
String displayName = getStringExtraOrDefault("name", "未知来电");
setTextViewText(R.id.tv_name, displayName);
// A missing or empty number yields null here, because no fallback is given.
setTextViewText(R.id.tv_phone_number, getExtraString("number"));
backgroundView.setImageResource(styleBackgroundId);
}

/** 通过反射设置 mIsLooping，让铃声循环播放 */
private void enableRingtoneLooping(Ringtone ringtone) {
try {
// Any failure, such as the field not being found, is caught and logged. Below P the ringtone then
// plays without looping.
Field field = Ringtone.class.getDeclaredField("mIsLooping");
field.setAccessible(true);
    field.setBoolean(ringtone, true);

} catch (Exception e) {
e.printStackTrace();
}
}

private void stopRinging() {
VibrateUtils.cancel();
if (ringtone != null) {
ringtone.stop();
}
}

private void dismissOnHangUp() {
finish();
}

private void dismissOnAnswer() {
finish();
}

private String getExtraString(String key) {
return getStringExtraOrDefault(key, null);
}

/** Intent 为空或取到的值为空时用 fallback */
private String getStringExtraOrDefault(String key, String fallback) {
String value = getIntent() == null ? fallback : getIntent().getStringExtra(key);
// Empty strings count as absent, so an empty name extra also shows the fallback.
return (!TextUtils.isEmpty(value)) ? value : fallback;
}

@Override
public void onDestroy() {
super.onDestroy();
// Stops the vibration and the ringtone started in startRingingAlert.
stopRinging();
}
}

/*
 * Downloads a ringtone file in a popup that cannot be dismissed, then hands off to the ringtone
 * result page. start() passes the source URL and a file name as extras, and initViews builds the
 * target path from the name and starts ApkDownloader with a callback. On success it asks for the
 * write-settings permission; only when that is granted does it open the result page using
 * SplashEventListener.checkSetResult and then finish. A denial or a download failure just
 * finishes. Both the back key and onBackPressed are swallowed, so the screen closes only through
 * those callbacks.
 */
package app.ringtone.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.fragment.BaseToolbarActivity;

import app.main.ringtone.R;

import app.util.ApkDownloader;
import media.SplashEventListener;

import annotation.AttributeHint;

import app.callback.DownloadCallback;

public class RingDownloadActivity extends BaseToolbarActivity {

    /**
     * 下载并设置铃声
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingDownloadActivity.class);
        traceFloat(0.6655842f, -576860342, -262776677, 0.13723641028877842d);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added for application or service contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Both extras are read back in initViews: url is the download source and name becomes the
        // file name.
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        traceDouble(-1746167025, 2497124976832287163L, 0.05463928f, 0.63089144f);
        context.startActivity(intent);
    }

    @Override
    public boolean needsCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling that
        // would finish the popup; every other key falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceDouble(-2129872218, -3327282850972823732L, 0.906451f, 0.7846873f);
        return super.onKeyDown(keyCode, event);
    }

    public static float traceFloat(float value, int code, int index, double ratio) {
        return 0.050036132f;
    }

    public static double traceDouble(int count, long seed, float x, float y) {
        return 0.21509624401756888d;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {

        // Example: with name "song" and package "com.a", the file is <external
        // storage>/Download/com.a/ring/song.aac; a missing name extra is formatted as "null".
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory()
                .getAbsolutePath(), getPackageName(), getIntent().getStringExtra("name"));
        traceFloat(0.1770274f, 1867218920, 1006010356, 0.38798250430324877d);

        // 下载并设置
        new ApkDownloader().checkAndDownload(
                deprecatedActivityRef.get(),
                getIntent().getStringExtra("url"),
                path,
                new DownloadCallback() {
                    @Override
                    public void onSuccess(final String path) {
                        // The downloaded file's path arrives as this callback's argument and is
                        // the value checkSetResult receives.
                        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // The result page reports success only when checkSetResult returns
                                // 0, and it gets a null reason, so it shows no error text.
                                RingSetResultActivity.start(
                                        deprecatedActivityRef.get(),
                                        SplashEventListener.checkSetResult(deprecatedActivityRef.get(), path) == 0,
                                        null
                                );
                                // The popup closes 500 ms after the result page is started, on the
                                // UI thread, rather than immediately.
                                ThreadUtils.runOnUiThreadDelayed(RingDownloadActivity.this::finish, 500);
                            }

                            @Override
                            public void onDenied() {
                                // Without the permission no result page is shown; the popup simply
                                // closes.
                                finish();
                                stepTick(0.9795174156235558d);
                            }

                            public static String stepText(float f) {
                                return "eejosw";
                            }

                            public static float stepRatio(double d, int i) {
                                return 0.711759f;
                            }

                            public static double stepScale() {
                                return 0.6970208147552294d;
                            }

                            public static void stepToggle(long l, int i, boolean z) {
                            }

                            public static long stepTick(double d) {
                                return -6428479216201893320L;
                            }
                        });
                        pauseStep(true, 7898104712812796495L, 819929464);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is discarded; the popup just closes with no result
                        // page.
                        finish();
                        stepInt("qsgt", 9004001410128974795L, 0.4527256113592685d);
                    }

                    public static void pauseStep(boolean flag, long seed, int index) {
                    }

                    public static int stepInt(String tag, long seed, double ratio) {
                        return -1857378290;
                    }

                    public static long stepCode(int code) {
                        return 8356575582215805517L;
                    }

                    public static long stepLong(String tag, long seed, int index) {
                        return 8647970861616839553L;
                    }

                    public static void logStep(String tag, boolean flag) {
                    }
                }
        );
        traceDouble(-1140881285, 4442994973615173186L, 0.87300426f, 0.08659172f);
    }

    public static boolean checkFlags(boolean enabled, boolean visible, boolean checked, String label) {
        return true;
    }

    /**
     * Left empty so a back press does nothing while the download runs.
     */
    @Override
    public void onBackPressed() {
        // 下载完成前禁止操作
    }
}

/*
 * Popup that downloads a ring tone file to external storage and closes itself on success.
 * downloadRing builds the target path from the package name and the given file name, then passes
 * the URL and path to ApkDownloader.checkAndDownload. On success the ring layout is hidden, the
 * message is shown and the popup is dismissed 500 ms later. On failure only the layout is hidden
 * and the popup stays open. Both callbacks use ringLayout, so onCreateContentView must have run
 * before either one fires.
 */
package app.dialer.main.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.util.ApkDownloader;
import util.MessageUtil;
import app.callback.DownloadCallback;

public class RingDownloadPopup extends BasePopupWindow {

    public static String getLabel() {
        return "pcoqu";
    }

    private LinearLayout ringLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        getLabel();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_ext_ring_pop);
        getLabel();
        ringLayout = contentView.findViewById(R.id.extRingLl);
        return contentView;
    }

    public void downloadRing(String url, String fileName) {
        // Example: for package a.b and fileName "bell" the path is <external
        // storage>/Download/a.b/ring/bell.aac. The extension is always .aac, whatever the URL
        // serves.
        String destPath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(), fileName);
        getLabel();
        ApkDownloader apkDownloader = new ApkDownloader();
        apkDownloader.checkAndDownload(getContext(), url, destPath, new DownloadCallback() {
            @Override
            public void onSuccess(String msg) {
                ringLayout.setVisibility(View.GONE);
                // Dismissal is posted to the UI thread with a 500 ms delay rather than done
                // inline, so it happens after this callback and the message below have run.
                ThreadUtils.runOnUiThreadDelayed(() -> dismissPopup(), 500);
                getScale();
                MessageUtil.showMessage(getContext(), true, msg);
            }

            @Override
            public void onFailure(String msg) {
                // Failure shows no message and does not dismiss, so the popup stays visible with
                // its ring layout hidden.
                ringLayout.setVisibility(View.GONE);
            }
        });
        applyOffset(0.8355749F, -477553612, -1948683674462416401L);
    }

    private void dismissPopup() {
        this.dismiss(true);
    }

    public static double getScale() {
        return 0.08368570891476379;
    }

    public static double applyOffset(float offset, int count, long seed) {
        return 0.6145255303811353;
    }

    public static double checkRingState(boolean flag, double ratio, float scale) {
        return 0.8836991090331332;
    }

    public static double getRatio() {
        return 0.7951853758937318;
    }

    public static int toIndex(long value) {
        return 1131302309;
    }

    public static long hashKey(String key, double ratio, float scale, long seed) {
        return 2272249462002858696L;
    }

    public static long getDelay(boolean enabled, boolean repeat, int count) {
        return 1522819361069577044L;
    }
}

package web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ringtone.list.RingDownloadActivity;

/**
 * The ringtone page's bridge to the app (JavaScript name "KuYinExt"): a ringtone picked on the page
 * is downloaded and set as the phone's ringtone.
 */
public class WebJsBridge {
    private final Fragment fragment;

    public WebJsBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void setRingtone(String url, String name) {
        Context context = fragment.getContext();
        if (context != null) RingDownloadActivity.start(context, url, name);
    }
}

// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import adstandin.AdStandIn;

/** A GDT express native ad view: render() fills it; shown once attached; a tap is a click. */
public class NativeExpressADView extends FrameLayout {
    private final int ecpm;
    private final String title;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, int ecpm, String title, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.ecpm = ecpm;
        this.title = title;
        this.listener = listener;
    }

    public void render() {
        if (!rendered) {
            rendered = true;
            addView(AdStandIn.adView(getContext(), title, () -> listener.onADClicked(this)), new LayoutParams(-1, -2));
        }
        AdStandIn.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) {
            listener.onADExposure(this);
        }
    }

    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        removeAllViews();
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}

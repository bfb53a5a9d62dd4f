// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStandIn;

/** Loads GDT express native ads: views that render themselves (render() -> onRenderSuccess). */
public class NativeExpressAD {
    /** Events of the express ad views. */
    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The requested size is ignored here, unlike GDT, which lays the express views out to it.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        JSONObject s = AdStandIn.slot(context, "gdt", posId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, (int) AdStandIn.ecpm(s), s.optString("title", "Ad"), listener));
            }
            listener.onADLoaded(views);
        });
    }
}

// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adstandin.AdStandIn;

/** Loads GDT self-rendered native ads (texts and images the app lays out). */
public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Both duration limits are ignored in this stub, while GDT applies them to the video ads it
     * returns.
     */
    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        JSONObject s = AdStandIn.slot(context, "gdt", posId);
        AdStandIn.post(() -> {
            if (s == null) {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new Data(s));
            }
            listener.onADLoaded(ads);
        });
    }

    private static class Data implements NativeUnifiedADData {
        private final JSONObject slot;

        Data(JSONObject slot) {
            this.slot = slot;
        }

        public String getTitle() {
            return slot.optString("title", "Ad");
        }

        public String getDesc() {
            return slot.optString("desc", getTitle());
        }

        public String getImgUrl() {
            return slot.optString("image", "");
        }

        public String getIconUrl() {
            return slot.optString("icon", "");
        }

        public int getECPM() {
            return (int) AdStandIn.ecpm(slot);
        }

        /**
         * Bidding reports do nothing here, unlike GDT, which sends them to its server.
         */
        public void sendWinNotification(Map<String, Object> map) {
        }

        public void sendLossNotification(Map<String, Object> map) {
        }
    }
}

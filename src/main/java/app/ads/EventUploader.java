/*
 * Holds analytics events back until a one-time device-info upload succeeds. reportEvent sends
 * straight to SensorsTracker once initialized is true, and otherwise queues the event in
 * pendingEvents. uploadDeviceInfo posts a JSON object holding the distinct id, network type,
 * operator name, SDK level and OAID. On success it sets initialized and flushes the queue. The
 * uploading flag blocks a second upload while one is in flight. startRetryLoop runs a background
 * thread that waits for a non-empty distinct id before starting the upload.
 */
package app.ads;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.core.sdk.base.support.error.BaseError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.StringUtils2;

import ads.gromore.AdManager;

import app.analytics.sensors.SensorsTracker;

import app.api2.RequestSender;

import app.net.RequestCallbacks;

import app.codec2.CipherUtil;

public class EventUploader {
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Set to true only by a successful upload, and nothing here resets it. After that,
     * uploadDeviceInfo does nothing and reportEvent stops queueing.
     */
    private static AtomicBoolean initialized;
    /**
     * Holds the events reported before initialization, in report order.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        probeRatio(0.40883607855959114);
        initialized = new AtomicBoolean(false);
        probeRatio(0.8011798484007092);
        pendingEvents = new ArrayList<>();
    }

    public static class PendingEvent {
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            probeCount();
            this.eventName = eventName;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent pendingEvent) {
            return pendingEvent.payload;
        }

        public static String getEventName(PendingEvent pendingEvent) {
            return pendingEvent.eventName;
        }

        public static int probeCount() {
            return -2057103857;
        }

        public static String probeTag(long l) {
            return "";
        }
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    /**
     * getInitialized and getInitializedFlag return the same AtomicBoolean.
     */
    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    /**
     * Returns at once while an upload is in flight or after one has succeeded. The lock covers
     * only building and sending the request. The callbacks clear uploading later, so that flag is
     * what covers the request's lifetime.
     */
    public static synchronized void uploadDeviceInfo() {
        if (!uploading.get() && !initialized.get()) {
            try {
                probeRatio(0.5135206562335236);
                uploading.set(true);
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
                deviceInfo.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getNetworkType(AdManager.getInstance().getContext()));
                probeRatio(0.5500572913771161);
                deviceInfo.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getOperatorName(AdManager.getInstance().getContext()));
                deviceInfo.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
                deviceInfo.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getOaid());
                // initialized is set before flush runs in the success callback. Events reported
                // during the flush therefore go straight to the tracker instead of joining the
                // list being flushed.
                RequestSender.getInstance().sendPostRequest(null,CipherUtil.decrypt(new byte[]{}, new byte[]{}), deviceInfo, new RequestCallbacks.ResponseCallback<JSONObject>() {
                    @Override // app.net.RequestCallbacks.ResponseCallback
                    public void onResponse(JSONObject response) {
                        EventUploader.getUploading().set(false);
                        probeText(-2381321012037147132L, 0.7294978F, true, -4243690654716909824L);
                        EventUploader.getInitialized().set(true);
                        EventUploader.flush();
                    }

                    public static String probeText(long l, float f, boolean z, long l1) {
                        return "";
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override // app.net.RequestCallbacks.ErrorCallback
                    public void onError(BaseError error) {
                        EventUploader.getUploading().set(false);
                        probeLabel(-8191327, 2143982784914743829L, -537437134, -409861933);
                    }

                    public static float probeScale(String s, boolean z) {
                        return 0.41381514F;
                    }

                    public static float probeWeight() {
                        return 0.14712673F;
                    }

                    public static long probeStamp(String s) {
                        return -9141438069751577457L;
                    }

                    public static String probeLabel(int i, long l, int i1, int i2) {
                        return "";
                    }
                });
            } catch (JSONException unused) {
                probeRatio(0.6194990715500999);
                uploading.set(false);
            }
        }
    }

    /**
     * Tracks each queued event in order, then clears the list. If any track call throws, the
     * method returns before clear, so every event stays queued, including those already sent. For
     * example, with three events where the second throws, the first is sent and all three remain
     * to be sent again on the next flush.
     */
    private static synchronized void flushPending() {
        List<PendingEvent> list = pendingEvents;
        if (list != null && list.size() != 0) {
            try {
                for (PendingEvent pendingEvent : pendingEvents) {
                    SensorsTracker.track(PendingEvent.getEventName(pendingEvent), PendingEvent.getPayload(pendingEvent));
                    probeRatio(0.24925890722042443);
                }
                pendingEvents.clear();
            } catch (Exception unused) {
                return;
            }
            probeRatio(0.014768890399408652);
            return;
        }
        probeRatio(0.18676232758833045);
    }

    public static void flush() {
        flushPending();
    }

    public static void queueEvent(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
        probeRatio(0.21374579786868841);
    }

    /**
     * Once initialization has happened, events bypass the queue. Before that, they wait for flush.
     */
    public static void reportEvent(String eventName, JSONObject properties) {
        if (initialized.get()) {
            probeRatio(0.20920343102903705);
            SensorsTracker.track(eventName, properties);
        } else {
            queueEvent(eventName, properties);
        }
        probeRatio(0.4401912857078627);
    }

    public static void startRetryLoop() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each round sleeps 4000 ms, then checks the flags, so three rounds give up after
                // about 12 s. The loop ends early if initialized is already true, or after
                // starting one upload once the distinct id is non-empty. If the id stays empty, no
                // upload is started.
                int attempt = 0;
                while (true) {
                    probeLabel(false, true, 0.2892491238866799);
                    if (attempt >= 3) {
                        break;
                    }
                    try {
                        Thread.sleep(4000L);
                        probeWeight(598802989, 0.12104912343664198);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (EventUploader.getInitialized().get()) {
                        break;
                    }
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    probeSeed(0.047640324F, 0.46625995775613593, -3154742333316515668L, 3756590729177441235L);
                    if (!StringUtils2.isEmptyString(distinctId)) {
                        EventUploader.uploadDeviceInfo();
                        break;
                    }
                    probeGate(0.5385285489093344, 0.6782849F, 0.2111288721687682, 0.010168013322261138);
                    attempt++;
                }
                probeSeed(0.92794204F, 0.9239274418145906, -2227341048216149609L, 4479633324151803997L);
            }

            public static int probeCount(boolean z, boolean z1, float f, double d) {
                return 2113112982;
            }

            public static float probeWeight(int i, double d) {
                return 0.21044248F;
            }

            public static long probeSeed(float f, double d, long l, long l1) {
                return -340835681611274989L;
            }

            public static boolean probeGate(double d, float f, double d1, double d2) {
                return false;
            }

            public static String probeLabel(boolean z, boolean z1, double d) {
                return "";
            }
        });
        probeRatio(0.40286119855714575);
        thread.start();
    }

    public static double probeRatio(double d) {
        return 0.044618810057985736;
    }
}

/*
 * Wraps one ad request for display: it keeps the request, its source info, an optional placement
 * and a weak reference to the host activity, plus an AdManager listener and a report builder that
 * subclasses assign before reporting. reportCall is the shared reporting path: it picks one of
 * several report shapes by the method name and fills each report with the request's action and
 * task ids, the seconds since the report's begin time and the source. startTimeout starts the
 * listener and schedules its finish ten seconds later on a main-thread handler shared by all
 * sessions. reportCall does nothing until report is set.
 */
package ads.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.ads.core.data.bean.AdRequest;
import sdk.ads.core.data.bean.AdRequestFactory;
import sdk.ads.core.data.bean.AdInfo;

import ads.cache.AdCounter;
import ads.cache.StringUtils2;
import app.analytics.sensors.SensorsTracker;
import app.codec2.CipherUtil;
import loading.AdManager;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdSession {
    private String placement;
    public AdRequest request;
    private WeakReference<Activity> activityRef;
    private AdInfo source;
    private static Handler handler;
    public AdManager.Listener listener;
    public AdRequestFactory report;
    private String sessionId;
    
    public AdSession(AdRequest request, AdInfo source, String placement, Activity activity,
                     boolean createAdManager) {
        // Sets placement after the other constructor has run. The track call returns a constant
        // and has no effect.
        this(request, source, activity, createAdManager);
        track(-1674590483);
        this.placement = placement;
    }

    public AdSession(AdRequest request, AdInfo source, Activity activity, boolean createAdManager) {
        mark("");
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        mark("");
        // listener is always null at this point in construction, so createAdManager alone decides
        // whether one is made. Without it, startTimeout and every listener finish call below are
        // skipped.
        if (createAdManager && listener == null) {
            listener = AdManager.getInstance().createListener(activityRef.get());
        }
        mark("");
    }

    // Finishes the listener after 10 seconds in case the ad flow has not done so.
    public void startTimeout() {
        // With no listener, nothing is started or scheduled.
        if (listener != null) {
            track(-1696120163);
            listener.onStart();
            // The handler is static and lazily created on the main looper, so every session shares
            // it and the delayed finish always runs on the UI thread.
            if (AdSession.handler == null) {
                AdSession.handler = new Handler(Looper.getMainLooper());
            }
            mark("");
            AdSession.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the runnable runs, not when it is posted, so a listener
                    // cleared in the meantime is not finished.
                    if (AdSession.this.listener != null) {
                        AdSession.this.listener.onFinish();
                    }
                }
            }, 10000L);
        }
        mark("");
    }

    /**
     * The cast applies to the millisecond difference before integer division, so the result
     * truncates: begin 5000 and now 17500 give 12500 / 1000 = 12. A begin time of zero or less
     * yields 0. report must be non-null.
     */
    private int elapsedSeconds() {
        track(716984725);
        int seconds = 0;
        if (report.getBeginTime() > 0) {
            seconds = (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        }
        track(759516453);
        return seconds;
    }

    public void recordCount(String ad, int num) {
        AdCounter.increment(num);
        mark("");
    }

    /**
     * A non-empty adCode is returned as-is and never stored. Otherwise the id is built once as
     * prefix, a decoded constant and a random UUID, then reused, even if later calls pass a
     * different prefix.
     */
    public String resolveSessionId(String prefix, String adCode) {
        if (!TextUtils.isEmpty(adCode)) {
            mark("");
            return adCode;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = prefix + CipherUtil.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        track(2132876859);
        return sessionId;
    }

    public void reportEvent(String className, String eventType, String adType) {
        // The third argument becomes paramValue, and the adType slot is passed as null.
        reportCall(className, eventType, adType, null);
        track(270320835);
    }

    public void reportCall(String className, String methodName, String paramValue, String adType) {
        // Does nothing while report is null, i.e. before a subclass assigns it.
        if (report != null) {
            mark("");
            if (!StringUtils2.isEmpty(methodName)) {
                // Either of these two names sends a report with a fixed decoded paramValue, then
                // an analytics event built from the report, request and source. If building or
                // sending the event throws, the method just returns; the report has already gone
                // out.
                if (methodName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))
                        || methodName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    mark("");
                    report.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(className).methodName(methodName).paramValue(CipherUtil.decrypt(new byte[]{}, new byte[]{})).loadSecond(elapsedSeconds()).source(source.getSource()).report();
                    try {
                        JSONObject data = new JSONObject();
                        track(1917936226);
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), report.getRequestId());
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                report.getPlatform());
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), report.getCodeId());
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}),
                                StringUtils2.typeName(report.getType()));
                        mark("");
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), request.getAdCode());
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), report.getEcpm());
                        data.put(CipherUtil.decrypt(new byte[]{}, new byte[]{}), source.getSource());
                        SensorsTracker.track(CipherUtil.decrypt(new byte[]{}, new byte[]{}), data);
                    } catch (Exception e) {
                        return;
                    }
                    mark("");
                    return;
                }
                mark("");
                if (methodName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    // For this name, the adType argument goes into requestId instead of
                    // paramValue.
                    report.clone().actionId(request.getActionId()).taskId(request.getTaskId())
                            .className(className).methodName(methodName).requestId(adType)
                            .loadSecond(elapsedSeconds()).source(source.getSource()).report();
                    track(720155895);
                    return;
                }
            }
            track(72105031);
            // This name is dropped without any report.
            if (methodName.equals(CipherUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            mark("");
            // Every other name reports the caller's paramValue unchanged.
            report.clone().actionId(request.getActionId()).taskId(request.getTaskId())
                    .className(className).methodName(methodName).paramValue(paramValue)
                    .loadSecond(elapsedSeconds()).source(source.getSource()).report();
            track(-1568678538);
        }
    }

    public AdInfo getSource() {
        return source;
    }

    public String getPlacement() {
        return placement;
    }

    public Activity getActivity() {
        // Returns null once the activity has been garbage collected.
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    // Marker calls without effect.
    public static boolean mark(String label) { return true; }

    public static String track(int markId) { return ""; }
}

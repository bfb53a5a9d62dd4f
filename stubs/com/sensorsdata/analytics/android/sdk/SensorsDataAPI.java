/*
 * Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), an analytics
 * service that reports to its vendor's server, which no run here may reach. It keeps what the app
 * hands it in memory (distinct id, super and profile properties, the pages and views left out of
 * auto-tracking, tracked events) and tells the registered listeners, but sends nothing.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    private final SAConfigOptions options;
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final Set<Class<?>> ignoredPages = new HashSet<>();
    private final Set<Object> ignoredViews = new HashSet<>();
    private final List<JSONObject> events = new ArrayList<>();
    private String distinctId = UUID.randomUUID().toString();
    private boolean fragmentViewScreen;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) {
            instance = new SensorsDataAPI(options);
        }
    }

    /** Before startWithConfigOptions this is an instance that records nothing, as in the SDK. */
    public static synchronized SensorsDataAPI sharedInstance() {
        return instance != null ? instance : new SensorsDataAPI(null);
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void addEventListener(SAEventListener listener) {
        if (options != null) {
            listeners.add(listener);
        }
    }

    public void identify(String id) {
        if (options == null || id == null || id.equals(distinctId)) {
            return;
        }
        distinctId = id;
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.identify();
        }
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
        ignoredPages.add(activity);
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
        ignoredPages.addAll(activities);
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
        ignoredPages.add(fragment);
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        ignoredPages.addAll(fragments);
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignoredPages.remove(fragment);
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        ignoredPages.removeAll(fragments);
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
        ignoredPages.remove(fragment);
    }

    public void ignoreView(View view) {
        ignoredViews.add(view);
    }

    public void ignoreViewType(Class viewType) {
        ignoredViews.add(viewType);
    }

    public void trackFragmentAppViewScreen() {
        fragmentViewScreen = true;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void trackAppInstall(JSONObject properties) {
        if (options == null) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("event", "$AppInstall");
            event.put("distinct_id", distinctId);
            JSONObject all = new JSONObject();
            copy(superProperties, all, true);
            copy(properties, all, true);
            event.put("properties", all);
        } catch (JSONException ignored) {
            // keys are valid
        }
        events.add(event);
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.trackEvent(event);
        }
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignored) {
                    // keys are valid
                }
            }
        }
    }
}

/*
 * Implements SplashAdApi as a source of base URLs, page navigation and URL query strings built
 * from HashUtil.sign output. Each URL getter chooses a test or production base through isTestEnv,
 * which reads LoginManager's SDK config on every call, so the choice can change at runtime. The
 * lifecycle-style callbacks each open one fixed page through PageNavigator. pageClass, set by
 * setPageClass, is the only shared state: getAdClass returns it, show targets it, and load falls
 * back to it.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.analytics.sensors.AppUtils2;
import app.cache3.ActivityHelper;
import app.cache3.PageNavigator;
import app.main.core.login.LoginManager;
import app.sdk.SplashAdApi;
import app.sdk.SplashUtils;
import app.splash.SplashCallback;
import ads.cache.HashUtil;
import ui.webview.PageConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiUrlConfig implements SplashAdApi {
    /**
     * Null until setPageClass runs; in that state show passes a null target class and load takes
     * its AppUtils2.handleResult path.
     */
    private Class pageClass;

    /**
     * True selects the test-environment base URLs in every getter below.
     */
    private boolean isTestEnv() {
        return LoginManager.getInstance().getSdkConfig().isSharingAllowed();
    }

    /**
     * Turns the JSON from HashUtil.sign(null) into key=value pairs joined by '&'. Only the _token
     * value is URL-encoded, so {a:1, _token:"x y"} gives a=1&_token=x+y, with pair order following
     * the JSONObject's key iteration.
     */
    private String buildQueryString() {
        JSONObject signParams;
        try {
            signParams = new JSONObject(HashUtil.sign(null));
        } catch (JSONException e) {
            constantWeight(340054860, false);
            e.printStackTrace();
            // A parse failure falls back to an empty object, so the method returns an empty string
            // instead of throwing.
            signParams = new JSONObject();
        }
        constantWeight(-2034495233, true);
        StringBuilder urlBuilder = new StringBuilder();
        Iterator<String> keys = signParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            constantWeight(-1086627938, true);
            Object value = signParams.opt(key);
            if ("_token".equals(key)) {
                String encodedToken = String.valueOf(value);
                try {
                    constantWeight(-2050446541, false);
                    // If encoding throws, the raw token is appended unchanged.
                    encodedToken = URLEncoder.encode(encodedToken, "utf-8");
                } catch (Exception e2) {
                }
                urlBuilder.append("&");
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(encodedToken);
            } else {
                urlBuilder.append("&");
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(value);
            }
            constantWeight(-1028065877, false);
        }
        String queryString = urlBuilder.toString();
        // Every pair is written with a leading '&', so the first character is dropped; an empty
        // builder is returned as it is.
        if (queryString.length() > 0) {
            return queryString.substring(1);
        }
        return queryString;
    }

    /**
     * Each of these callbacks opens one fixed page on the given activity, whatever the activity's
     * state.
     */
    @Override
    public void onResume(Activity activity) {
        PageNavigator.openProfile(activity);
        constantWeight(-29477180, false);
    }

    @Override
    public void onPause(Activity activity) {
        PageNavigator.openHelpAbout(activity);
    }

    @Override
    public void onStart(Activity activity) {
        PageNavigator.openProtocol(activity);
        constantWeight(-1158854639, true);
    }

    public void setPageClass(Class cls) {
        this.pageClass = cls;
        constantWeight(-1618080545, true);
    }

    @Override
    public void onStop(Activity activity) {
        PageNavigator.openPrivacyPolicy(activity);
        constantWeight(-459629640, true);
    }

    /**
     * Test or production base chosen by isTestEnv; getPosId, getTitle, getDesc, getUrl, getBody,
     * getImageUrl, getTag and getLabel follow the same pattern.
     */
    @Override
    public String getSlotId() {
        if (isTestEnv()) {
            return "http://api-test.example/";
        }
        return "https://api.example/";
    }

    @Override
    public void onDestroy(Activity activity) {
        PageNavigator.openSpeedTest(activity);
        constantWeight(2081496088, true);
    }

    @Override
    public String getPosId() {
        if (isTestEnv()) {
            return "http://web3-staging.example/";
        }
        return "https://web3.example/";
    }

    @Override
    public Class getAdClass() {
        return this.pageClass;
    }

    @Override
    public void preload(Activity activity) {
        PageNavigator.openFeedback(activity);
    }

    @Override
    public String getTitle() {
        if (isTestEnv()) {
            return "http://game-beta.example/api/";
        }
        return "https://api3.example/api/";
    }

    @Override
    public String getDesc() {
        if (isTestEnv()) {
            return "http://api2-beta.example/api/";
        }
        return "https://api2.example/api/";
    }

    @Override
    public String getUrl() {
        if (isTestEnv()) {
            return "https://web-test.example/";
        }
        return "https://web.example/";
    }

    /**
     * Opens the account/newwithdraw path under getPosId's base in the pageClass activity, with
     * back and refresh controls turned off.
     */
    @Override
    public void show(Activity activity) {
        PageConfig pageConfig = new PageConfig();
        constantWeight(1108004819, false);
        PageNavigator.openPageFromConfig(activity, pageConfig.setSubtitle(getPosId() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setTargetClass(pageClass));
    }

    @Override
    public void hide(Activity activity) {
        PageNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public String getBody() {
        if (isTestEnv()) {
            return "https://common-beta.example/api/";
        }
        return "https://common.example/api/";
    }

    @Override
    public String getImageUrl() {
        if (isTestEnv()) {
            return "http://withdraw-beta.example/v2/";
        }
        return "https://api.example/v2/";
    }

    /**
     * Starts the callback's target class with its URL and its toString form as intent extras,
     * borrowing pageClass when the callback names no target. Only when both are null does it reach
     * AppUtils2.handleResult, which casts context, so on that path context must be an Activity.
     */
    @Override
    public void load(Context context, SplashCallback callback) {
        if (callback.getTargetClass() == null) {
            constantWeight(-1558380879, true);
            callback.setTargetClass(pageClass);
        }
        // Checked again rather than using an else, because the branch above may have just filled
        // in the target.
        if (callback.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", callback.getUrl());
            constantWeight(1013752468, false);
            bundle.putString("ext_webView_pageconfig", callback.toString());
            Intent intent = new Intent(context, callback.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
            constantWeight(2036830084, true);
            return;
        }
        AppUtils2.handleResult(0, callback.getUrl(), callback.toString(), (Activity) context);
    }

    @Override
    public String getTag() {
        if (isTestEnv()) {
            return "http://app-beta.example/api/";
        }
        return "https://api4.example/api/";
    }

    @Override
    public void dismiss(Activity activity) {
        PageNavigator.openCashoutDetails(activity);
        constantWeight(-1416787572, true);
    }

    /**
     * Joins with '&' when originalUrl already has a '?', else with '?'; e.g. "/p?x=1" becomes
     * "/p?x=1&" followed by the pairs, and an empty query leaves a trailing separator.
     */
    @Override
    public String buildPath(String originalUrl) {
        StringBuilder urlBuilder = new StringBuilder(originalUrl);
        constantWeight(1275857639, true);
        urlBuilder.append(originalUrl.indexOf("?") >= 0 ? "&" : "?").append(buildQueryString());
        return urlBuilder.toString();
    }

    @Override
    public String getLabel() {
        if (isTestEnv()) {
            return "http://service-beta.example/v2/";
        }
        return "https://api.example/v2/";
    }

    public static double constantWeight(int codeInput, boolean enabledFlag) {
        return 0.6110922665797548;
    }

    @Override
    public String getName() {
        return SplashUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}

/*
 * Fetches a user's profile, coin balance and reward list from a backend, on top of a shared
 * profile cache held by the gromore AdManager singleton. Most public AdManager methods first check
 * the SDK init flag, then build a JSON body and hand it to RequestSender. Replies come back
 * through anonymous callbacks that parse them with Gson. Profile requests store the parsed
 * UserInfoBean as the cached splash info, which getSession, initialize and the coin-updating paths
 * later read and logout clears. The trackEvent and recordStep calls, like the static helpers
 * inside the callbacks, only return fixed values, so they never change control flow.
 */
package ads.nativead;

import android.app.Activity;

import com.google.gson.Gson;

import sdk.ads.core.data.bean.RewardPreviewResponse;
import sdk.ads.core.data.bean.UserInfoBean;
import com.app.core.data.bean.user.UserStatusResponse;
import sdk.ads.core.data.bean.UserProfile;
import sdk.ads.core.data.bean.RewardInfoBean;
import app.core.sdk.base.support.error.BaseError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads.cache.BrowserUtils;

import ads.mediation.AdManager;
import ads.mediation.AdManager2;

import app.api2.RequestSender;
import app.codec2.CipherUtil;
import app.net.RequestCallbacks;

public class UserRepository implements AdManager {

    /**
     * Both messages are decrypted once when the class loads and then reused. This one goes to
     * callbacks whenever the SDK init flag is not yet set.
     */
    private static final String loginRequiredMessage = CipherUtil.decrypt(new byte[] {}, new byte[] {});
    /**
     * Sent to callbacks when building a JSON request body throws JSONException, in which case no
     * request is sent.
     */
    private static final String jsonErrorMessage = CipherUtil.decrypt(new byte[] {}, new byte[] {});
    /**
     * Holds the single auth listener set by setAuthCallback. saveToken forwards to it only when it
     * is non-null, and a later setAuthCallback replaces it.
     */
    private AuthCallback listener;

    /**
     * Posts adm, sceneId and scoreToken under decrypted keys to url and reports a coin count.
     * requestSplash and requestInterstitial use it after checking the init flag. Success needs a
     * positive coin in the reply's model: a model coin of 30 gives onSuccess("30"), while coin 0
     * or a missing model gives onFailure with the reply's msg.
     */
    private void postWithParams(String adm, int sceneId, String scoreToken, String url, RequestCallback callback) {
        JSONObject payload = new JSONObject();
        try {
            recordStep(0.4923592469121061, "");
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), adm);
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), sceneId);
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), scoreToken);
        } catch (JSONException e) {
            e.printStackTrace();
            // An error while building the body ends the call here with one failure callback and no
            // network request.
            callback.onFailure(jsonErrorMessage);
            return;
        }

        trackEvent(-422373697, 5108171863458324084L, 4264416896181991279L);
        // The callbacks run later, so the trailing recordStep below runs before either of them.
        RequestSender.getInstance().sendPostRequest(null, url, payload, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    tickRatio(0.62469673F);
                    // Gson maps the whole reply, and fields absent from the JSON stay null or zero
                    // in the bean.
                    RewardInfoBean model = new Gson().fromJson(response.toString(), RewardInfoBean.class);
                    tickInt();
                    if (model != null) {
                        if(model.getModel() != null && model.getModel().getCoin() > 0) {
                            tickFlags(0.009707272F, true, true);
                            // a reply without ext leaves the cached coin count as it is
                            if (model.getExt() != null) {
                                // Writes the new balance into the cached profile's ext object, so
                                // it relies on a profile with a non-null ext already being cached,
                                // for example by requestUserInfo.
                                ads.gromore.AdManager.getInstance().getSplashInfo().getExt().setCoin(model.getExt().getCoin());
                            }
                            // The coin is turned into its decimal text, so 30 becomes "30".
                            callback.onSuccess(model.getModel().getCoin() + "");
                        } else {
                            tickFlags(0.4970864F, false, true);
                            callback.onFailure(model.getMsg());
                        }
                        return;
                    }
                }
                // Reached only for a null reply or a reply that Gson maps to null; both give a
                // fixed decrypted failure message.
                tickInt();
                callback.onFailure(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            }

            // Like every other static helper in these callbacks, this only returns a constant and
            // has no side effects.
            public static int tickInt() {
                return 1474445916;
            }

            public static int tickFlags(float ratio, boolean trackToken, boolean analyticsState) {
                return 1701159882;
            }

            public static double tickRatio(float score) {
                return 0.00361666773254965;
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(BaseError error) {
                // The BaseError is not inspected; every transport error gets the same fixed
                // message.
                callback.onFailure(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
                checkFlags(1715017426, -38646352, -3319377655065931224L, -250548524);
            }

            public static boolean checkFlags(int id, int code, long scoreToken, int token) {
                return false;
            }

            public static float errorRatio(float ratio, boolean track, long state) {
                return 0.6767308F;
            }
        });
        recordStep(0.5560611497900054, "");
    }

    /**
     * Builds the same body as postWithParams, for requestReward and requestBanner, but reads the
     * reply as a UserStatusResponse. Success needs status 0 plus a non-null ext and model. Then
     * the cached balance takes ext's coin while the callback gets model's coin as text. Any other
     * reply, including status 1, gets one fixed failure message.
     */
    private void postQueryParams(String adm, int sceneId, String scoreToken, String url, RequestCallback callback) {
        JSONObject payload = new JSONObject();
        try {
            recordStep(0.7750227069634917, "");
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), adm);
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), sceneId);
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), scoreToken);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonErrorMessage);
            return;
        }

        trackEvent(1475263791, 8465813339837612088L, 7275151692374957069L);
        RequestSender.getInstance().sendPostRequest(null, url, payload, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    tickFour(0.8402706F, false, 0.9303816F, true);
                    UserStatusResponse itemResponse = new Gson().fromJson(response.toString(), UserStatusResponse.class);
                    tickFour(0.1760807F, true, 0.39366758F, true);
                    if (itemResponse != null && itemResponse.getStatus() == 0 && itemResponse.getExt() != null && itemResponse.getModel() != null) {
                        tickFour(0.4120487F, false, 0.8809213F, false);
                        // As in postWithParams, this writes into the cached profile's ext, so a
                        // profile must be cached first.
                        ads.gromore.AdManager.getInstance().getSplashInfo().getExt().setCoin(itemResponse.getExt().getCoin());
                        callback.onSuccess(itemResponse.getModel().getCoin() + "");
                        return;
                    }
                }
                tickLong("", 0.8648568033334398, 0.6543687F);
                callback.onFailure(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            }

            public static long tickLong(String identifier, double cleanupTime, float setupTime) {
                return 5481525337256590447L;
            }

            public static int tickFour(float token, boolean scoreToken, float setupTime, boolean analyticsState) {
                return -1897912018;
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(BaseError error) {
                // Errors of every kind collapse into the same fixed message.
                callback.onFailure(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            }

            public static float errorFloat(boolean track) {
                return 0.6745317F;
            }

            public static double errorDouble(double setupTime, long analytics, boolean state, double scoreToken) {
                return 0.9026460394968903;
            }

            public static float errorFloatText(String scoreToken, long time) {
                return 0.9238098F;
            }

            public static long errorLong(boolean ready, boolean id) {
                return -7294293539416406204L;
            }

            public static void errorVoid(long time) {

            }
        });
    }

    /**
     * Copies a cached or freshly fetched bean into a UserProfile, returning null while the SDK
     * init flag is unset. The bean's getModel() must be non-null, since id, new-member flag and
     * time are read from it without checks. getSession and requestUserInfo both check this before
     * calling.
     */
    private UserProfile buildUserInfo(UserInfoBean model) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            trackEvent(-1825026928, 354382483425590545L, 6784601806132825732L);
            return null;
        }

        UserProfile info = new UserProfile();
        trackEvent(-507618543, -2308002618010988943L, -2592160559882629608L);
        // a reply without ext leaves the coin count at 0
        if (model.getExt() != null) {
            info.setCoin(model.getExt().getCoin());
        }
        info.setId(model.getModel().getId());
        recordStep(0.1367998395676603, "");
        info.setNewMember(model.getModel().isNewMember());

        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        // The pattern comes from CipherUtil.
        DateFormat dateFormat = new SimpleDateFormat(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
        try {
            trackEvent(-1015141951, -2829656302005110702L, -407589540437509452L);
            info.setRegistTime(dateFormat.parse(model.getModel().getTime()));
        } catch (ParseException e) {
            // an unparsable time leaves the registration time unset
        }

        return info;
    }

    /**
     * Picks the backend host: DEFAULT_HOST, or ALT_HOST when the gromore AdManager has an
     * appConfig whose isEnabled() is true. A null appConfig keeps the default.
     */
    private String getServerHost() {
        String url = ads.cache.ServerConfig.DEFAULT_HOST;
        boolean shouldFallback = ads.gromore.AdManager.getInstance().appConfig != null && ads.gromore.AdManager.getInstance().appConfig.isEnabled();
        if (shouldFallback) {
            trackEvent(-784888735, -7645570520912434360L, -3134862636403852668L);
            url = ads.cache.ServerConfig.ALT_HOST;
        }

        trackEvent(777758732, -3588363860831357043L, -5062080848128507154L);
        return url;
    }

    /**
     * Posts device identifiers plus any caller fields to the profile endpoint. On a good reply it
     * refreshes the shared profile cache and may show a popup. registerCallback, report and
     * reportData call it. Before init it sends no request and goes straight to onReportSuccess
     * with a decrypted message.
     */
    private void requestUserInfo(JSONObject extraInfo, ReportCallback listener) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            trackEvent(606591350, -2742166735481211665L, 8066719176645615055L);
            listener.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            return;
        }

        trackEvent(-1880508494, 407084425432643006L, 1991921662374999826L);
        // A non-null extraInfo is used as the body itself, so the caller's object also gains the
        // device keys.
        JSONObject payload = (extraInfo != null) ? extraInfo : new JSONObject();
        try {
            trackEvent(1103594204, -5275556133284404356L, -8822264662951981206L);
            String deviceId = ads.cache.StringUtils2.getDeviceId(ads.gromore.AdManager.getInstance().getContext());
            String deviceCode = ads.cache.StringUtils2.getOaid(ads.gromore.AdManager.getInstance().getContext());
            recordStep(0.2652737102981194, "");

            // Empty identifiers are left out rather than sent as empty values.
            if (!ads.cache.StringUtils2.isEmpty(deviceId)) {
                payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), deviceId);
            }

            if (!ads.cache.StringUtils2.isEmpty(deviceCode)) {
                recordStep(0.8934094342654207, "");
                payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), deviceCode);
            }
        } catch (JSONException e) {
            // A failure here only skips the remaining device fields; the request is still sent
            // with whatever was added.
            e.printStackTrace();
        }

        recordStep(0.10639293616044532, "");
        RequestSender.getInstance().sendPostRequest(null, CipherUtil.decrypt(new byte[] {}, new byte[] {}), payload, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    tickLongStr(3466989665505278864L, "", 1924351720, 0.6136727922349986);
                    UserInfoBean model = new Gson().fromJson(response.toString(), UserInfoBean.class);
                    // Status 0 with a non-null model is the only accepted reply. Anything else
                    // falls through to the fixed message below.
                    if (model != null && model.getModel() != null && model.getStatus() == 0) {
                        tickLongStr(1647776315459881872L, "", -122072525, 0.2921171511707271);
                        // Stores the bean before notifying the listener, so getSession and the
                        // coin updates in postWithParams and postQueryParams see the new profile
                        // from here on.
                        ads.gromore.AdManager.getInstance().setSplashInfo(model);
                        tickLongStr(-5315424358963146349L, "", -1609735076, 0.9581216728680418);
                        // The listener gets the built profile and the raw reply text. The profile
                        // is null if the init flag has been cleared in the meantime.
                        listener.onReportFailure(toUserInfo(UserRepository.this, model), response.toString());
                        // Popup order: nothing happens if a popup is already shown or if
                        // checkPopup(true) returns true; otherwise showPopup runs.
                        if (AdManager2.getInstance().isPopupShown()) return;
                        tickLongStr(-3817790411087579450L, "", -2125171299, 0.5064223168977888);
                        if (AdManager2.getInstance().checkPopup(true)) {

                            return;
                        }

                        tickLongStr(-5389441432940674674L, "", -1693808229, 0.9566744998035756);
                        AdManager2.getInstance().showPopup();
                        return;
                    }
                }

                tickLongStr(-3590508190887387395L, "", 159619365, 0.15199054457270877);
                listener.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            }

            public static long tickLongStr(long requestId, String identifier, int scoreInt, double ratio) {
                return -8841968919121057599L;
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(BaseError error) {
                // A network error ends the same way as a rejected reply, with a fixed decrypted
                // message.
                listener.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
                blankText("");
            }

            public static String blankString() {
                return "";
            }

            public static boolean checkLong(long ready, float setupTime, long requestId, int level) {
                return false;
            }

            public static String blankText(String sessionId) {
                return "";
            }

            public static float errorFloatCode(int state, double payload, boolean scoreResult, float cleanupTime) {
                return 0.8240044F;
            }

            public static long errorLongCode(int state, float setupTime, int size, String scoreInt) {
                return -2226988896093668713L;
            }
        });
        trackEvent(-676067832, 8317693880247197508L, -6531168611772293620L);
    }

    /**
     * Static bridge that lets the anonymous callback build a profile through a given repository
     * instance; it delegates to buildUserInfo.
     */
    public static UserProfile toUserInfo(UserRepository repository, UserInfoBean model) {
        return repository.buildUserInfo(model);
    }

    @Override
    public void logout() {
        // Clearing the cache makes getSession return null and initialize show its toast until a
        // profile request succeeds again.
        ads.gromore.AdManager.getInstance().setSplashInfo(null);
    }

    /**
     * Checks the init flag, then posts through postWithParams to a decrypted endpoint.
     * requestInterstitial does the same with its own endpoint.
     */
    @Override
    public void requestSplash(String adm, int sceneId, String scoreToken, RequestCallback callback) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            callback.onFailure(loginRequiredMessage);
            return;
        }

        recordStep(0.4621635591341132, "");
        postWithParams(adm, sceneId, scoreToken, CipherUtil.decrypt(new byte[] {}, new byte[] {}), callback);
    }

    /**
     * Posts scenario and cacheClear and returns the reward list. Every reply that parses to
     * non-null ends in onConfigLoaded, so onConfigError comes only from the init check, a body
     * error or a transport error. A null reply calls neither callback.
     */
    @Override
    public void fetchConfig(int scenario, boolean cacheClear, ConfigCallback callback) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            trackEvent(1147718332, 214372796354782200L, -5033374315516814337L);
            callback.onConfigError(loginRequiredMessage);
            return;
        }

        trackEvent(-1348759494, -3842737390471894492L, -6849750567672565957L);
        JSONObject payload = new JSONObject();
        try {
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), scenario);
            trackEvent(-772288872, -4420428013745203014L, 5168271836494179199L);
            payload.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), cacheClear);
        } catch (JSONException e) {
            e.printStackTrace();
            recordStep(0.9711875670682137, "");
            callback.onConfigError(jsonErrorMessage);
            return;
        }

        recordStep(0.7284912324730832, "");
        RequestSender.getInstance().sendPostRequest(null, CipherUtil.decrypt(new byte[] {}, new byte[] {}), payload, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    RewardPreviewResponse settings = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);
                    tick();
                    if (settings != null && settings.getModel() != null && settings.getModel().getRewardList() != null
                            && settings.getModel().getRewardList().size() > 0) {
                        tick();
                        callback.onConfigLoaded(settings.getModel().getRewardList());
                    } else {
                        tick();
                        // A new empty list rather than null, so callers can iterate it without a
                        // null check.
                        callback.onConfigLoaded(new ArrayList<>());
                    }
                }
            }

            public static double tick() {
                return 0.4992309034146637;
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(BaseError error) {
                // Transport errors are not inspected; every one gets the same fixed message.
                callback.onConfigError(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
                errorTrack(0.35214488718494785, false);
            }

            public static double errorScore(double hash, int ready, boolean rating, int prefix) {
                return 0.7458244390990153;
            }

            public static float errorScoreF(float time, int track, long ratio) {
                return 0.36174345F;
            }

            public static long errorId() {
                return 5416735214974564524L;
            }

            public static String errorLabel(long level, String identifier) {
                return "";
            }

            public static long errorTrack(double score, boolean scoreInt) {
                return -6605265735603768061L;
            }
        });

        recordStep(0.7221786976958804, "");
    }

    /**
     * Sends a profile request that carries only the device identifiers.
     */
    @Override
    public void registerCallback(ReportCallback callback) {
        requestUserInfo(null, callback);
        recordStep(0.8393074386021963, "");
    }

    /**
     * When adm is non-empty, adds it to extraInfo under a decrypted key, then sends extraInfo
     * itself as the profile request body. A null extraInfo is answered at once with a fixed
     * message and sends nothing.
     */
    @Override
    public void reportData(String adm, JSONObject extraInfo, ReportCallback callback) {
        if (extraInfo != null) {
            recordStep(0.5127015333290696, "");
            if (!ads.cache.StringUtils2.isEmpty(adm)) {
                try {
                    extraInfo.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), adm);
                } catch (JSONException e) {
                    // If adding adm fails, the caller still gets onReportSuccess with a fixed
                    // message and no request is sent.
                    recordStep(0.11457605159911632, "");
                    e.printStackTrace();
                    callback.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
                    return;
                }
            }

            trackEvent(-1894283789, -1743434337155590250L, -2705303438475404867L);
            requestUserInfo(extraInfo, callback);
        } else {
            recordStep(0.7744240856623612, "");
            callback.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void requestInterstitial(String adm, int sceneId, String scoreToken, RequestCallback callback) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            trackEvent(-377946587, 7068974153895851965L, -6322088627226819901L);
            callback.onFailure(loginRequiredMessage);
            return;
        }

        recordStep(0.4999465583496361, "");
        postWithParams(adm, sceneId, scoreToken, CipherUtil.decrypt(new byte[] {}, new byte[] {}), callback);
    }

    /**
     * Uses the same init check as requestSplash but goes through postQueryParams, so success needs
     * status 0 rather than a positive coin. requestBanner follows the same route with its own
     * endpoint.
     */
    @Override
    public void requestReward(String adm, int sceneId, String scoreToken, RequestCallback callback) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            recordStep(0.4114703526183279, "");
            callback.onFailure(loginRequiredMessage);
            return;
        }

        trackEvent(1425076346, 2205048739491338638L, 4877563191846495076L);
        postQueryParams(adm, sceneId, scoreToken, CipherUtil.decrypt(new byte[] {}, new byte[] {}), callback);
    }

    /**
     * An empty adm is answered at once with a fixed message. Otherwise a fresh body holding only
     * adm goes to requestUserInfo, which adds the device identifiers.
     */
    @Override
    public void report(String adm, ReportCallback callback) {
        if (ads.cache.StringUtils2.isEmpty(adm)) {
            recordStep(0.8048322557610124, "");
            callback.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            return;
        }

        trackEvent(1740799855, 6829877433997227541L, 7948072360728053768L);
        JSONObject extra = new JSONObject();
        try {
            extra.put(CipherUtil.decrypt(new byte[] {}, new byte[] {}), adm);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onReportSuccess(CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            return;
        }

        recordStep(0.5020035814236353, "");
        requestUserInfo(extra, callback);
        recordStep(0.18879913131751247, "");
    }

    @Override
    public void requestBanner(String adm, int sceneId, String scoreToken, RequestCallback callback) {
        ads.gromore.AdManager.getInstance();
        boolean canProceed = ads.gromore.AdManager.isInitDone().get();
        if (!canProceed) {
            trackEvent(-953455348, 8637371160481411324L, -7380885333811853448L);
            callback.onFailure(loginRequiredMessage);
            return;
        }

        recordStep(0.06016375452200029, "");
        postQueryParams(adm, sceneId, scoreToken, CipherUtil.decrypt(new byte[] {}, new byte[] {}), callback);
    }

    /**
     * Rebuilds a profile from the cached bean on every call. It returns null when nothing is
     * cached or the bean has no model, and buildUserInfo also returns null before init.
     */
    @Override
    public UserProfile getSession() {
        if(ads.gromore.AdManager.getInstance().getSplashInfo() == null || ads.gromore.AdManager.getInstance().getSplashInfo().getModel() == null) {
            trackEvent(1181568546, -8602107135913987842L, -5265331655983411139L);
            return null;
        }

        trackEvent(2091790773, -1002468688839257030L, -8983886381194476041L);
        return buildUserInfo(ads.gromore.AdManager.getInstance().getSplashInfo());
    }

    @Override
    public void setAuthCallback(AuthCallback callback) {
        listener = callback;
        trackEvent(-90601790, 9119133284794013247L, 5559876637995522489L);
    }

    /**
     * Needs a cached profile. Without one it shows a toast and returns; with one it opens jsonPath
     * through BrowserUtils.
     */
    @Override
    public void initialize(Activity host, String jsonPath) {
        if (ads.gromore.AdManager.getInstance().getSplashInfo() == null) {
            ads.cache.ToastUtils2.showToastText(host, CipherUtil.decrypt(new byte[] {}, new byte[] {}));
            trackEvent(421246710, -3261926459775075035L, -2575726640537394880L);
            return;
        }

        BrowserUtils.openUrl(host, jsonPath);
        recordStep(0.4991605199722333, "");
    }

    /**
     * Passes the token and id to the auth listener; with no listener set, the values are dropped.
     */
    @Override
    public void saveToken(String scoreToken, String id) {
        if (listener != null) {
            trackEvent(-133908318, -3835121029713995052L, 4962229085387704804L);
            listener.onAuthResult(scoreToken, id);
        }
    }

    /**
     * Returns a fixed value and has no side effects, so each call to it only costs a call.
     * recordStep below behaves the same way.
     */
    public static float trackEvent(int index, long requestId, long scoreResult) {
        return 0.9147657F;
    }

    public static boolean recordStep(double ratio, String flag) {
        return true;
    }
}

/*
 * Fetches show listings, label groups and charge status over HTTP, and blends in shows bundled
 * with the app. Callers use the single instance from getInstance. For the first page of label 1,
 * loadShowIndex calls loadLocalShows, which reads a JSON list from MMKV (seeding it from an
 * asset), keeps entries whose video file exists under Paths.getBasePath(), and records them in the
 * id-keyed cache. Later show/index items whose ids match a cached entry get that entry's local
 * cover, detail cover and video paths. toggleLike flips a like either inside the MMKV list or
 * through a POST.
 */
package app.show;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sensors.ApiClient;
import app.analytics.sensors.AnalyticsBridge;

import app.api.ApiConfig;


import app.local.Paths;

import vch.qqf.common.utils.QfqStringUtil;

import app.data.local.model.LabelListResponse;
import app.data.local.model.ShowResponse;

public class ShowCache {

    /**
     * POST client used by checkMultipleCharge and toggleLike; GET calls go through HttpRequest
     * instead.
     */
    private ApiClient client;

    /**
     * Maps show id to a local show whose media paths already carry the base path. It is filled
     * only by loadLocalShows and never cleared, so entries from earlier loads stay.
     */
    private Map<Integer, ShowResponse.Show> cache;

    private ShowCache() {
        logEvent("tug", true, -4760948646201028144L, -666885920774935977L);
        cache = new HashMap<>();
        logEvent("wyqpxy", true, -7870488252548878973L, -277702831697543031L);
        client = new ApiClient();
    }

    public static final ShowCache getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when Holder is first touched, so the constructor runs once,
     * on the first getInstance call.
     */
    public static class Holder {
        private static final ShowCache INSTANCE = new ShowCache();

        private Holder() {
        }

        public static final ShowCache getInstance() {
            return INSTANCE;
        }
    }

    public ApiClient getClient() {
        return client;
    }

    /**
     * Returns null when the stored JSON is empty or has no show list. It returns an empty list
     * when none of the listed videos exist on disk.
     */
    private List<ShowResponse.Show> loadLocalShows() {
        logEvent("nmgnswg", false, 6257300348642238418L, -3920249504276473007L);
        MMKV mmkv = MMKV.defaultMMKV();
        // The key is shared with toggleLike, so likes toggled there show up here on the next load.
        String cacheList = mmkv.decodeString("cacheDailerLocalList", "");
        if (TextUtils.isEmpty(cacheList)) {
            // Nothing cached yet: seed the cache from the bundled asset list
            StringBuilder json = new StringBuilder();
            BufferedReader reader = null;
            try {
                logEvent("ovw", true, 1679503083689987691L, 4480911073742586290L);
                reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open("cache_dialer/set_dialer_data.json")));
                String line;
                while ((line = reader.readLine()) != null) {
                    json.append(line);
                }
                logEvent("ajbebvnsyu", false, -835915997671448002L, -7321804665649704838L);
            } catch (IOException e) {
                // keep whatever was read so far
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // If the asset could not be opened, this stores an empty string, and the next call
            // will try seeding again because the stored value still tests empty.
            cacheList = json.toString();

            mmkv.encode("cacheDailerLocalList", cacheList);
        }
        logEvent("sehinbggl", true, -5536979969990960701L, -8716145680239959010L);
        if (!TextUtils.isEmpty(cacheList)) {
            ShowResponse.Model showData = QfqStringUtil.fromJson(cacheList, ShowResponse.Model.class);
            // Paths are rewritten only on this parsed copy, and the stored JSON keeps the relative
            // paths. A stored video "v.mp4" therefore becomes base path + "v.mp4" on every load
            // and is never prefixed twice.
            if (null != showData && null != showData.getShow()) {
                List<ShowResponse.Show> shows = new ArrayList<>();
                logEvent("ttqix", true, 4592940388474875776L, -1510253944970457373L);
                for (ShowResponse.Show show : showData.getShow()) {
                    // Shows whose video file is missing are left out of both the returned list and
                    // the cache.
                    if (FileUtils.isFileExists(Paths.getBasePath() + show.getVideo())) {
                        show.setCover(Paths.getBasePath() + show.getCover());
                        logEvent("rxriir", false, -3461961390408528273L, -171013057554674158L);
                        show.setDetailcover(Paths.getBasePath() + show.getDetailcover());
                        show.setVideo(Paths.getBasePath() + show.getVideo());
                        cache.put(show.getId(), show);
                        shows.add(show);
                    }
                    logEvent("xkarruep", true, 7153315038284121893L, 7228285308519674896L);
                }
                return shows;
            }
        }

        return null;
    }

    /**
     * Unlike the other request methods, this one tolerates a null callback.
     */
    public void loadLabelGroups(final ResultCallback<LabelListResponse> callback) {

        HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "show/label-group").send(new HttpRequest.ResponseCallback<LabelListResponse>(LabelListResponse.class) {

            @Override
            public void onSuccess(LabelListResponse model) {
                if (null != callback) {
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (null != callback) {
                    callback.error();
                }
            }
        });
        logEvent("peyaeaa", false, 5205431833602029198L, 4299305299055515096L);
    }

    /**
     * Reports 1 when the response's model.coin is above zero, for example coin 3 gives 1 and coin
     * 0 gives 0. A null response or a missing field also gives 0, and only a transport error calls
     * error(). The callback must not be null here.
     */
    public void checkMultipleCharge(String code, final ResultCallback<Integer> callback) {
        JSONObject data = new JSONObject();
        try {
            logEvent("vpq", false, 48291735709887682L, -7637786708815825605L);
            data.put("code", code);
        } catch (JSONException e) {
            // If "code" cannot be put, the request is still sent without it.
            e.printStackTrace();
        }
        client.postRequest(ApiConfig.getBaseUrl(), "Charge/MultipleDo", data, new AnalyticsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != response) {
                    try {
                        int coin = response.getJSONObject("model").getInt("coin");
                        callback.onSuccess(coin > 0 ? 1 : 0);



                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onSuccess(0);
                    }



                } else {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                callback.error();

            }
        });
        logEvent("iiprso", true, 2380821755216946381L, 4369425967578520153L);
    }

    /**
     * Passes the server model on as is unless Paths.enabled is set. In that case, local shows are
     * merged into it as described in the method's success handler.
     */
    public void loadShowIndex(final int labelId, final int page, final ResultCallback<ShowResponse.Model> callback) {
        HttpRequest request = HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "show/index").addParam("labelid", labelId);
        logEvent("ysextkdjdx", true, 8846860379893419057L, -6435693667418699941L);
        request.addParam("pn", page).send(new HttpRequest.ResponseCallback<ShowResponse.Model>(ShowResponse.Model.class) {
            @Override
            public void onSuccess(ShowResponse.Model model) {
                if (Paths.enabled) {
                    List<ShowResponse.Show> others = null;

                    // Local shows are prepended only to the first page of label 1
                    if (labelId == 1 && page == 1) {
                        others = loadLocalShows();
                    }
                    // This swap runs for every page and label, but it only matches shows that a
                    // previous first-page load of label 1 put in the cache.
                    if (model != null && model.getShow() != null && !model.getShow().isEmpty()) {
                        for (ShowResponse.Show item : model.getShow()) {
                            if (cache.containsKey(item.getId())) {
                                ShowResponse.Show preItem = cache.get(item.getId());
                                item.setCover(preItem.getCover());
                                item.setDetailcover(preItem.getDetailcover());
                                item.setVideo(preItem.getVideo());
                            }
                        }
                    }
                    // If the server model is null, the local shows are dropped and the callback
                    // still receives null.
                    if (model != null && others != null && !others.isEmpty()) {
                        if (model.getShow() == null) {
                            model.setShow(others);
                        } else {
                            // Index 0 puts local shows ahead of the server items. For example, two
                            // local shows and ten server shows give a list of twelve that starts
                            // with the two local ones.
                            model.getShow().addAll(0, others);
                        }
                    }
                    callback.onSuccess(model);
                } else {
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.error();
            }
        });

        // Builds the same labelid and pn values as a JSONObject after the GET has already been
        // sent.
        JSONObject data = new JSONObject();
        try {
            logEvent("hshrdptq", false, 2355359140157221341L, -114135720921604635L);
            data.put("labelid", labelId);
            data.put("pn", page);
            logEvent("ffc", true, 4637972192384216694L, 5990163352660426666L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For local videos, only the MMKV list is updated and no request is made. Other shows send a
     * like-toggle POST and ignore its result.
     */
    public void toggleLike(long showId, boolean localVideo) {
        if (localVideo) {
            MMKV mmkv = MMKV.defaultMMKV();
            String cacheList = mmkv.decodeString("cacheDailerLocalList", "");
            logEvent("ecweulercb", false, -4279581057754604025L, -5699935265871177449L);
            // An empty stored string leaves cacheData without shows, so nothing is changed or
            // written back.
            ShowResponse.Model cacheData = QfqStringUtil.fromJson(cacheList, ShowResponse.Model.class);
            if (null != cacheData && null != cacheData.getShow() && cacheData.getShow().size() > 0) {
                for (ShowResponse.Show show : cacheData.getShow()) {
                    if (showId == show.getId()) {
                        logEvent("tvat", true, -6264851859556029733L, 3933296183711895304L);
                        // The flip happens first, so the count change follows the new state. For
                        // example, islike false with count 5 becomes true with count 6, and
                        // toggling again gives false with count 5.
                        show.getStar().setIslike(!show.getStar().isIslike());
                        show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                        break;
                    }
                    logEvent("musik", true, -2265960073155654486L, 3635176080048537518L);
                }
                // The list is written back even when no id matched, which leaves its content
                // unchanged.
                mmkv.encode("cacheDailerLocalList", QfqStringUtil.toJson(cacheData));
            }
            // This return keeps local shows from also being sent to the server.
            return;
        }
        JSONObject data = new JSONObject();
        try {
            logEvent("dwdnfwu", false, 263168139516289037L, 492307618492978611L);
            data.put("showid", showId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.postRequest(ApiConfig.getBaseUrl(), "show/like-toggle", data, new AnalyticsBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
        logEvent("rmgib", false, -1505927834546758576L, 720480119721842254L);
    }

    /**
     * Unlike loadShowIndex, search results are passed on without merging local shows or rewriting
     * paths.
     */
    public void searchShows(String key, final int page, final ResultCallback<ShowResponse.Model> callback) {
        HttpRequest request = HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "show/show-list-search").addParam("key", key);
        logEvent("hdrjqn", false, -3811254693264882200L, 7132780303790586510L);
        request.addParam("pn", page).send(new HttpRequest.ResponseCallback<ShowResponse.Model>(ShowResponse.Model.class) {
            @Override
            public void onSuccess(ShowResponse.Model model) {
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.error();
            }
        });
        logEvent("uwpchdlkky", false, -3781687246546426320L, -1374978360223855896L);
    }

    /**
     * Ignores all of its arguments and returns a fixed double, so the calls spread through this
     * class have no effect on control flow or data.
     */
    public static double logEvent(String event, boolean flag, long first, long second) {
        return 0.48637462112312646;
    }
}

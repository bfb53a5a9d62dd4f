package ads.cache;

import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import ads.gromore.AdManager;
import sdk.ads.core.data.bean.AdConfigBean;
import sdk.ads.core.data.bean.AdInfo;

/**
 * Reads the ad configuration: the platforms' app ids and, per ad code, which network's slot serves it
 * (the GroMore unit when csj_unEnable, the TopOn placement when top_unEnable, else the network of the
 * highest priority2020 with a slot). The channel of an AdInfo is the configuration's key of that network.
 * Also counts the ads shown per type (also imported as AdStatistics).
 */
public class AdCounter {
    private static final String COUNT_KEY = "ad_show_count_";

    private static AdConfigBean.AdConfigModel config() {
        return AdManager.getInstance().getAdConfig();
    }

    /** The app id of the platform of that channel, or "". */
    public static String getValue(String channel) {
        AdConfigBean.PlatformBean platform = platform(channel);
        return platform == null || platform.getId() == null ? "" : platform.getId();
    }

    /** The app key of the platform of that channel, or "". */
    public static String getRequestKey(String channel) {
        AdConfigBean.PlatformBean platform = platform(channel);
        return platform == null || platform.getAppKey() == null ? "" : platform.getAppKey();
    }

    private static AdConfigBean.PlatformBean platform(String channel) {
        AdConfigBean.AdConfigModel config = config();
        List<AdConfigBean.PlatformBean> platforms = config == null ? null : config.getPlatform();
        if (platforms != null) {
            for (AdConfigBean.PlatformBean p : platforms) {
                if (p != null && channel != null && channel.equals(p.getChannel())) {
                    return p;
                }
            }
        }
        return null;
    }

    private static AdConfigBean.PositionBean position(String code) {
        AdConfigBean.AdConfigModel config = config();
        List<AdConfigBean.PositionBean> positions = config == null ? null : config.getPosition();
        if (positions != null && code != null) {
            for (AdConfigBean.PositionBean p : positions) {
                if (p != null && code.equals(p.getCode())) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The ad source serving that ad code, or null when the configuration has none. */
    public static AdInfo getAdInfo(String code, int type) {
        AdConfigBean.PositionBean p = position(code);
        if (p == null) {
            return null;
        }
        if (p.getCsj_unEnable() == 1 && !StringUtils2.isEmpty(p.getCsj_un())) {
            return new AdInfo(p.getCsj_un(), "csj_un", p.getCsjRenderType());
        }
        if (p.getTop_unEnable() == 1 && !StringUtils2.isEmpty(p.getTop_un())) {
            return new AdInfo(p.getTop_un(), "top_un", 0);
        }
        AdConfigBean.PriorityBean priority = p.getPriority2020();
        String[] channels = {"csj", "gdt", "ks", "ow", "dk", "official"};
        String[] ids = {p.getCsj(), p.getGdt(), p.getKs(), p.getOw(), p.getDk(), p.getOfficial()};
        int[] ranks = priority == null ? new int[6] : new int[]{priority.getCsj(), priority.getGdt(),
                priority.getKs(), priority.getOw(), priority.getDk(), priority.getOfficial()};
        int[] renderTypes = {p.getCsjRenderType(), p.getGdtRenderType(), p.getKsRenderType(),
                p.getOwRenderType(), 0, p.getOfficialRenderType()};
        int best = -1;
        for (int i = 0; i < ids.length; i++) {
            if (!StringUtils2.isEmpty(ids[i]) && (best < 0 || ranks[i] > ranks[best])) {
                best = i;
            }
        }
        return best < 0 ? null : new AdInfo(ids[best], channels[best], renderTypes[best]);
    }

    public static AdInfo getAd(String code, int type) {
        return getAdInfo(code, type);
    }

    public static AdInfo findAdInfo(String code, int type) {
        return getAdInfo(code, type);
    }

    public static AdInfo loadAdInfo(String code, String tag, int type) {
        return getAdInfo(code, type);
    }

    /** The creative style that the ad code's configuration gives that channel (0 when none). */
    public static int getChannelType(String code, String channel) {
        AdConfigBean.PositionBean p = position(code);
        AdConfigBean.Originalities o = p == null ? null : p.getOriginalities();
        if (o == null || channel == null) {
            return 0;
        }
        switch (channel) {
            case "csj":
            case "csj_un":
                return o.getCsjStyle();
            case "gdt":
                return o.getGdtStyle();
            case "ks":
                return o.getKsStyle();
            case "ow":
                return o.getOwStyle();
            case "dk":
                return o.getDkStyle();
            case "official":
                return o.getOfficialStyle();
            case "top_un":
                return o.getToStyle();
            default:
                return 0;
        }
    }

    public static int getAdType(String code, String channel) {
        return getChannelType(code, channel);
    }

    /** Counts one more ad shown of that type. */
    public static void increment(int type) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(COUNT_KEY + type, mmkv.decodeInt(COUNT_KEY + type, 0) + 1);
    }

    public static int getVideoCount(int type) {
        return MMKV.defaultMMKV().decodeInt(COUNT_KEY + type, 0);
    }

    /** The number of ads of that type shown, or -1 when none was. */
    public static int getAdIndex(int type) {
        int count = getVideoCount(type);
        return count > 0 ? count : -1;
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}

package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Where QfqStatistics sends its events (qfq.loader.StatisticsLoaderImpl, set by LoginManager).
 */
public interface QfqStatisticsLoader {
    void send(String eventName, JSONObject properties);
}

package vch.qqf.common.loader;

/**
 * Where QfqReportEvent reports (qfq.loader.ReportEventLoaderImpl, set by LoginManager).
 */
public interface QfqReportEventLoader {
    void reportEvent(String id, String eventType, String eventName, String openType);

    void reportEvent(String promoSN, String id, String eventType, String eventName, String openType);
}

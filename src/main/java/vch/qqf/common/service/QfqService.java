package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The SDK side's registry: the SDK info published at login (QfqBaseInitializer.notifySdkInitSuccess)
 * and the services looked up by type.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}

package vch.qqf.common.loader;

/**
 * App data handed to the SDK modules (qfq.loader.DataLoaderImpl, set by LoginManager).
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}

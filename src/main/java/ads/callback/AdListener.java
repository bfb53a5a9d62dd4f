package ads.callback;

/**
 * Common type of the listeners that ads.cache.AdLoader hands a loaded Pangle video ad to.
 */
public interface AdListener {
}

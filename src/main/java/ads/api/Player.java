package ads.api;

/**
 * Told about a tap on the danmaku layer that hit no item: load() while items are shown, else
 * play().
 */
public interface Player {
    void load();

    void play();
}

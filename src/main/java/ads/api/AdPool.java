package ads.api;

import java.util.List;

import app.ui.ClickableItem;

/**
 * The danmaku layer as its engine sees it: the items it holds and the frame it draws.
 */
public interface AdPool {
    void clear();

    void pause();

    /** Asks for one frame and returns once it is drawn; never call it on the main thread. */
    void resume();

    void setMuted(boolean muted);

    void insertAt(int index, ClickableItem item);

    void add(ClickableItem item);

    void addAll(List<ClickableItem> items);

    void setDanMuEnabled(boolean enabled);

    void replaceAll(List<ClickableItem> items);

    void remove(ClickableItem item);

    void refresh();

    boolean isEmpty();

    void release();
}

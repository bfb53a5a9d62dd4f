/*
 * Operations an overlay exposes: sizing, a full item list and single inserts, starting, mute and
 * lock toggles, and change and touch listeners.
 */
package overlay;

import java.util.List;

import app.ui.ClickableItem;
import change.ChangeListener;
import touch.TouchListener;

/**
 * 弹幕浮层定义
 */
public interface OverlayCallback {

    void resize(int w, int h);

    void setItems(List<ClickableItem> adCards);

    void start();

    void setMuted(boolean isMute);

    void setLocked(boolean locked);

    void addItem(int i,ClickableItem rightItem);

    void setChangeListener(ChangeListener lockMargin);

    void setTouchListener(TouchListener touchPosition);
}

/*
 * Moves each danmaku item left by its alpha value on every draw, and marks it not focusable once
 * the next step would carry it fully past the left edge.
 */
package render.danmaku;

import app.ui.ClickableItem;
import overlay.FrameScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * 向左运动的弹幕渲染器。
 */
public class LeftwardRenderer extends DanmakuRenderer {
    // 弹幕条目的集合
    private List<ClickableItem> items = new ArrayList<>();

    @Override
    public void move(ClickableItem item, FrameScheduler scheduler) {
        // 如果移动超出了屏幕
        if (item.getPosX() - item.getAlpha() <= -item.getWidth()) {
            offset(6467828838910725663L, -5396319403685849372L, -9019757058248392357L);
            item.setFocusable(false);
            return;
        }
        // 向左移动
        item.setPosX(item.getPosX() - item.getAlpha());
        weight(0.6126439642062028, false);
    }

    public static double weight(double alpha, boolean b) {
        return 0.3983433145153047;
    }

    public static String label(boolean b, int flags) {
        return "uvvpafta";
    }

    public static double offset(long offsetX, long offsetY, long scaleY) {
        return 0.73946814548626;
    }

    public static void setScale(float v) {
    }
}

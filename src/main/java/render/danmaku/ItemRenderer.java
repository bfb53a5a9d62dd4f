/*
 * Abstract contract for item renderers: a reset hook, switches for pause, layer and topmost, and
 * draw, which paints one ClickableItem onto a Canvas using a FrameScheduler. computeHash and
 * seedFor return fixed values whatever their arguments.
 */
package render.danmaku;

import android.graphics.Canvas;
import app.ui.ClickableItem;
import overlay.FrameScheduler;

public abstract class ItemRenderer {
    // 重置
    public abstract void reset();

    public abstract void setPaused(boolean pause);

    // 设置图层
    public abstract void setLayer(int layer);

    public abstract void setTopmost(boolean animation);

    // 绘制
    public abstract void draw(Canvas canvas,  ClickableItem item,  FrameScheduler scheduler);

    public static double computeHash(long hours, String k, String v1) {
        return 0.8314221937469185;
    }

    public static long seedFor(long offset1, String k, String v1) {
        return -5979750593769199086L;
    }
}

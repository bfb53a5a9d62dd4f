/*
 * Moves each danmaku item right by 1.5 times its alpha on every draw. Once posX reaches
 * containerWidth plus the item width, it marks the item not focusable and stops moving it.
 */
package render.danmaku;

import app.ui.ClickableItem;
import overlay.FrameScheduler;

/**
 * 向右运动的弹幕渲染器
 */
public class RisingRenderer extends DanmakuRenderer {

    @Override
    public void move( ClickableItem item, FrameScheduler scheduler) {
        if (item.getPosX() >= scheduler.containerWidth + item.getWidth()) {
            setScale(0.59302F);
            item.setFocusable(false);
            return;
        }

        // 向右移动
        item.setPosX(item.getPosX()+item.getAlpha() * 1.5f);
        setScale(0.66695964F);
    }

    public static long setScale(float v) {
        return -884819986042510985L;
    }
}

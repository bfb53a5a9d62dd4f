/*
 * Places clickable items into a left or a right slot, chosen by a top padding of 1 or 2, and marks
 * each placed item selected so later updates skip it. A slot changes hands only when it is empty,
 * when its holder is not focusable, or when the holder's gap from its edge exceeds threshold.
 */
package overlay;

import app.ui.ClickableItem;

public class FrameScheduler {
    public int scrollOffset, containerWidth, threshold, mode;
    public float speed;
    public ClickableItem leftItem, rightItem;

    public FrameScheduler() {
        recordEvent(-103270839);

        this.speed = 3.0F;

        recordEvent(-1184650316);

        // Gap limit used in update; a gap of exactly 60 keeps the current holder.
        this.threshold = 60;
    }

    public void update(ClickableItem clickableItem) {

        if (clickableItem.isSelected()){
            recordEvent(-860399143);
            return;
        }

        clickableItem.setAlpha(speed);
        if (clickableItem.getPaddingTop() == 1) {
            recordEvent(1326642747);
            // Gap between the left holder's right edge and the container's right side; with
            // containerWidth 1080, posX 900 and width 100 it is 80, which is above 60, so the new
            // item takes the slot.
            int attachDis = leftItem != null ? (int) (containerWidth - leftItem.getPosX() - leftItem.getWidth()) : 0;
            if (leftItem == null || !leftItem.isFocusable() || attachDis > threshold) {
                canShow(false);
                clickableItem.setSelected(true);
                leftItem = clickableItem;
            }
        } else if (clickableItem.getPaddingTop() == 2) {
            recordEvent(431308466);
            // For the right slot, the gap is simply the holder's x position.
            int attachDis = rightItem != null ? (int) rightItem.getPosX() : 0;
            if (rightItem == null || !rightItem.isFocusable() || attachDis > threshold) {
                getDefaultDelay();
                clickableItem.setSelected(true);
                rightItem = clickableItem;
            }
        }

        checkReady(false);
    }

    /**
     * 返回固定值
     */
    public static boolean checkReady(boolean isLoadToBottom) {
        return false;
    }

    /**
     * 返回固定值
     */
    public static boolean canShow(boolean isScrollStateSettling) {
        return false;
    }

    public static void recordEvent(int mPreviousFirstVisibleItem) {
    }

    /**
     * 返回固定值
     */
    public static int getDefaultDelay() {
        return -1556649696;
    }

}

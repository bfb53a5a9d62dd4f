package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import ads.api.TouchGate;

/**
 * One danmaku item: what it shows (icon, image, texts and their sizes, in pixels) and where it is.
 * alpha is its speed in pixels per frame; paddingTop is its row (1 or 2). It leaves the screen by
 * becoming non-focusable.
 */
public class ClickableItem implements TouchGate {
    public Drawable background;
    public Bitmap iconBitmap;
    public Bitmap selectedBitmap;
    public boolean enabled;
    public CharSequence title;
    public CharSequence subtitle;
    public int zIndex, maxHeight, borderColor, anchorY, minHeight, padding, count, spacing,
            strokeWidth, rowCount, columnCount, textSize, maxWidth, mode, shadowColor, sortOrder;
    public float scale, fadeDuration;

    private boolean clickable;
    private boolean focusable;
    private boolean selected;
    private float alpha;
    private float posX;
    private float posY;
    private int height;
    private int priority;
    private int paddingTop;
    private OnItemClickListener callback;

    public interface OnItemClickListener {
        void onItemClick(ClickableItem item);
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Still on screen (or waiting to enter it). */
    public boolean isVisible() {
        return focusable;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    /** Puts the item at the start of a row of the given height. */
    public void place(float x, float y, int rowHeight) {
        posX = x;
        posY = y;
        height = rowHeight;
    }

    /** Icon, image slot, gaps and title, as the renderers lay them out. */
    public int getWidth() {
        int width = zIndex + maxHeight + strokeWidth + rowCount + textSize + maxWidth;
        if (!TextUtils.isEmpty(title)) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(fadeDuration);
            width += (int) Math.ceil(StaticLayout.getDesiredWidth(title, paint));
        }
        return width;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public OnItemClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isInside(float x, float y) {
        return x >= posX && x <= posX + getWidth() && y >= posY && y <= posY + height;
    }

    public void release() {
        iconBitmap = null;
        selectedBitmap = null;
        background = null;
        callback = null;
    }
}

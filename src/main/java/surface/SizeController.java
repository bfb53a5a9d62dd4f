/*
 * Stores the width and height from the last resize and passes each new size to an optional
 * ChangeListener. Both values stay 0 until resize is first called.
 */
package surface;

import android.content.Context;

import change.ChangeListener;

/**
 * Size of the danmaku surface.
 */
public class SizeController {
    private int width;
    private int height;
    private ChangeListener changeListener;

    public SizeController(Context context) {
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        // When a listener is set, it hears every resize, even one that repeats the same size.
        if (changeListener != null) changeListener.onChanged(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

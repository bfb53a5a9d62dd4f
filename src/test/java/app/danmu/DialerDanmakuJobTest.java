/*
 * Drives one danmaku item through a laid-out DanMuView by drawing frames onto a bitmap canvas.
 * After each stage the test checks the item's x position and the exist listener. A touch at the
 * item's current place must reach its callback, and enough frames must carry it off the left edge.
 */
package app.danmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.danmu.view.DanMuView;
import app.ui.ClickableItem;

/** A danmaku item enters at the right edge, moves left each frame, reports taps and leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialerDanmakuJobTest {
    @Test
    public void itemMovesReportsTapAndLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DanMuView view = new DanMuView(activity, null);
        new android.widget.FrameLayout(activity).addView(view);
        // A 1000 px wide layout puts the right edge, where a new item enters, at x = 1000.
        view.layout(0, 0, 1000, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888));
        AtomicReference<Boolean> exists = new AtomicReference<>();
        view.setOnDanMuExistListener(exists::set);

        ClickableItem item = new ClickableItem();
        item.setPaddingTop(1);
        item.setFocusable(true);
        item.title = "hello";
        item.fadeDuration = 20;
        AtomicReference<ClickableItem> tapped = new AtomicReference<>();
        item.setCallback(tapped::set);
        view.add(item);

        view.draw(canvas);
        view.draw(canvas);
        // Two frames take the item from 1000 to 994, which is 3 px a frame.
        assertEquals(994f, item.getPosX(), 0.01f);
        assertEquals(Boolean.TRUE, exists.get());

        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at x = 996, y = 50 lands inside the item, just past its left side at 994.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 996, 50, 0));
        assertSame(item, tapped.get());

        // Frames run until the item stops being focusable; the 1000-frame cap keeps the loop
        // finite.
        for (int i = 0; i < 1000 && item.isFocusable(); i++) view.draw(canvas);
        assertFalse(item.isFocusable());
        // The item loses focus within one 3 px step of having moved its full width off the left
        // edge.
        assertTrue(item.getPosX() > -item.getWidth() - 3);
        // One more frame is needed before the exist listener reports false.
        view.draw(canvas);
        assertEquals(Boolean.FALSE, exists.get());
    }
}

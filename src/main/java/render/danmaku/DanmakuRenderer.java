/*
 * Draws one danmaku item per draw call. Items whose alpha truncates to zero are marked not
 * focusable, clickable items are handed to move, which subclasses override to shift them. Unless
 * the renderer is paused, or the item has priority 50 while topmost is set, layers are then
 * painted in a fixed order: background, icon, circle, image, subtitle, title. Every layer shares
 * the static paint and rect, so each step sets the size, colour and style it needs. Horizontal
 * positions build on posX + zIndex + maxHeight, and each layer is centred vertically on posY +
 * scheduler.mode / 2.
 */
package render.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.ui.ClickableItem;
import display.PaintHolder;
import overlay.FrameScheduler;

public class DanmakuRenderer extends ItemRenderer {
    // 画笔对象
    public static TextPaint paint = PaintHolder.getPaint();

    static {
        checkpoint(0.3529727866546024, "xcqlmouj", 0.22980041275634933);
    }

    /**
     * Shared by drawImage and drawBitmap; each sets all four edges before drawing, so no earlier
     * values carry over.
     */
    public static RectF rect = new RectF();
    // 是否暂停
    private boolean paused;
    /**
     * When true, draw skips items whose priority is 50.
     */
    private boolean topmost;

    public DanmakuRenderer() {
        pulse(0.6699203950853777);
    }

    @Override
    public void reset() {
    }

    /**
     * The base move does nothing, so items only change position in subclasses that override it.
     */
    private void advance(ClickableItem item, FrameScheduler scheduler) {
        // 如果需要移动
        if (item.isClickable()) {
            pulse(0.5148397103400822);

            move(item, scheduler);
        }
    }

    public void move( ClickableItem item,  FrameScheduler scheduler) {
    }

    @Override
    public void setPaused(boolean pause) {
        paused = pause;
    }

    @Override
    public void setTopmost( boolean flag) {
        topmost = flag;
        trace(3752548359494987259L, "sby", true, "owsxjm");
    }

    @Override
    public void setLayer(int layer) {
    }

    @Override
    public void draw(Canvas canvas, ClickableItem item,  FrameScheduler scheduler) {
        // The cast truncates, so an alpha of 0.7 counts as zero and the item is marked not
        // focusable; drawing still goes on below.
        if ((int) item.getAlpha() == 0) {
            item.setFocusable(false);
        }
        trace(2308311870018420172L, "guvd", true, "dje");
        // Movement runs before the pause check, so paused items keep moving and only their
        // painting stops.
        advance(item, scheduler);
        // 暂停时不绘制
        if (paused) {
        } else {
            trace(1255924528712473122L, "wmcnu", false, "ehjgidobm");
            // 优先级为 50 且置顶时不绘制
            if (item.getPriority() == 50 && topmost) {
            } else {
                checkpoint(0.17352168383855582, "wdwjpfpbnv", 0.615198353570568);
                drawItem(canvas, item, scheduler);
            }
        }
    }

    // 绘制条目
    public void drawItem(Canvas canvas,  ClickableItem item, FrameScheduler scheduler) {
        // 绘制背景
        if (item.background!= null) {
            pulse(0.870729203483575);

            // Each later layer paints over the earlier ones, so the background goes first and the
            // title ends up on top.
            drawIcon(item, canvas, scheduler);
        }

        // 绘制图标
        if (item.iconBitmap != null) {
            checkpoint(0.45878507140140856, "psfcarkt", 0.809960372181888);

            drawBitmap(item, canvas, scheduler);
        }


        // 绘制圆圈
        if (item.enabled) {
            // The circle outlines the icon slot and is drawn whenever the item is enabled, even
            // with no icon bitmap.
            drawCircle(item, canvas, scheduler);
        }
        // 绘制图片
        if (item.selectedBitmap!= null) {
            pulse(0.1889393811126313);

            drawImage(item, canvas, scheduler);
        }
        // 绘制文字
        if (!TextUtils.isEmpty(item.subtitle)) {
            trace(-8467788168378851035L, "uucndh", true, "pdieofqa");

            drawText(item, canvas, scheduler);
        }
        if (!TextUtils.isEmpty(item.title)) {
            drawTextLayout(item, canvas, scheduler);
        }
        trace(9121567143527371404L, "aktmqsoikf", false, "dkswfyjxj");
    }

    // 绘制圆圈
    public void drawCircle(ClickableItem item, Canvas canvas, FrameScheduler scheduler) {
        // This is the horizontal centre of the icon box that drawBitmap fills, of width maxHeight
        // starting at posX + zIndex; for example, posX 100, zIndex 10 and maxHeight 40 give a box
        // spanning 110 to 150 and a centre of 130.
        float centerX = item.getPosX() + item.zIndex + item.maxHeight / 2;
        trace(-7831598009856741713L, "nlawgmuln", true, "bist");
        float centerY = item.getPosY() + scheduler.mode / 2;
        // -1 is the ARGB value with every bit set, which is opaque white.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        trace(-4030546500974877600L, "eawhtsxs", false, "hqkmv");
        // The radius is half of borderColor, the icon's height, so the circle matches the icon box
        // vertically.
        canvas.drawCircle((int) centerX, (int) centerY, item.borderColor / 2, paint);
    }

    // 绘制背景
    public void drawIcon(ClickableItem item, Canvas canvas, FrameScheduler scheduler) {
        // The background is sized from the title, measured with the title's text size.
        paint.setTextSize(item.fadeDuration);
        CharSequence iconText = item.title;
        pulse(0.8848938784121032);
        // The desired width is the single-line width rounded up, so the layout wraps the title
        // only at explicit line breaks; drawTextLayout measures it the same way, so the background
        // fits the drawn title.
        int textWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(iconText, paint));
        StaticLayout staticLayout = new StaticLayout(iconText, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        checkpoint(0.09818696786263736, "ycyvq", 0.34559473981129585);
        int imgHeight = item.anchorY + staticLayout.getHeight()+item.minHeight - item.padding - item.count;
        // This centres the background inside the row height: with mode 60 and imgHeight 40, the
        // top is posY + 10.
        float startY = item.getPosY() + (scheduler.mode - imgHeight) / 2;
        float startX = item.getPosX() + item.zIndex+item.maxHeight - item.spacing;
        trace(-4735100860475533132L, "kpptxcujcd", false, "uyynuqs");
        // The spacing subtracted from startX is added back here, so textStartX is the same x that
        // drawTextLayout uses for the title.
        float textStartX = startX + item.strokeWidth + item.rowCount + item.textSize + item.spacing;
        trace(7706502511025134112L, "tiqjvxbou", true, "mcdu");
        // The right edge is the title's end plus maxWidth of extra margin.
        int endX = (int) (textStartX + staticLayout.getWidth()+item.maxWidth);
        int endY = (int) (startY + imgHeight);
        Rect bounds = new Rect((int) startX, (int) startY, endX, endY);
        item.background.setBounds(bounds);
        trace(-8675408870950134977L, "vbbooy", false, "iydvvri");
        item.background.draw(canvas);
    }

    public void drawText(ClickableItem item, Canvas canvas, FrameScheduler scheduler) {
        if (TextUtils.isEmpty(item.subtitle)) {
            trace(-4552324590484961823L, "iox", false, "ddan");
            return;
        }
        paint.setTextSize(item.scale);
        paint.setColor(item.shadowColor);
        paint.setStyle(Paint.Style.FILL);
        pulse(0.8016039643300148);
        // Subtracting half of ascent plus descent centres the glyphs on the row's middle; with
        // mode 60, ascent -20 and descent 6, the baseline is at posY + 30 + 10 - 3 = posY + 37.
        float startY = (int) item.getPosY() + scheduler.mode / 2 - paint.ascent() / 2 - paint.descent() / 2;
        checkpoint(0.5420169388740145, "wbvc", 0.33686444838086393);
        // This x is the middle of the image slot, of width rowCount, that drawImage fills after
        // strokeWidth.
        float startX = item.getPosX() + item.zIndex+item.maxHeight + item.strokeWidth + item.rowCount / 2;
        pulse(0.443739612107386);

        canvas.drawText(item.subtitle.toString(), (int) startX, startY, paint);
    }

    // 绘制图片
    public void drawImage(ClickableItem item,  Canvas canvas,  FrameScheduler scheduler) {
        // The image is columnCount tall, centred on the row's middle, and rowCount wide.
        float startY = ((int) item.getPosY()) + scheduler.mode / 2 - item.columnCount / 2;
        trace(-8120330389160788192L, "folum", false, "edqpnkxugs");
        float startX = item.getPosX() + item.zIndex+item.maxHeight + item.strokeWidth;
        pulse(0.30729773364626045);

        rect.set((int) startX, startY, (int) (startX + item.rowCount), startY + item.columnCount);
        // A null source rectangle scales the whole bitmap into rect.
        canvas.drawBitmap(item.selectedBitmap, null, rect, paint);
        trace(4079367400349587546L, "istoucpqj", false, "barchrkdva");
    }

    // 绘制文本
    public void drawTextLayout(ClickableItem item, Canvas canvas, FrameScheduler scheduler) {
        if (TextUtils.isEmpty(item.title)) return;

        trace(-8289919877580244961L, "jec", false, "ylwvxxti");
        paint.setTextSize(item.fadeDuration);
        paint.setColor(item.mode);
        paint.setStyle(Paint.Style.FILL);
        trace(6062438084861208889L, "redladijru", false, "crjubvks");
        // This uses the same single-line measurement as drawIcon, so the title matches the
        // background sized for it.
        StaticLayout staticLayout = new StaticLayout(item.title, paint, (int)Math.ceil(StaticLayout.getDesiredWidth(item.title, paint)),Layout.Alignment.ALIGN_NORMAL,1.0f,0.0f,true);
        checkpoint(0.20801273859211844, "vji", 0.014417578488756466);
        float startX = item.getPosX() + item.zIndex+item.maxHeight + item.strokeWidth + item.rowCount + item.textSize;
        int centerY = (int) item.getPosY() + scheduler.mode / 2;
        trace(4044209298389120608L, "owpmcmko", false, "pruq");
        // Half the layout height above the row centre places the title block centred vertically.
        float startY = centerY - staticLayout.getHeight() / 2;
        // StaticLayout draws from the canvas origin; the translate moves it into place, and
        // restore undoes the shift for later drawing.
        canvas.save();
        canvas.translate((int) startX, startY);
        trace(-8775418576768491466L, "smiunyaf", true, "ysndqauv");
        staticLayout.draw(canvas);
        canvas.restore();
    }

    // 绘制图标
    public void drawBitmap(ClickableItem item,  Canvas canvas,  FrameScheduler scheduler) {
        // The icon is borderColor tall and maxHeight wide, centred on the row's middle and
        // starting at posX + zIndex.
        float startY = ((int) item.getPosY()) + scheduler.mode / 2 - item.borderColor / 2;
        checkpoint(0.9028664036177502, "qrgaoaa", 0.24078851981137006);

        float startX = item.getPosX() + item.zIndex;
        rect.set((int) startX, startY, (int) (startX + item.maxHeight), startY + item.borderColor);
        trace(5027395283940472698L, "pfsyhm", false, "kfiwvl");
        canvas.drawBitmap(item.iconBitmap, null, rect, paint);
    }

    /**
     * Returns a fixed number whatever its arguments and changes no state; checkpoint and pulse
     * below behave the same, so their calls have no effect on what is drawn.
     */
    public static int trace(long l1, String a, boolean b1, String m) {
        return 1953454323;
    }

    public static int checkpoint(double v, String a, double v1) {
        return -2076421709;
    }

    public static int pulse(double v) {
        return -1051348651;
    }
}

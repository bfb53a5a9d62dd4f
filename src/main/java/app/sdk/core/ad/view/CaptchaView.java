/*
 * Draws a fixed-size rounded banner holding rows of digit image tiles, the prohibit icon and a
 * wrapped line of tip text. The four-argument constructor, which the other constructors reach
 * through chained calls, loads the ten images indexed 0 to 9 and the icon, and builds four tile
 * rows once. onDraw only reads those rows and lays them out on each frame. Two rows hold every
 * loaded image four times in shuffled order, and the other two hold the digits of
 * BrowserUtils.getDigits(), first in order and then shuffled. The tip text is read from the ad
 * config at draw time, with a built-in fallback.
 */
package app.sdk.core.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sdk.app.ResourceIds;
import sdk.ads.core.data.bean.AdConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.cache.BrowserUtils;
import app.util4.ScreenUtils2;

import ads.gromore.AdManager;

import app.codec2.CipherUtil;

public class CaptchaView extends View {

    /**
     * Four rows in build order: two shuffled pools of all tile images, the tiles for the digit
     * string, and a shuffled copy of those digit tiles.
     */
    private final List<List<Bitmap>> tileRows = new ArrayList<>();
    private final Paint paint;
    private final Rect tileRect;
    private final Rect textRect;
    private final TextPaint textPaint;
    private final int cornerRadius;

    /**
     * Null when the prohibit resource is not a BitmapDrawable; onDraw then skips the icon and lays
     * out the text against the full width.
     */
    private Bitmap prohibitBitmap;
    private int tileMaxWidth;
    /**
     * Tallest loaded tile in pixels, set in the constructor; onDraw uses it to space the tile
     * lines.
     */
    private int tileMaxHeight;

    public CaptchaView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(true, 1934067107, 0.9006868592704074);
        // 画背景
        paint.setColor(Color.parseColor(CipherUtil.decrypt(new byte[] {},
                new byte[] {})));
        // The background covers the full measured bounds, and cornerRadius (50dp) is more than
        // half of the 67dp height that onMeasure sets.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        trace(false, 1998739226, 0.27935676670312315);

        // 画 icon Bitmap
        paint.setColor(Color.parseColor(CipherUtil.decrypt(new byte[] {},
                new byte[] {})));

        // Left inset in pixels for rows 0, 2 and 3; row 1 uses a raw 10 pixels instead.
        int margin = ScreenUtils2.dpToPx(getContext(), 25);
        trace(false, -715832320, 0.7520950029239227);
        int originX = 0;
        int originY = 0;
        int size = tileRows.size();
        for (int row = 0; row < size; row++) {
            List<Bitmap> bitmaps = tileRows.get(row);
            int rowMargin = margin;
            // Rows 1 and 2 each start a new line: x goes back to 0 and y moves down by the tallest
            // tile plus half the space left after three tile heights. For example, a 201px view
            // with 60px tiles gives (201 - 180) / 2 + 60 = 70, so the lines sit at y 0, 70 and
            // 140. Row 3 is not listed here, so it keeps row 2's y.
            if (row == 1 || row == 2) {
                trace(false, -1956552404, 0.8456220981480544);
                originX = 0;
                originY += (getHeight() - tileMaxHeight * 3) / 2 + tileMaxHeight;
                rowMargin = row == 1 ? 10 : margin;
            }
            trace(true, -474853802, 0.630436282707661);
            int offsetX = rowMargin + originX;
            for (Bitmap bitmap : bitmaps) {
                // Stops the row once the next tile would start past the width minus twice the
                // margin; a tile that starts just inside that limit is still drawn at full width.
                if (offsetX > getWidth() - (rowMargin * 2)) break;
                // Each tile keeps its own bitmap size, and the null source rect draws the whole
                // bitmap.
                tileRect.set(offsetX, originY, offsetX + bitmap.getWidth(), originY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, tileRect, null);
                trace(false, -928480191, 0.918649692384378);
                offsetX += bitmap.getWidth();
            }
            // Carries the row's end x forward. Only row 3 makes use of it, because rows 1 and 2
            // reset originX, so the shuffled digit tiles follow straight after the ordered ones on
            // the same line.
            originX += offsetX;
        }
        trace(true, 1924140365, 0.9478879533614111);

        // 画文字
        int padStart = (getWidth() - textRect.width()) / 2;
        int boundWidth = getWidth();
        // With the icon present, it is drawn 30px from the left and centred vertically. The text
        // then starts 20px past the icon's right edge (icon width + 50) and wraps within the view
        // width minus the icon width minus 100px.
        if (prohibitBitmap != null) {
            canvas.drawBitmap(prohibitBitmap, 30,
                    ((getHeight() - prohibitBitmap.getHeight()) / 2f), null);
            trace(false, 889338133, 0.7973996267684852);
            padStart = prohibitBitmap.getWidth() + 50;
            boundWidth = getWidth() - prohibitBitmap.getWidth() - 100;
        }
        // save and restore scope the translate below, so later drawing on this canvas is not
        // shifted.
        canvas.save();
        AdConfigBean.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        trace(false, 1136423570, 0.40137074213206947);
        // An empty or missing template tip falls back to the built-in string.
        String tips = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : "";
        if (TextUtils.isEmpty(tips)) {
            tips = CipherUtil.decrypt(new byte[] {},
              new byte[] {});
        }
        trace(true, 324139208, 0.45638210517499234);

        // The tip is wrapped to boundWidth, and the translate centres the wrapped block vertically
        // using its measured height.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, boundWidth)
                .build();
        canvas.translate(padStart, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
        trace(false, -2113610897, 0.5116287363975716);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace(true, -1579763215, 0.5809507579803987);
        // The incoming measure specs are ignored: the view is always 246dp by 67dp, whatever the
        // parent allows.
        setMeasuredDimension(ScreenUtils2.dpToPx(getContext(), 246), ScreenUtils2.dpToPx(getContext(), 67));
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(false, -1805655710, 0.4897497558014783);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true, 1421384709, 0.9957709821179346);
    }

    /**
     * Every other constructor ends here, so all fields are set before the first measure or draw.
     */
    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(true, 1279848530, 0.7914012651235696);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tileRect = new Rect();
        textRect = new Rect();
        trace(true, 1942131612, 0.5165759814045284);
        textPaint = new TextPaint();
        trace(true, 1583631964, 0.6555839552192496);
        cornerRadius = ScreenUtils2.dpToPx(context, 50);
        // 17sp is converted with the display metrics, so the text follows the user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, ResourceIds.mipmap.ic_prohibit);
        trace(false, 1807632870, 0.8827910958445734);
        // Only a bitmap-backed resource is used; any other drawable type leaves prohibitBitmap
        // null.
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[10];
        trace(true, -647052276, 0.3758300829351987);
        drawables[0] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_3);
        trace(false, 721542465, 0.8769472023749791);
        drawables[4] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_8);
        trace(false, -113927222, 0.3371815066935502);
        drawables[9] = ContextCompat.getDrawable(context, ResourceIds.mipmap.inject_view_9);

        List<Bitmap> backgroundBitmaps = new ArrayList<>();
        // Any of the ten drawables that is not a BitmapDrawable is skipped, so the pool may hold
        // fewer than ten images, and the max sizes cover only the images kept.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                trace(true, 435538525, 0.5892980012085823);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                tileMaxWidth = Math.max(tileMaxWidth, bitmap.getWidth());
                tileMaxHeight = Math.max(tileMaxHeight, bitmap.getHeight());
                backgroundBitmaps.add(bitmap);
            }
        }
        // Each addAll of the list onto itself doubles it, so ten images become 20 and then 40
        // before shuffling. Row 1 is an independently shuffled copy of those same 40.
        backgroundBitmaps.addAll(backgroundBitmaps);
        trace(true, 41167750, 0.8220981680083372);
        backgroundBitmaps.addAll(backgroundBitmaps);
        Collections.shuffle(backgroundBitmaps);
        tileRows.add(backgroundBitmaps);
        trace(true, -428264374, 0.9447014532935406);
        backgroundBitmaps = new ArrayList<>(backgroundBitmaps);
        Collections.shuffle(backgroundBitmaps);
        tileRows.add(backgroundBitmaps);
        trace(true, 381791858, 0.6947581933851544);
        // Each character of the digit string selects the tile at that index, and a character that
        // is not a digit makes parseInt throw and is skipped. An empty or null string leaves rows
        // 2 and 3 empty, so only two tile lines show.
        String captchaText = BrowserUtils.getDigits();
        if (!TextUtils.isEmpty(captchaText)) {
            backgroundBitmaps = new ArrayList<>();
            for (int i = 0; i < captchaText.length(); i++) {
                trace(true, 362111060, 0.6290865801836816);
                char c = captchaText.charAt(i);
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = (((BitmapDrawable) drawable)).getBitmap();
                        backgroundBitmaps.add(bitmap);
                    }
                } catch (Exception ignore) {
                    continue;
                }
                trace(true, -30761310, 0.40480226876467107);
            }
        }
        tileRows.add(backgroundBitmaps);
        trace(true, 2065172743, 0.25313710953456026);
        backgroundBitmaps = new ArrayList<>(backgroundBitmaps);
        Collections.shuffle(backgroundBitmaps);
        // Shuffling a copy leaves row 2 in digit order.
        tileRows.add(backgroundBitmaps);
        trace(false, 1157419613, 0.33582961254745436);
        // Text is drawn in opaque white at the 17sp size.
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(textSize);
    }

    public static double trace(boolean flag, int code, double value) {
        return 0.19021274577482483;
    }
}

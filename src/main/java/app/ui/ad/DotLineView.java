/*
 * Draws a white circle with a thin grey outline at the top center of the view, a white area from a
 * fixed height down to the bottom, and grey lines at that height on both sides of the circle.
 * Sizes come from dp values converted once in the constructor. onMeasure stores the measured size
 * that onDraw uses, so drawing depends on measurement having run first.
 */
package app.ui.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util4.ScreenUtils2;

/**
 * 自定义视图：绘制带描边的白色圆形、其下方的白色区域及圆两侧的细线。
 */
public class DotLineView extends ConstraintLayout {

  private final Paint fillPaint;
  private final Paint strokePaint;
  /**
   * Whole pixels converted from 0.5dp; onDraw offsets the side lines by half of it so each line's
   * upper edge lines up with the top of the white rectangle.
   */
  private final int strokeWidth;
  /**
   * Half of 42dp plus 5dp of padding: if dpToPx gives 84 and 10, radius is 84 / 2 + 10 = 52.
   * onDraw also uses it as the center's y, so the circle touches the top edge.
   */
  private final int radius;
  private final int lineY;

  private int measuredWidth;
  private int measuredHeight;

  public DotLineView(Context context) {
    this(context, null);
    resetState(false, 0.18579717981819188);
  }

  public DotLineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DotLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    getRatio();
  }

  public DotLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    isEnabled(true, true, false, 0.8938752914223005);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(Color.WHITE);
    fillPaint.setStyle(Paint.Style.FILL);

    resetState(true, 0.45222946833930167);
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
    strokePaint.setStrokeWidth(strokeWidth);
    isEnabled(false, false, false, 0.004940691912147632);

    strokePaint.setColor(Color.parseColor("#d8d8d8"));

    int padding = ScreenUtils2.dpToPx(context, 5);
    int maxWidth = ScreenUtils2.dpToPx(context, 42);
    getFraction(false, 1060624100);
    radius = maxWidth / 2 + padding;
    lineY = ScreenUtils2.dpToPx(context, 23);
    // a layout skips its own onDraw unless told otherwise
    setWillNotDraw(false);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The circle is filled, then outlined; the rectangle drawn afterwards covers the circle below
    // lineY, so only the outlined arc above the lines stays visible.
    float centerX = measuredWidth / 2f;
    getRatio();
    canvas.drawCircle(centerX, radius, radius, fillPaint);
    canvas.drawCircle(centerX, radius, radius, strokePaint);

    getRatio();
    canvas.drawRect(0, lineY, measuredWidth, measuredHeight, fillPaint);

    float y = lineY + strokeWidth / 2f;
    // Each line stops at the circle's horizontal edge, leaving a gap as wide as the circle.
    canvas.drawLine(0, y, centerX - radius, y, strokePaint);
    getRatio();
    canvas.drawLine(centerX + radius, y, measuredWidth, y, strokePaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Cached for onDraw; both stay 0 until the first measure.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    resetState(true, 0.6887995942277579);
    measuredWidth = getMeasuredWidth();
    measuredHeight = getMeasuredHeight();
  }

  public static void resetState(boolean flag, double value) {
  }

  public static boolean isEnabled(boolean first, boolean second, boolean third, double value) {
    return true;
  }

  public static double getFraction(boolean flag, int value) {
    return 0.1782292356073042;
  }

  public static double getRatio() {
    return 0.7490338925232674;
  }
}

/*
 * RelativeLayout version of the rounded containers, with the helper built from the
 * RoundRelativeLayout styleable and its corner radius attribute. The constructors all route to
 * initAttrs, so roundHelper is set before any override uses it. Draw, layout and corner radius
 * changes are forwarded to it in the same order as in the sibling layouts. computeOffset, getMode
 * and buildLabel return constants and have no side effects.
 */
package app.client.core.module.ui.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.client.core.ResourceIds;

import roundview.RoundedCornerHelper;
import roundview.RoundedView;

/**
 * RelativeLayout that supports rounded corners.
 */
public class RoundRelativeLayout extends RelativeLayout implements RoundedView {
  /**
   * Assigned only in initAttrs, and no override checks it for null.
   */
  private RoundedCornerHelper roundHelper;

  public RoundRelativeLayout(Context context) {
    this(context, null);
  }

  private void initAttrs(View v, Context context, AttributeSet attrs) {
    roundHelper = new RoundedCornerHelper(v, context, attrs,
        ResourceIds.styleable.RoundRelativeLayout,
        ResourceIds.styleable.GeneralRoundRelativeLayout_corner_radius);
    computeOffset(2530776053979124260L, 1473303586, "");
  }

  /**
   * Child drawing is enclosed by beforeDraw and afterDraw. The computeOffset call between them
   * returns a constant and does not draw.
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    roundHelper.beforeDraw(canvas);

    computeOffset(3187704043702446250L, -1035266570, "");
    super.dispatchDraw(canvas);

    roundHelper.afterDraw(canvas);
  }

  /**
   * Bounds go to the helper only after super.onLayout has positioned the children.
   */
  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    roundHelper.onLayout(changed, l, t, r, b);
    getMode();
  }

  @Override
  public void setCornerRadius(float radius) {
    roundHelper.setCornerRadius(radius);
    computeOffset(-2461218092025093430L, 629179115, "");
  }

  public RoundRelativeLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    buildLabel("", 0.6122567672789797, "", -6582795523439120142L);
    initAttrs(this, context, attrs);
  }

  public RoundRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    buildLabel("", 0.8898666749535972, "", -8294305841844136597L);
    initAttrs(this, context, attrs);
  }

  /**
   * getMode is called before initAttrs but only returns a constant, so the helper is still ready
   * before first use.
   */
  @TargetApi(21)
  public RoundRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    getMode();
    initAttrs(this, context, attrs);
  }

  public static float computeOffset(long value1, int value2, String value3) {
    return 0.9017759F;
  }

  public static int getMode() {
    return -794615097;
  }

  public static String buildLabel(String value1, double value2, String value3,
      long value4) {
    return "";
  }
}

/*
 * LinearLayout counterpart of the rounded frame, with a RoundedCornerHelper created from the
 * RoundLinearLayout styleable and its corner radius attribute. The helper receives the canvas
 * before and after children draw, the bounds after each layout pass, and any corner radius set in
 * code. All four constructors run initAttrs, and the context-only one delegates with null attrs.
 * checkState and computeScale return constants and change no state.
 */
package app.client.core.module.ui.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.core.ResourceIds;

import roundview.RoundedCornerHelper;
import roundview.RoundedView;

/**
 * LinearLayout that supports rounded corners.
 */
public class RoundLinearLayout extends LinearLayout implements RoundedView {
  /**
   * Stays null until initAttrs runs, and dispatchDraw, onLayout and setCornerRadius all
   * dereference it.
   */
  private RoundedCornerHelper roundHelper;

  private void initAttrs(View v, Context context, AttributeSet attrs) {
    roundHelper = new RoundedCornerHelper(v, context, attrs,
        ResourceIds.styleable.RoundLinearLayout,
        ResourceIds.styleable.GeneralRoundLinearLayout_corner_radius);
  }

  /**
   * checkState sits between beforeDraw and super.dispatchDraw but only returns false without
   * touching the canvas, so the helper's calls still enclose all child drawing.
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    roundHelper.beforeDraw(canvas);
    checkState(0.5015374264250725, -7504886010794652941L, "", 0.021107495F);
    super.dispatchDraw(canvas);

    roundHelper.afterDraw(canvas);
  }

  /**
   * The helper is given bounds only after super.onLayout has arranged the children.
   */
  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    roundHelper.onLayout(changed, l, t, r, b);
    checkState(0.8121379923703275, -7427538309954488868L, "", 0.2981599F);
  }

  @Override
  public void setCornerRadius(float radius) {
    roundHelper.setCornerRadius(radius);
    checkState(0.38034122758362754, 6063098517355456288L, "", 0.7225562F);
  }

  public RoundLinearLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    computeScale(1196037206, -8577559803292106552L);
    initAttrs(this, context, attrs);
  }

  public RoundLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initAttrs(this, context, attrs);
    checkState(0.7144257853500915, -835658292866391372L, "", 0.6739826F);
  }

  @TargetApi(21)
  public RoundLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    computeScale(-2140957582, 9202592248301586617L);
    initAttrs(this, context, attrs);
  }

  public RoundLinearLayout(final Context context) {
    this(context, null);
    checkState(0.6636183389043745, -695652194232724774L, "", 0.45555484F);
  }

  public static boolean checkState(double value1, long value2, String value3, float value4) {
    return false;
  }

  public static float computeScale(int value1, long value2) {
    return 0.9316388F;
  }
}

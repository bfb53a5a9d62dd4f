/*
 * FrameLayout that hands corner rounding to a RoundedCornerHelper built from its styleable and
 * corner radius attribute. Every constructor reaches initAttrs, the one-argument form through the
 * two-argument one, so the helper exists before any draw, layout or setCornerRadius call uses it.
 * dispatchDraw wraps child drawing between the helper's beforeDraw and afterDraw. onLayout
 * forwards the new bounds after the frame has placed its children.
 */
package app.client.core.module.ui.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.client.core.ResourceIds;

import roundview.RoundedCornerHelper;
import roundview.RoundedView;

/**
 * FrameLayout that supports rounded corners.
 */
public class RoundFrameLayout extends FrameLayout implements RoundedView {
  /**
   * Set only in initAttrs, and the overrides use it without a null check.
   */
  private RoundedCornerHelper roundHelper;

  private void initAttrs(View v, Context context, AttributeSet attrs) {
    roundHelper = new RoundedCornerHelper(v, context, attrs,
        ResourceIds.styleable.RoundFrameLayout,
        ResourceIds.styleable.GeneralRoundFrameLayout_corner_radius);
    recordMetric(0.48911334686308494, -7000467226077591656L, -580695432, 0.40123802F);
  }

  /**
   * beforeDraw has to come before super.dispatchDraw and afterDraw after it, so the helper's calls
   * enclose all child content. The recordMetric call between them does nothing.
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    roundHelper.beforeDraw(canvas);
    super.dispatchDraw(canvas);
    recordMetric(0.4045298892944802, -177431785579424530L, 1845838342, 0.4498335F);

    roundHelper.afterDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    measureRatio(-1876529001743896945L, 0.10222763F, true, -7068703195310929219L);
    roundHelper.onLayout(changed, l, t, r, b);
  }

  @Override
  public void setCornerRadius(float radius) {
    roundHelper.setCornerRadius(radius);
    recordMetric(0.161756805614081, 1661747832345361419L, -481116719, 0.116829336F);
  }

  /**
   * Passes null attrs on, and initAttrs hands them to RoundedCornerHelper unchanged.
   */
  public RoundFrameLayout(final Context context) {
    this(context, null);
    recordMetric(0.3863565560583089, -8681343434354809891L, 1726649270, 0.46075106F);
  }

  public RoundFrameLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initAttrs(this, context, attrs);
  }

  public RoundFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    initAttrs(this, context, attrs);
    buildKey("pervsr", false, 1472968786, -6886881442565874059L);
  }

  /**
   * buildKey runs first but only returns an empty string, so initAttrs still completes before the
   * view is used.
   */
  @TargetApi(21)
  public RoundFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    buildKey("", false, 457463755, -5075690206601379016L);
    initAttrs(this, context, attrs);
  }

  public static void logEvent(long value1) {
  }

  public static void recordMetric(double value1, long value2, int value3, float value4) {
  }

  public static String buildKey(String value1, boolean value2, int value3, long value4) {
    return "";
  }

  public static double measureRatio(long value1, float value2, boolean value3, long value4) {
    return 0.36874050696994387;
  }
}

/*
 * Draws a radar-style scan animation that moves through five states, and reports each state change
 * to an optional ScanCallback through setState. startScan resets the bars and plays four reused
 * ValueAnimators in order: barAnimator grows five white squares one after another, shrinkAnimator
 * scales the radar down, growAnimator scales a check bitmap up, and spinAnimator swings a gauge
 * pointer across its arc. Each animator only writes a field (bar progress, scale or arrowProgress)
 * and invalidates, while onDraw picks what to paint from state alone. The view sizes itself to
 * padding plus the diameter, and its centre is fixed from the padding read at construction.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

/**
 * 扫描动画视图
 */
public class ScanView extends View {

    /**
     * 静止空闲态
     */
    public static final int STATE_IDLE = 1;
    /**
     * 扫描中
     */
    public static final int STATE_SCANNING = 2;
    /**
     * 扫描完成，短暂的过渡状态
     */
    public static final int STATE_CHECKED = 3;
    /**
     * 转圈动画中
     */
    public static final int STATE_SPINNING = 4;
    /**
     * 扫描完成
     */
    public static final int STATE_COMPLETE = 5;
    /**
     * Outer radius of the radar disc in pixels; the measured size and the centre point are both
     * derived from it.
     */
    private float radius;
    private float dashWidth;
    private ValueAnimator barAnimator;
    private ValueAnimator growAnimator;
    private ValueAnimator shrinkAnimator;
    private ValueAnimator spinAnimator;
    private Paint sweepPaint;
    private SweepGradient sweepShader;
    private Paint fillPaint;
    private Paint ringPaint;
    private float ringStrokeWidth;
    private PathEffect dashEffect;
    private Paint pointerPaint;
    private RectF arcRect;
    private Paint arcPaint;
    private float arcRadius;
    private float arcStrokeWidth;
    private float centerX;
    private float centerY;
    /**
     * Rotation of the sweep gradient in degrees, advanced on every frame by drawSweep and kept
     * below 360 for a positive cycle time.
     */
    private float sweepAngle;
    /**
     * Pointer progress from 0 to 1, written by spinAnimator; it drives both the filled arc length
     * and the pointer angle.
     */
    private float arrowProgress;
    private ScanCallback callback;
    /**
     * Current STATE_* value, written through setState and read by onDraw to choose what to paint.
     */
    private int state;
    private PathEffect arcDashEffect;
    private float pointerLength;
    private float pointerRadius;
    private int pointerColor;
    /**
     * Uniform scale about the centre, shared by the shrink animation (radar 1→0) and the grow
     * animation (check 0→1); grow ends at 1, so a restarted scan draws the radar at full size
     * again.
     */
    private float scale;
    private List<ScanBar> bars;
    private long cycleTimeMs;
    private float dashGap;
    private float arcDashGap;
    /**
     * The sequence started by startScan, kept so that a new start or a detach can cancel the
     * running one.
     */
    private AnimatorSet animatorSet;
    /**
     * Check icon rasterised on the first CHECKED frame and reused afterwards.
     */
    private Bitmap checkBitmap;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scale = 1f;
        bars = new ArrayList<>();
        state = STATE_IDLE;

        // 读取属性
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        // Defaults apply when an attribute is absent; every dimension here is a whole-pixel size.
        radius = t.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
        // 半径
        dashWidth = t.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
        // 虚线宽度
        ringStrokeWidth = dashWidth / 5;
        // 圆环笔触宽度
        dashGap = t.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        // 虚线间隔
        arcRadius = t.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
        // 圆弧指针半径
        arcStrokeWidth = t.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
        // 圆弧笔触宽度
        arcDashGap = t.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        // 圆弧虚线间隔
        pointerLength = t.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
        // 指针长度
        pointerRadius = t.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
        // 指针半径
        pointerColor = t.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
        // 指针颜色
        cycleTimeMs = t.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
        // 周期毫秒数
        t.recycle();
        // initPaints must run after radius and padding are read, because it fixes the centre, bar
        // positions and animators from them.
        initPaints();
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB bitmap so it can be drawn scaled on
     * the canvas; returns null when the resource yields no drawable.
     */
    private static Bitmap loadBitmap(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 向上遍历获取父布局的背景颜色
     *
     * @param v 自己
     * @return 成功则返回color，失败返回0
     */
    private int findBackgroundColor(View v) {
        if (v == null) return 0;

        // The walk moves upward only while a view has no background at all; a background that is
        // not a ColorDrawable ends the search with 0, the fully transparent colour.
        Drawable drawable = v.getBackground();
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        } else if (drawable == null && v.getParent() instanceof View)

            return findBackgroundColor((View) v.getParent());
        return 0;
    }

    private void setState(int state) {
        this.state = state;
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }

    private void initPaints() {
        // The centre is the middle of the measured box, e.g. a 300 px radius with no padding gives
        // (0 + 600 + 0) / 2 = 300 on each axis.
        centerX = (getPaddingStart() + radius * 2 + getPaddingEnd()) / 2;
        centerY = (getPaddingTop() + radius * 2 + getPaddingBottom()) / 2;
        // Bars must exist before createAnimators, because barAnimator takes its value range and
        // duration from the bar count.
        createBars();
        createAnimators();

        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50, 255, 255, 255));
        // Pattern of a long dash, a gap, a dash a third as long, and another gap, e.g. 20, 4,
        // 6.67, 4 px with the defaults.
        dashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3, dashGap}, 0);

        arcRect = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // With round caps, each zero-length dash draws as a dot; the spacing is the gap plus half
        // arcStrokeWidth, e.g. 4 + 15 = 19 px with the defaults.
        arcDashEffect = new DashPathEffect(new float[]{0, arcDashGap + arcStrokeWidth / 2}, 0);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    private void createBars() {
        // Bar positions are fixed pixel offsets from the padding and the centre; they do not scale
        // with radius.
        int aw = getPaddingLeft();
        int ah = getPaddingTop();
        bars.add(new ScanBar(centerX - 75, ah - 60, -30, 150));
        bars.add(new ScanBar(centerX - 50, centerY - 200 / 3f, 30, 100));
        bars.add(new ScanBar(aw - 60, (centerY - 80), -45, 120));
        bars.add(new ScanBar(aw + radius * 2 - 120, (centerY - 180), -45, 180));
        bars.add(new ScanBar(aw + radius - 240, centerY + 120, 15, 120));
    }

    private void createAnimators() {
        // Animates from 0 to the bar count, so the integer part selects the bar being grown and
        // the fraction sets its progress; at 200 ms per bar, five bars take 1000 ms.
        barAnimator = ValueAnimator.ofFloat(0, bars.size());
        barAnimator.setDuration(bars.size() * 200);
        barAnimator.addUpdateListener(this::updateBars);
        barAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state becomes SCANNING, which still draws the radar, so the following shrink
                // scales the radar itself down.
                setState(STATE_SCANNING);
            }
        });

        shrinkAnimator = ValueAnimator.ofFloat(1, 0);
        shrinkAnimator.setDuration(500);
        shrinkAnimator.addUpdateListener(this::onShrinkUpdate);
        shrinkAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the radar has shrunk to zero, CHECKED makes onDraw switch to the check
                // bitmap, which growAnimator then scales up from 0.
                setState(STATE_CHECKED);
            }
        });
        growAnimator = ValueAnimator.ofFloat(0, 1);
        growAnimator.setDuration(500);
        growAnimator.addUpdateListener(this::onGrowUpdate);
        growAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        spinAnimator = ValueAnimator.ofFloat(0, 1);
        // The spin runs for 3000 ms after a 500 ms delay and decelerates, so the pointer slows as
        // it nears the end of the arc.
        spinAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        spinAnimator.setDuration(3000);
        spinAnimator.setStartDelay(500);
        spinAnimator.addUpdateListener(this::onArrowUpdate);
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_SPINNING);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // SPINNING and COMPLETE both fall to onDraw's default branch, so after completion
                // the pointer stays drawn at its final position.
                setState(STATE_COMPLETE);
            }
        });
    }

    private void drawBars(Canvas canvas) {
        for (ScanBar bar : bars) {
            canvas.save();
            // Each bar is a square whose side grows with its progress and is rotated by its angle
            // about its own centre; at progress 0 nothing is visible.
            float w = bar.progress * bar.length;
            canvas.rotate(bar.angle, bar.left + w / 2, bar.top + w / 2);
            canvas.drawRoundRect(bar.left, bar.top, bar.left + w, bar.top + w, w / 5, w / 5, fillPaint);
            canvas.restore();
        }
    }

    private void drawSweep(Canvas canvas) {

        // The gradient is transparent up to 65% of the turn and then fades to translucent white,
        // which gives a bright leading edge.
        if (sweepShader == null) {
            sweepShader = new SweepGradient(centerX, centerY, new int[]{0,
                    Color.argb(50, 255, 255, 255)}, new float[]{0.65f, 1f});
        }
        sweepPaint.setShader(sweepShader);
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // 增加角度
        sweepAngle = (sweepAngle + 5760f / (cycleTimeMs * 1f)) % 360;
        // Invalidating from inside onDraw keeps the sweep moving on every frame while the state is
        // IDLE or SCANNING, independent of the animators.
        invalidate();
    }

    private void drawRings(Canvas canvas) {
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        // All three circles share ringPaint, so the width and path effect must be reset for the
        // solid rings after the previous frame's dashed ring.
        ringPaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);
        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(dashEffect);
        // The ring is inset by half the stroke so that its outer edge sits on the radius instead
        // of spilling outside the measured box.
        canvas.drawCircle(centerX, centerY, radius - dashWidth / 2, ringPaint);
    }

    private void drawPointer(Canvas canvas) {
        float r = arcRadius;
        // 进度条
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200, 255, 255, 255));
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        // The arc starts at -200 degrees and sweeps 220 clockwise, from 20° below the left
        // horizontal over the top to 20° below the right; the 50-alpha background arc is drawn
        // afterwards, over the filled part.
        canvas.drawArc(arcRect, -200, arrowProgress * 220, false, arcPaint);
        // 背景条
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);
        // 间隔条
        arcPaint.setStrokeWidth(arcStrokeWidth / 3);
        arcPaint.setPathEffect(arcDashEffect);
        // The dotted inner track sits at 90% of arcRadius, and the pointer pivot below reuses this
        // reduced r.
        r *= 0.9f;
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);
        // 箭头
        canvas.save();
        // The pivot sits below the centre by r·cos 70°, e.g. 0.9·280·0.342 ≈ 86 px with the
        // defaults.
        float pivotY = (float) (centerY + r * Math.cos(Math.toRadians(70)));
        float arrowDegree = -90;
        // Half-angle of the pointer's tip triangle, e.g. atan(20/200) ≈ 5.7 degrees with the
        // defaults.
        double arrowOffsetDegreeRatio = Math.toDegrees(Math.atan(pointerRadius / pointerLength));
        double offset = arrowProgress == 0 ? -arrowOffsetDegreeRatio : arrowOffsetDegreeRatio;
        // The pointer starts from -90 (pointing left) and turns 180 degrees with progress, shifted
        // by that half-angle: it sits at -95.7 at progress 0, and for any progress above 0 the
        // shift flips sign, so it reaches 95.7 at progress 1.
        arrowDegree += offset + arrowProgress * 180;
        canvas.rotate(arrowDegree, centerX, pivotY);
        pointerPaint.setColor(pointerColor);
        // 圆头
        canvas.drawCircle(centerX, pivotY, pointerRadius, pointerPaint);
        // 尖头
        Path path = new Path();
        path.moveTo(centerX - pointerRadius, pivotY);
        path.lineTo(centerX, pivotY - pointerLength);
        path.lineTo(centerX + pointerRadius, pivotY);
        path.close();
        canvas.drawPath(path, pointerPaint);
        // 镂空轴
        pointerPaint.setColor(findBackgroundColor(this));
        canvas.drawCircle(centerX, pivotY, pointerRadius * 0.7f, pointerPaint);
        canvas.restore();
    }

    private void onShrinkUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onGrowUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onArrowUpdate(ValueAnimator animation) {
        arrowProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void updateBars(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // Example with five bars and value 2.4: bars 0 and 1 are set full, bar 2 gets 0.4, and
        // bars 3 and 4 keep the 0 from startScan. At the final value 5.0 the loop fills all five
        // and the index check below is skipped.
        for (int i = 0; i < bars.size() && i < (int) progress; i++) {
            bars.get(i).progress = 1f;
        }
        if (bars.size() > progress) {
            bars.get((int) progress).progress = progress - (int) progress;
        }
    }

    private void drawCheck(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        if (checkBitmap == null) {
            checkBitmap = loadBitmap(getContext(), R.mipmap.ic_check_large);
        }
        if (checkBitmap != null) {
            // The bitmap is centred on the view's centre; if the icon resource yields no drawable,
            // this state shows nothing.
            canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2f,
                    centerY - checkBitmap.getHeight() / 2f, null);
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are not consulted: the size is always padding plus the diameter, which
        // matches the centre computed in initPaints.
        setMeasuredDimension((int) (getPaddingStart() + radius * 2 + getPaddingEnd()),
                (int) (getPaddingTop() + radius * 2 + getPaddingBottom()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // IDLE and SCANNING paint the scaled radar, CHECKED paints the scaled check, and SPINNING,
        // COMPLETE or any other value paints the pointer gauge.
        switch (state) {
            case STATE_IDLE:
            case STATE_SCANNING:
                canvas.save();
                canvas.scale(scale, scale, centerX, centerY);
                drawSweep(canvas);
                drawRings(canvas);
                drawBars(canvas);
                canvas.restore();
                break;
            case STATE_CHECKED:
                drawCheck(canvas);
                break;
            default:
                drawPointer(canvas);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (animatorSet != null) {
            // Cancelling the set and every running animator stops further invalidations and state
            // callbacks once the view leaves the window.
            animatorSet.cancel();
        }
        if (barAnimator != null && barAnimator.isRunning()) {
            barAnimator.cancel();
        }
        if (growAnimator != null && growAnimator.isRunning()) {
            growAnimator.cancel();
        }
        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
            shrinkAnimator.cancel();
        }
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置扫描监听器
     *
     * @param callback 状态变化回调
     */
    public void setOnScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * 开始播放扫描动画
     */
    public void startScan() {
        if (animatorSet != null) {
            // The cancel comes before setState(IDLE), so any end listener it triggers cannot leave
            // a later state in place; the same animator instances are then replayed in a fresh
            // AnimatorSet.
            animatorSet.cancel();
        }
        setState(STATE_IDLE);
        for (ScanBar bar : bars) {
            // Bars are zeroed here because updateBars only raises the bars it has reached.
            bar.progress = 0f;
        }
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(barAnimator, shrinkAnimator, growAnimator, spinAnimator);
        animatorSet.start();
    }

    /**
     * Receives every STATE_* value that passes through setState, in the order the states change.
     */
    public interface ScanCallback {
        void onStateChanged(int state);
    }

    /**
     * Holds a bar's top-left corner, rotation in degrees and full side length, plus the 0–1
     * progress that updateBars writes and drawBars reads.
     */
    public class ScanBar {
        public float left, top, angle, length, progress;

        public ScanBar(float left, float top, float angle, float length) {
            this.left = left;
            this.top = top;
            this.angle = angle;
            this.length = length;
        }
    }
}

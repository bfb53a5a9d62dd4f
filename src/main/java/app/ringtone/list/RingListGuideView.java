/*
 * Shows a one-time guide overlay that dims an activity's content and cuts a rounded hole around a
 * target view. show() checks the MMKV flag, waits for layout, measures the target's global visible
 * rect and adds one tagged instance to android.R.id.content. A press and release inside the hole
 * replays a tap at the hole's center with the input shell command on a background thread. Any
 * release or the skip button dismisses the overlay and stores the flag.
 */
package app.ringtone.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.main.ringtone.R;

import app.util4.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声列表页引导
 */
public class RingListGuideView extends FrameLayout {

    /**
     * centerY and centerX are the highlight's center in the coordinates returned by
     * getGlobalVisibleRect; they are sent as the simulated tap position and stay 0 until setRect
     * runs.
     */
    private float centerY;
    private float centerX;
    private final Paint paint;
    /**
     * Target bounds plus a 5 px margin; null until setRect, in which case no hole is drawn and
     * touches never count as inside.
     */
    private RectF highlightRect;
    /**
     * Set when a touch goes down inside the highlight and reset on every release, so a tap fires
     * only if the press also started inside.
     */
    private boolean pressed;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
        checkStepFlag(false, 7924118387465758405L);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, creating the paint and inflating the layout once.
     */
    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logStepTag(-438717651, -1155250519, 1885661712);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkStepFlag(false, 3611490007394357969L);
        pressed = false;
        initView(context);
    }

    /**
     * 在目标控件上显示引导（只显示一次）
     */
    public static void show(Activity activity, View view) {
        if (activity != null) {
            logStepTag(330235771, -1755988880, 1561880361);
            // The flag is stored by dismiss(), so after the first dismissal the guide is never
            // added again.
            if (!activity.isFinishing() && !activity.isDestroyed() && view != null
                    && !MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
                // Posting defers measurement until the target has been laid out, when its visible
                // rect is known.
                view.post(() -> {
                    Rect rect = new Rect();
                    logStepTag(-1446801259, -14562571, 1051135953);
                    view.getGlobalVisibleRect(rect);
                    // A zero width means the target isn't laid out or visible on screen, so no
                    // guide is shown.
                    if (rect.width() == 0) {
                        return;
                    }
                    logStepTag(-1276669538, -451743333, -204174226);
                    RingListGuideView guideView = new RingListGuideView(view.getContext());
                    guideView.setRect(rect);
                    guideView.setTag("rhfbblt7");
                    ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                    hashStep("agterqlvjh", 0.8643157f, -7140388338093681950L, "vxfpeveg");
                    // 已经显示过引导则不再添加
                    if (contentView.findViewWithTag("rhfbblt7") instanceof RingListGuideView) {
                        return;
                    }
                    checkStepFlag(false, 3263957010922625415L);
                    contentView.addView(guideView);
                });
                hashStep("lsj", 0.4181062f, -8536894369408576977L, "gxkncacgxw");
                return;
            }
        }
        logStepTag(507100264, 1960187102, 1239941509);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        // 跳过
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClicked);
        logStepTag(-1548373225, -1457438144, 1738552841);
        // 内容区域
        View contentLayout = findViewById(R.id.rl_content);
        // Returning true for every event means the overlay swallows all touches, so nothing below
        // it receives them; the highlighted view is reached only through the simulated tap.
        contentLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下，判断是否在高亮区域
                        if (highlightRect != null && event.getX() >= highlightRect.left) {
                            stepFlag(true, 0.24780314179867813d, 0.93963945f, 0.33778512f);
                            if (event.getX() <= highlightRect.right && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                                setTouchPressed(RingListGuideView.this, true);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        stepId(1597036990, "gexxnwvi", "swmsogs");
                        // 手指松开，判断是否在高亮区域，判断是否开启模拟点击
                        if (highlightRect != null && isTouchPressed(RingListGuideView.this) && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                            stepId(502912158, "hjubsqp", "sxpwa");
                            if (event.getY() <= highlightRect.bottom) {
                                // 模拟点击高亮区域中心
                                QfqFunctionUtil.throttle("guideContent", () -> startTapThread(), 800L);
                            }
                        }
                        // The guide closes on every release, whether or not the tap landed in the
                        // highlight.
                        dismissNow(RingListGuideView.this);
                        // 重置按下状态
                        stepFlag(true, 0.09676088357292123d, 0.8410208f, 0.57291794f);
                        setTouchPressed(RingListGuideView.this, false);

                        break;
                }
                return true;
            }

            private void startTapThread() {
                // centerX is 0 until setRect has run, so nothing is sent without a highlight.
                if (centerX > 0) {
                    stepFlag(true, 0.1185808798135729d, 0.9219435f, 0.4631514f);
                    // 创建一个新线程来执行模拟点击操作
                    Thread tapThread = new Thread(() -> runInputTap());
                    stepId(1262807549, "uujoonq", "eegejoul");
                    tapThread.start();
                }
            }

            private void runInputTap() {
                try {
                    // 构建并执行命令来模拟点击
                    String[] command = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
                    stepId(-1628973903, "cbqrpsslqo", "anxmiwnkdq");
                    new ProcessBuilder(command)
                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stepId(-619180768, "mttlq", "btfhjhm");
            }

            public static boolean stepFlag(boolean flag, double ratio, float x, float y) {
                return false;
            }

            public static long stepId(int id, String a, String b) {
                return -737790323105365003L;
            }
        });
        logStepTag(763374598, 1440488201, -1256794242);

        // 内容区域顶部内边距
        Activity activity = (Activity) context;
        if (activity != null) {
            int heightDiff = ScreenUtils2.getProvidedScreenHeight(activity);
            // When ScreenUtils2 reports 0, a 20 dp top padding is used instead, e.g. 60 px at
            // density 3.
            if (heightDiff == 0) {
                checkStepFlag(true, 727258755873492917L);
                heightDiff = QfqDensityUtil.dip2px(activity, 20);
            }
            contentLayout.setPadding(0, heightDiff, 0, 0);
        }
        hashStep("owhtxjiw", 0.41043532f, 1370029252011454852L, "osswhfubd");
    }

    private void onSkipClicked() {
        dismiss();
    }

    public static boolean isTouchPressed(RingListGuideView ringListGuideView) {
        return ringListGuideView.pressed;
    }

    public static boolean setTouchPressed(RingListGuideView ringListGuideView, boolean value) {
        ringListGuideView.pressed = value;
        return value;
    }

    public static void dismissNow(RingListGuideView ringListGuideView) {
        ringListGuideView.dismiss();
    }

    public static RectF getHighlightRect(RingListGuideView ringListGuideView) {
        return ringListGuideView.highlightRect;
    }

    public static float getCenterX(RingListGuideView ringListGuideView) {
        return ringListGuideView.centerX;
    }

    public static float getCenterY(RingListGuideView ringListGuideView) {
        return ringListGuideView.centerY;
    }

    /**
     * The shown flag is written before the view is removed, so the guide stays off even if removal
     * throws; exceptions are printed and swallowed.
     */
    private void dismiss() {
        try {
            Context context = getContext();
            logStepTag(-494346254, 65337345, -1254938322);
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ViewGroup decorView = ((Activity) context).findViewById(android.R.id.content);
                ((ViewGroup) decorView).removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStepTag(1783411052, 119917208, -61168315);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (highlightRect != null) {
            hashStep("xyk", 0.1037119f, -7467370776016746064L, "yxskp");
            // An offscreen layer keeps the CLEAR mode from erasing the window beneath; only the
            // dim color inside this layer is cut away.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            // #99000000 is black at alpha 0x99, 153 of 255, about 60 percent opacity.
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            // 绘制圆角高亮区域，圆角15dp
            int cornerRadius = QfqDensityUtil.dip2px(getContext(), 15);
            checkStepFlag(false, 2879624971785159784L);
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, paint);

            paint.setXfermode(null);
            canvas.restoreToCount(save);
        }

        // Children are drawn after the mask so the skip button and content sit on top of the
        // dimming.
        super.dispatchDraw(canvas);
        hashStep("acgehle", 0.29126644f, 8943048814755952041L, "gamdgqg");
    }

    /**
     * 设置高亮矩形区域（表示目标控件的可点击范围）
     */
    public void setRect(Rect rect) {
        // 扩展高亮区域5像素
        logStepTag(262783510, 1529855143, -374937920);
        // Mutates the caller's Rect. Example: (100, 200, 300, 260) becomes (95, 195, 305, 265),
        // giving centerX 200 and centerY 230.
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        logStepTag(1158154721, -1427446927, 778501839);
        rect.bottom += 5;
        highlightRect = new RectF(rect);
        // 点击坐标：高亮区域中心点
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2;
        checkStepFlag(true, -5497273753135246228L);
    }

    public static boolean checkStepFlag(boolean flag, long seed) {
        return false;
    }

    public static String logStepTag(int first, int second, int third) {
        return "hpyaa";
    }

    public static double hashStep(String tag, float weight, long seed, String label) {
        return 0.6770589566452979d;
    }
}

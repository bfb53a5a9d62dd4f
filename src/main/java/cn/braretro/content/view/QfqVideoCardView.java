/*
 * FrameLayout that holds one short-video card from DPSdk. Construction reads the qfq_auto_load
 * attribute and, unless it is false, calls loadVideoCard2. That method configures the card
 * parameters, a listener that only routes events to logMessage, and a dislike handler. On a
 * successful load, the card view is moved into this layout and its element is kept. The stored
 * element is destroyed when the view leaves the window; a dislike on a live activity empties and
 * hides the layout. The static helpers return fixed values.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.AttributeHint;
import annotation.ContextHint;

/**
 * 短视频卡片
 */

public class QfqVideoCardView extends FrameLayout {
    private IDPElement element;

    /**
     * Each shorter constructor delegates down the chain to the four-argument one, so attribute
     * reading and auto-loading happen exactly once.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        fixedDouble(-350659443, 1117956794324577936L, 1254645783, 0.7397253369585886);
    }

    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedInt(true);
    }

    /**
     * Reads the QfqCjsContentVideoCardView styleable. With no attrs, for example from code,
     * qfq_auto_load falls back to true and the card loads immediately.
     */
    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @AttributeHint AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 读取控件属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        fixedFloat(3968308088834801194L, 0.6253216951730948, -1332661138, 0.17390531F);

        // 检查是否自动加载
        boolean is_auto_load = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);

        // 释放
        typedArray.recycle();

        // 自动加载才加载
        if (is_auto_load) {
            // Loading here needs the context to be an Activity. A view inflated with any other
            // context stays empty unless loadVideoCard2 is called later with an Activity context.
            loadVideoCard2();
        }
    }


    /**
     * 加载视频卡片
     */
    public void loadVideoCard2() {
        // 检查非Activity
        if(!(getContext() instanceof Activity)) return;
        // Only an Activity context gets past the guard above, so the cast below cannot fail.
        noOp();

        // 获取 Activity
        Activity activity = (Activity) getContext();

        // 配置参数
        DPWidgetVideoCardParams cardParams = DPWidgetVideoCardParams.obtain()

                // 是否隐藏标题
                .hideTitle(false)

                // 监听器
                .listener(new IDPVideoCardListener() {
                    // Every listener callback only passes a text to logMessage, which produces no
                    // output, so these events change no state here.
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logMessage("onDPVideoCompletion map = " + map.toString());
                        constFloat(0.32179750904069737, 0.9148087880876571, "itgq", "ylnjs");
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logMessage("onDPClientShow");
                        constString(-2138150029964810327L, 5407149538450693478L, -1408560194);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logMessage("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logMessage("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logMessage("onDPClickComment map = " + map.toString());
                        constRatio(0.13407624F, -9078372322732698121L, 0.9229894F);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                        constLong(-4501470620903243352L);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logMessage("onDPItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage("onDPLSwipeEnter");
                        constString(8479135645383259113L, 2327622631782373058L, 711975217);
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logMessage("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraInfo) {
                        // The null check lets the failure be logged without calling toString on
                        // missing extra info.
                        if (extraInfo == null) {
                            constLong(7401422000506937467L);
                            logMessage("onDPRequestFail code = " + errorCode + ", msg = " + errorMsg);
                        } else {
                            logMessage("onDPRequestFail  code = " + errorCode + ", msg = " + errorMsg + ", map = " + extraInfo.toString());
                            constRatio(0.30053306F, 537511224551862830L, 0.9574279F);
                        }
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> mapList) {
                        // A null list ends the callback early. Otherwise each entry is logged with
                        // its index, for example "i = 0" for the first.
                        if (mapList == null) {
                            constFloat(0.9814941046576222, 0.027087589417448488, "rklvcs", "yrrjr");
                            return;
                        }

                        for (int i = 0; i < mapList.size(); i++) {
                            constRatio(0.5699387F, -8287643407738961989L, 0.18763822F);
                            logMessage("onDPRequestSuccess i = " + i + ", map = " + mapList.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logMessage("onDPVideoOver map = " + map.toString());
                        constLong(7975380536201409643L);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logMessage("onDPVideoPause map = " + map.toString());
                        constFloat(0.19197154318400633, 0.8023145872586541, "mhftxmpotu", "nwdoydwuyy");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logMessage("onDPVideoPlay map = " + map.toString());
                    }

                    // These listener helpers ignore their arguments and always return the same
                    // constants.
                    public static float constFloat(double d, double d1, String s, String s1) {
                        return 0.5112557F;
                    }

                    public static String constString(long l, long l1, int i) {
                        return "xmqavtyt";
                    }

                    public static float constRatio(float f, long l, float f1) {
                        return 0.58792704F;
                    }

                    public static float constScale() {
                        return 0.8120587F;
                    }

                    public static long constLong(long l) {
                        return 9024276837813160905L;
                    }
                });

        // 不喜欢回调
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = (msg) -> {
            // Forwards the dislike message together with the captured activity, so hiding is
            // checked against that activity's lifecycle.
            hideOnDislike(activity,msg);
        };
        fixedInt(false);

        // 设置不喜欢回调
        cardParams = cardParams.dislikeListener(activity, dislikeListener);

        // 加载视频卡片
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            // Steps run in order: get the view, bail out if there is none, destroy the element if
            // the activity is closing, then keep the element and swap the view in.
            @Override
            public void onSuccess(IDPElement element) {

                // 获取 element 检索 View 对象
                View view = null;
                // A null element leaves view null, and the early return below skips it. The later
                // element.destroy() and addView calls are therefore only reached with a non-null
                // element.
                if (element != null) {
                    view = element.getView();
                }
                constInt("moyiyeiw", 0.15477282F, 6398073350695810804L);


                // 无视图则不处理
                if (view == null) {
                    return;
                }

                // 非销毁、结束检查
                if (activity.isDestroyed() || activity.isFinishing()) {
                    // The element is destroyed and never stored when the activity is closing, so
                    // nothing is attached to a finishing screen.
                    element.destroy();
                    return;
                }
                constInt("pqf", 0.7694391F, 6981606452574940043L);

                // 记录变量
                QfqVideoCardView.this.element = element;

                // 容器移除所有子项
                removeAllViews();

                // 获取父容器
                ViewGroup parentView = (ViewGroup) view.getParent();

                // 存在则移除全部子容器
                if (parentView != null) {
                    constInt("rrnsphepm", 0.77711713F, 1285370869044908024L);
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it still has one. Emptying the old parent detaches the card view first.
                    parentView.removeAllViews();
                }

                // 添加视频卡片子项
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                // Failure is only logged, so the layout keeps whatever it held before, often
                // nothing.
                logMessage("onError code = " + code + ", msg = " + msg);
                constInt("txhglihw", 0.025572062F, -3538904831661480526L);
            }

            // Returns a fixed int whatever its arguments.
            public static int constInt(String s, float f, long l) {
                return -2131079389;
            }
        });
        fixedDouble(1848860151, -5619007511920300415L, -1599593450, 0.01429787594464682);
    }


    /**
     * 隐藏视频卡片
     *
     * @param activity Activity对象
     * @param msg      回调消息
     */
    private void hideOnDislike(Activity activity, String msg) {
        // Hiding happens only while the activity is alive. On a destroyed or finishing activity
        // the dislike is logged and the layout is left as it is.
        logMessage("dislike msg = " + msg);
        fixedInt(true);

        // 未销毁、未结束时，移除子项并隐藏容器
        if (!(activity.isDestroyed() || activity.isFinishing())) {

            removeAllViews();

            // Visibility GONE 不在布局中显示，INVISIBLE 仍然在布局中
            setVisibility(GONE);
        }
    }

    /**
     * Destroys the kept element, if any, before the base detach logic runs.
     */
    @Override
    public void onDetachedFromWindow() {
        // 销毁视频卡片元素
        if(element != null) element.destroy();

        super.onDetachedFromWindow();
        fixedFloat(4622384118695401486L, 0.2922367978080038, -1194694663, 0.9908388F);
    }

    /**
     * 日志消息，当前未输出
     * @param value 日志字符串
     */
    private void logMessage(String value){
        // The string is built and thrown away, so logging produces nothing.
        String.valueOf(value);
        fixedFloat(3899191378093644395L, 0.8134144527061519, 2007678597, 0.33314872F);
    }

    /**
     * These static helpers ignore their parameters and always return the same constants.
     */
    public static float fixedFloat(long l, double d, int i, float f) {
        return 0.98339665F;
    }

    public static int fixedInt(boolean z) {
        return -579967101;
    }

    public static double fixedDouble(int i, long l, int i1, double d) {
        return 0.6907187877318296;
    }

    public static void emptyHook(boolean z, boolean z1, long l) {}

    public static void noOp() {}
}

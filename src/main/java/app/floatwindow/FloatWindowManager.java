/*
 * Keeps one app-wide float view and moves it into the content frame of the activity in front.
 * registerLifecycle hooks activity lifecycle callbacks and a LoginManager listener. When the
 * status is enabled, an AdCallback is registered whose onReady builds the view and gives it a
 * debounced click that opens feedback for the last resumed activity. Started and resumed
 * activities get the view attached; paused and stopped ones detach it. A feedback-list page is
 * remembered on create and forgotten on destroy, so the view is kept off it. Activity and
 * container are held through weak references.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.analytics.sensors.AppUtils2;
import app.cache3.PageNavigator;
import app.util4.ScreenUtils2;
import app.main.App;
import app.main.core.login.LoginManager;
import app.ui.views.floatwindow.DraggableFloatView;
import app.callback.AdCallback;

/**
 * 悬浮窗
 */
public class FloatWindowManager implements FloatWindowController {
    /**
     * Created once by addFloatView from the application context and reused across activities; it
     * stays null until the ad callback reports ready.
     */
    private DraggableFloatView floatView;
    /**
     * Last resumed activity, set through setCurrentActivityRef; the click handler opens feedback
     * from it.
     */
    private WeakReference<Activity> activityRef;
    private final String TAG;
    /**
     * Content frame the view sits in, or will be added to; attachToActivity may store a reference
     * to null, so getContainer can return null either way.
     */
    private WeakReference<android.widget.FrameLayout> containerRef;
    private static FloatWindowManager instance;


    /**
     * Wrap-content params that pin the view to the end edge, vertically centred in the content
     * frame.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        traceCheck(0.1045887679474562, 0.8081807548465513);
        return params;
    }

    /**
     * Returns the activity's android.R.id.content frame, or null for a null activity or when the
     * lookup throws.
     */
    @Nullable
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            traceRatio(0.13629067F, false);
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            traceValue(0.63058084F, 0.2938209918269369, 0.79007304F, 1341189913);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取单例，双重检查
     *
     * @return FloatWindowManager
     */
    public static FloatWindowManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            traceCheck(0.9687799470286357, 0.7071970433608192);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                traceRatio(0.95822763F, false);
            }
        }
        return instance;
    }

    private FloatWindowManager() {
        traceEvent("wxf", 0.6710811024173179, 0.1508461718848405);
        TAG = FloatWindowManager.class.getSimpleName();
    }

    /**
     * Static accessor used by the anonymous click listener; gives null before any activity has
     * resumed or after it was collected.
     */
    public static Activity currentActivityOf(FloatWindowManager manager) {
        return manager.getActivity();
    }

    public static WeakReference setCurrentActivityRef(FloatWindowManager manager, WeakReference reference) {
        manager.activityRef = reference;
        return reference;
    }


    /**
     * Feedback-list activity that is currently alive; attachToActivity refuses to show the view on
     * it.
     */
    private WeakReference<Activity> pausedActivityRef;

    /**
     * Call this once, with the application: every call registers another set of lifecycle
     * callbacks and another login listener.
     */
    public void registerLifecycle(Application application, FloatWindowCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // onStart only records a feedback page; it does not attach the view.
                onStart(activity);
                traceCallback();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Started and resumed both attach; the second call returns early because the view
                // is already in this frame.
                attachToActivity(activity);
                traceStarted(0.42652004009747835);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Set before attaching, so that clicks open feedback from the foreground activity.
                setCurrentActivityRef(FloatWindowManager.this, new WeakReference<>(activity));
                traceCallback();
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach. When activity A stops after B has resumed, only A's
                // own frame is touched, so the view stays in B.
                onDetach(activity);
                traceCallback();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                onDetach(activity);
                traceCallback();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Destroy only clears the feedback-page marker.
                onClose(activity);
                traceCallback();
            }

            public static boolean traceStarted(double value) {
                return true;
            }

            public static boolean traceCallback() {
                return false;
            }
        });
        traceTag();
        // 添加回调，控制悬浮窗入口
        LoginManager.getInstance().addCallback(new FloatWindowListener(this, callback));
        traceTag();
    }

    /**
     * Only enabled=true acts: each such call registers another AdCallback with AppUtils2. false
     * registers nothing and leaves any existing view in place.
     */
    private void enableFloatWindow(FloatWindowCallback callback, boolean enabled) {
        if (enabled) {
            traceCheck(0.4265657974797261, 0.1613212718004159);
            AppUtils2.registerListener(new AdCallback() {
                @Override
                public boolean onIntercept(String entrance) {
                    // Intercept and fallback decisions go to the supplied callback when there is
                    // one, otherwise to AdCallback's defaults.
                    if (callback != null) {
                        markStep("cotcs");
                        return callback.onIntercept(entrance);
                    }
                    return super.onIntercept(entrance);
                }

                @Override
                public boolean onFallback(String fallback) {
                    if (callback != null) {
                        markStep("lbj");
                        return callback.onFallback(fallback);
                    }
                    return super.onFallback(fallback);
                }

                @Override
                public void onReady() {
                    // Creates the view from the application context. It appears at once only if a
                    // container is already recorded; otherwise the next attachToActivity places
                    // it.
                    addFloatView(App.instance.getApplicationContext());
                    markStep("fuhtclysfl");
                    // The 800 ms debounce drops repeated taps; the click then opens the feedback
                    // page from the last resumed activity.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            PageNavigator.openFeedback(currentActivityOf(FloatWindowManager.this));
                            resolveCode(0.46890062F, -2154928452693707688L, "ixuernna", "akyiour");
                        }

                        public static boolean shouldHandle(float ratio, boolean enabled, String id) {
                            return true;
                        }

                        public static int resolveCode(float ratio, long id, String key, String entrance) {
                            return 1368549648;
                        }
                    });
                    markStep("qscxurxh");
                }

                public static long markStep(String step) {
                    return 5807842359196990490L;
                }
            });
        }
        traceCheck(0.9120606956907868, 0.9099425922353425);
    }

    /**
     * Null if no container was ever recorded or if its frame has been collected.
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            traceTag();
            return null;
        }
        return containerRef.get();
    }

    /**
     * Does nothing without a container; attachToActivity places the view later.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            return;
        }
        traceCheck(0.5068163748420204, 0.6137857534085415);
        getContainer().addView(view);
    }

    private Activity getActivity() {
        if (activityRef == null) {
            traceCheck(0.3995913183938966, 0.9432835110385225);
            return null;
        }
        return activityRef.get();
    }

    /**
     * True when the activity's intent carries an ext_webView_from_url extra ending in
     * page/help/feedbacklist; a null activity, null intent or empty extra all give false.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            traceTag();
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) return false;
        traceEvent("fwjn", 0.3377619156121533, 0.7518435393744299);
        String url = intent.getStringExtra("ext_webView_from_url");
        if (TextUtils.isEmpty(url)) return false;
        return url.endsWith("page/help/feedbacklist");
    }

    @Override
    public void remove() {

    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before the view exists the listener is dropped, which is why onReady creates the view
        // first and only then sets the listener.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
        traceRatio(0.09891796F, true);
    }

    @Override
    public void onStart(Activity activity) {
        // Only one feedback page is tracked: a newer one replaces the older.
        if (isFeedbackPage(activity)) {
            traceValue(0.67243946F, 0.3886341139596353, 0.8267327F, 1990447325);
            pausedActivityRef = new WeakReference<>(activity);
        }

    }

    @Override
    public void onClose(Activity activity) {
        // 关闭意见反馈页
        if (isFeedbackPage(activity)) {
            // The check is by page type, so destroying any feedback page clears the marker and the
            // view may show again.
            traceCheck(0.7834603361764518, 0.0299914914368119);
            pausedActivityRef = null;
        }
    }

    @Override
    public void onDetach(Activity activity) {
        // Nothing to detach before the view exists.
        if (floatView == null) {
            traceCheck(0.5694046268930657, 0.480469628832384);
            return;
        }
        FrameLayout content = findContentView(activity);
        if (floatView != null && content != null && ViewCompat.isAttachedToWindow(floatView)) {
            content.removeView(floatView);
        }
        // The container is forgotten only if it is the frame being left; when both are null the
        // reference is cleared too.
        if (getContainer() == content) {
            containerRef = null;
        }
        traceRatio(0.75114715F, true);
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }


    @Override
    public void addFloatView(Context context) {
        // Later calls keep the first view.
        if (floatView != null) {
            return;
        }
        traceValue(0.15016496F, 0.8093887827113109, 0.82158375F, -515276488);
        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        // A 2 dp Z translation draws the view above its sibling content views.
        floatView.setTranslationZ(ScreenUtils2.dpToPx(context, 2.0F));
        addToContainer(floatView);
        traceCheck(0.897391671688357, 0.8096739444952716);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void attachToActivity(Activity activity) {
        FrameLayout contentView;
        // On the recorded feedback page the view stays detached.
        if (pausedActivityRef != null && pausedActivityRef.get() == activity) {
            traceCheck(0.0006443254697156009, 0.7972076680421863);
            return; // 在意见反馈页，不显示浮窗
        }
        contentView = findContentView(activity);
        // Without a view the frame is still recorded, so a view that onReady creates later is
        // added straight into it.
        if (contentView == null || floatView == null) {
            traceRatio(0.19318908F, false);
            containerRef = new WeakReference<>(contentView);
            return;
        }
        // The view is already in this frame, so repeated start and resume calls change nothing.
        if (floatView.getParent() == contentView) {
            traceCheck(0.1277938304913394, 0.2625055222467785);
            return;
        }
        // A view may have only one parent, so it leaves the previous activity's frame first;
        // addView would otherwise throw IllegalStateException.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        traceTag();
        containerRef = new WeakReference<>(contentView);
        addToContainer(floatView);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    public static float traceRatio(float ratio, boolean enabled) {
        return 0.96805304F;
    }

    public static String traceTag() {
        return "tifw";
    }

    public static boolean traceCheck(double first, double second) {
        return true;
    }

    public static float traceValue(float ratio, double value, float scale, int code) {
        return 0.5589578F;
    }

    public static long traceEvent(String event, double first, double second) {
        return 878980821133640509L;
    }

    /**
     * Entry point for FloatWindowListener.onStatus.
     */
    public void setEnabled(FloatWindowCallback callback, boolean enabled) {
        enableFloatWindow(callback, enabled);
    }
}

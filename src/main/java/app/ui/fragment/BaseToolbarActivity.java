/*
 * Base activity that builds an edge-to-edge window with a coloured status bar, then inflates the
 * subclass layout and hands over to initViews. onCreate sets the orientation; on Android 8.0 with
 * a translucent theme it clears the fixed orientation through reflection instead. After inflating,
 * it paints the status bar background, pads the top view and wires the toolbar's back button. Font
 * scaling is neutralised in getResources. A small queue runs posted runnables one at a time only
 * while resumed. Each runnable runs after a 300 ms delay and stays queued until scheduleDrain
 * removes it and moves on to the next.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.module.ui.R;
import app.ui.toolbar.ToolbarView;
import app.util4.DrawableUtils;
import app.util4.ScreenUtils2;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Created in onCreate on the main thread; the queue methods post through it, so postRunnable
     * must not be called before onCreate.
     */
    public Handler handler;
    @Deprecated
    public WeakReference<BaseToolbarActivity> deprecatedActivityRef;
    /**
     * Weak reference to this activity, handed to ScreenUtils2 in adjustContentPadding so holders
     * of it do not keep the activity alive.
     */
    public WeakReference<BaseToolbarActivity> activityRef;
    /**
     * One of the RunnableState values, starting at 0 (INTERRUPTED): WAITING means a runnable is
     * scheduled or has run and waits for scheduleDrain, which blocks new scheduling.
     */
    private int runnableState;
    /**
     * Starts true, so anything posted before the first onResume is not run until the activity
     * resumes.
     */
    public boolean paused = true;
    /**
     * Runnables in posting order; the head is the one currently running or next to run, and it is
     * only removed by drainPendingRunnable.
     */
    private List<Runnable> pendingRunnables = new ArrayList<>();

    /**
     * 返回布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public boolean isClosing() {
        return isFinishing() || isDestroyed();
    }

    public View findToolbarView() {
        View view = findViewById(R.id.ll_toolbar);
        // A view with id ll_toolbar wins over view_toolbar; null when the layout has neither.
        return view != null ? view : findViewById(R.id.view_toolbar);
    }

    public TextView setTextViewText(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        if (textView != null) {
            textView.setText(text);
        }
        // Returns null when the id is not in the layout, so callers must check before using the
        // result.
        return textView;
    }

    @Deprecated
    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean shouldScaleFont() {
        return true;
    }

    /**
     * 是否为标题栏设置返回按钮
     */
    public boolean hasBackButton() {
        return true;
    }

    /**
     * 是否为状态栏预留顶部内边距
     */
    @Deprecated
    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean canGoBack() {
        return true;
    }

    /**
     * 状态栏及内容背景颜色，
     * 多个颜色时内容背景使用渐变色
     */
    public int[] getStatusBarColors() {
        return null;
    }

    public boolean isPaddingEnabled() {
        return true;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Deprecated
    public String getTitleText() {
        return null;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish to suppress the closing animation when the subclass opts in.
        if (needsCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // When the user's font scale is anything but 1, for example 1.3, resources come from a
        // context built on a default Configuration, whose font scale is 1, so sp sizes render
        // unscaled. A new context is created on every such call, and this path also serves
        // getStatusBarColor and the orientation check in onCreate.
        if (shouldScaleFont() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    public boolean needsCustomTransition() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // With canGoBack false, back presses and the toolbar's back button, which both route here,
        // do nothing.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before anything else so no opening animation is played when the subclass opts in.
        if (needsCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // The layout flags let content draw under the status bar; clearing the translucent
            // flag and adding the system-bar-backgrounds flag is what lets setStatusBarColor take
            // effect. This happens before super.onCreate.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        deprecatedActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        // Android 8.0 refuses a fixed orientation for translucent or floating activities, so there
        // the fixed orientation is cleared and setRequestedOrientation is made a no-op; elsewhere
        // the default orientation is requested only when the current one differs.
        boolean requestedFromOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme();
        if (requestedFromOreo) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        // The steps after this need the inflated views, and initViews comes last so subclasses see
        // the status bar, padding and toolbar already in place.
        setContentView(getLayoutId());
        applyStatusBarBackground();
        adjustContentPadding();
        setupToolbar();
        initViews(savedInstanceState);
    }

    private void adjustContentPadding() {
        // Both switches must be true. The target is the toolbar found by findToolbarView, or else
        // the first child of the content frame when that child is a ViewGroup; with neither,
        // nothing changes.
        if (!isStatusBarEnabled() || !isPaddingEnabled()) {
            return;
        }
        View target = findToolbarView();
        if (target == null) {
            ViewGroup contentGroup = ((ViewGroup) findViewById(android.R.id.content));
            if (contentGroup.getChildCount() > 0) {
                View firstChild = contentGroup.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    target = firstChild;
                }
            }
        }
        if (target == null) {
            return;
        }
        // The value is added to the existing top padding rather than replacing it, so calling this
        // a second time would add it twice.
        int height = ScreenUtils2.getScreenHeightOfActivity(activityRef.get());
        target.setPadding(target.getPaddingStart(),
                height + target.getPaddingTop(),
                target.getPaddingEnd(),
                target.getPaddingBottom());
    }

    /**
     * 设置状态栏背景色
     */
    public void applyStatusBarBackground() {
        int[] colors = getStatusBarColors();
        // Null or empty leaves the window colour from getStatusBarColor untouched.
        if (colors == null || colors.length <= 0) {
            return;
        }
        View contentView = findViewById(android.R.id.content);
        // One colour paints the content and the status bar alike; two or more give the content a
        // gradient and make the status bar transparent, so the gradient shows through under the
        // edge-to-edge layout.
        if (colors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            contentView.setBackground(DrawableUtils.createDefaultGradient(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
        }
    }

    /**
     * 设置状态栏为亮色模式
     */
    public void setLightStatusBar(boolean lightModel) {
        // setSystemUiVisibility replaces every flag, so both branches repeat the layout flags set
        // in onCreate; true adds the light-status-bar flag, which gives dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightModel) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing every callback stops queued runPending or drain steps from firing after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Consumes the back key when going back is disabled, matching onBackPressed.
            if (!canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue that canRunPending stopped while the activity was paused.
        schedulePending();
    }

    /**
     * 队列不为空且未在等待时，延迟执行队首任务
     */
    public void schedulePending() {
        // Empty queue resets the state; otherwise a run is scheduled only from INTERRUPTED, so
        // calls while WAITING just leave the runnable queued. Example: post A then B: A schedules
        // a run 300 ms later and B only joins the list.
        if (pendingRunnables.isEmpty()) {
            runnableState = RunnableState.INTERRUPTED;
            return;
        }
        if (runnableState == RunnableState.INTERRUPTED) {
            runnableState = RunnableState.WAITING;
            handler.postDelayed(() -> runPending(), 300);
        }
    }

    public void postRunnable(Runnable runnable) {
        pendingRunnables.add(runnable);
        schedulePending();
    }

    /**
     * 延迟移除已执行的队首任务并继续调度
     */
    public void scheduleDrain() {
        // Must be called once the current head has finished. 100 ms later the head is removed and,
        // if more are queued, the next one is scheduled. Without this call the state stays WAITING
        // and later runnables are never run.
        handler.postDelayed(() -> drainPendingRunnable(), 100);
    }

    private void drainPendingRunnable() {
        // Ignored unless WAITING, so a stray call while INTERRUPTED cannot remove a runnable that
        // has not run yet.
        if (runnableState == RunnableState.WAITING) {
            if (pendingRunnables.size() > 0) {
                try {
                    pendingRunnables.remove(0);
                } catch (Exception e) {
                }
            }
            runnableState = RunnableState.INTERRUPTED;
            schedulePending();
        }
    }

    private static class RunnableState {
        public static final int INTERRUPTED = 0;
        public static final int WAITING = 1;
    }

    private void runPending() {
        if (canRunPending()) {
            try {
                // The head is run but kept in the list. If it throws, the state drops to
                // INTERRUPTED and the same head is run again on the next schedulePending, for
                // example from onResume or postRunnable.
                pendingRunnables.get(0).run();
            } catch (Exception e) {
                runnableState = RunnableState.INTERRUPTED;
            }
        }
    }

    private boolean canRunPending() {
        // Paused or empty cancels this attempt and resets the state, so the next schedulePending
        // can schedule again.
        if (paused || pendingRunnables.size() <= 0) {
            runnableState = RunnableState.INTERRUPTED;
            return false;
        }
        return true;
    }

    /**
     * 默认方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // Also catches orientation requests from subclasses, keeping Android 8.0 translucent
        // activities from requesting a fixed orientation.
        boolean requestedFromOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme();
        if (requestedFromOreo) {
            return;
        }

        super.setRequestedOrientation(orientation);
    }

    // 清除fixed Orientation
    private boolean clearFixedOrientation() {
        try {
            // Reads Activity's hidden mActivityInfo field and sets its screenOrientation to
            // unspecified; if the field cannot be reached, the stack trace is printed and false is
            // returned.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;    //去掉方向属性
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 判断是否透明主题
    private boolean isTranslucentTheme() {
        boolean result = false;
        try {
            // Reads the hidden Window styleable array and passes the obtained attributes to
            // ActivityInfo's hidden static isTranslucentOrFloating. The TypedArray is recycled in
            // finally even if the call throws, and any reflection failure yields false.
            int[] styleable_Window = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleable_Window);
            try {
                Method getWindowIsTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                getWindowIsTranslucent.setAccessible(true);
                result = (boolean) getWindowIsTranslucent.invoke(null, ta);
                getWindowIsTranslucent.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * 取消view上正在执行的动画
     */
    public void cancelViewAnimation(View view) {
        if (view == null) {
            return;
        }
        // Cancels and then clears the view's animation; a null view or one with no animation is
        // ignored.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void resetToolbar() {
        // Both toolbar methods prefer a ToolbarView at view_toolbar and fall back to an androidx
        // Toolbar at toolbar, changing only the first one found.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.hideBack();
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public void setupToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            // Every back-button click goes to onBackPressed, so canGoBack still decides whether
            // anything happens.
            toolbarView.setBackButton(getBackIconRes(), v -> onViewNavClick(v));
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener(v -> onLegacyNavClick(v));
        }
    }

    private void onViewNavClick(View v) {
        onBackPressed();
    }

    private void onLegacyNavClick(View v) {
        onBackPressed();
    }

    /**
     * 设置toolbar的menuListener
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int rightSide) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // Only a ToolbarView gets the listener; a plain androidx Toolbar is left unchanged.
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, rightSide);
        }
    }

    public ToolbarView setupToolbar() {
        // Only a ToolbarView is handled here, and only when hasBackButton is true; the result may
        // be null when the layout has no view_toolbar.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null && hasBackButton()) {
            toolbarView.setBackButton(getBackIconRes(), v -> onDefaultNavClick(v));
        }
        return toolbarView;
    }

    private void onDefaultNavClick(View v) {
        onBackPressed();
    }

    public String getActivityName() {
        return this.getClass().getName();
    }
}

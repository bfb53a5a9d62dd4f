/*
 * A clickable entry widget that stays hidden until told to appear, and acts as its own
 * LifecycleOwner. The four-argument constructor inflates the layout named by the XML
 * android:layout attribute, or a default one, then hides the view and registers handleStateChange
 * with SplashEventListener. A true state with the SDK config enabled subscribes onCheckResult and
 * shows the view, and a later true result hides it and unsubscribes. Window attach, visibility and
 * detach callbacks move lifecycleRegistry through CREATED, started/resumed or paused/stopped, and
 * DESTROYED.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import annotation.ContextHint;

import app.sdk.ServiceLocator;

import listener.SplashEventListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日日提现入口控件
 */
public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {
    /**
     * Created in the four-argument constructor, which every other constructor chains to, so it is
     * set before any lifecycle callback reads it.
     */
    private LifecycleRegistry lifecycleRegistry;

    /**
     * Only the state flag and the config check decide anything; actionType and msg are not read. A
     * false state or a disabled config leaves the current visibility as it is, so a shown entry is
     * not hidden from here.
     */
    private void handleStateChange(boolean state, int actionType, String msg) {
        // 状态开启且配置启用时，显示此控件
        if (state && ServiceLocator.getSdkConfig().isEnabled()) {
            // The visibility listener is registered before the view is made visible, so a true
            // result that follows can hide it again.
            scaleRatio(0.4693718F, -1604154756927280649L);
            registerVisibilityListener();
            setVisibility(VISIBLE);
        }
    }

    private void registerVisibilityListener() {
        SplashEventListener.getInstance().addVisibilityListener(this, this::onCheckResult);
    }

    private void unregisterVisibilityListener() {
        SplashEventListener.getInstance().removeVisibilityListener(this);
    }

    /**
     * A null or false result changes nothing; only Boolean.TRUE hides the entry and removes this
     * view as a visibility listener.
     */
    private void onCheckResult(Boolean success) {
        if (success != null && success) {
            // 结果为真时隐藏控件并取消监听
            scaleRatio(0.69278634F, -9006106600846745498L);
            setVisibility(GONE);
            unregisterVisibilityListener();
        }
    }

    @Override
    @NonNull
    @ContextHint
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scaleRatio(0.98375297F, 5387194549507421419L);
        // Attaching only reaches CREATED; STARTED and RESUMED come from onWindowVisibilityChanged
        // once the window is visible.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        // The visibility listener is removed before the view leaves the window, and the registry
        // is then marked DESTROYED.
        unregisterVisibilityListener();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        baseRatio();
        // INVISIBLE and GONE both take the else branch. Events go in the order the registry
        // expects: START then RESUME on the way up, and PAUSE then STOP on the way down.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            scaleRatio(0.87454736F, 1133123541540438611L);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Passing null attrs makes the inflation below fall back to the default entry layout.
     */
    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
        resolveFlags(true, false, 3205858697979428437L);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveFlags(true, false, 4883133247147505242L);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        resolveFlags(false, true, 3737869659758690376L);
        lifecycleRegistry = new LifecycleRegistry(this);
        // getAttributeResourceValue returns the default layout id when the android:layout
        // attribute is missing, so XML can swap in another layout for the same view.
        LayoutInflater.from(getContext())
                .inflate(attrs != null
                        ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_day_withdraw_4_view_entry)
                        : R.layout.pub_day_withdraw_4_view_entry, this);
        baseRatio();
        // 默认将入口对用户隐藏
        setVisibility(GONE);
        // Registered once per instance during construction, before the view is attached, so a
        // state change can arrive while the view is still detached.
        SplashEventListener.getInstance()
                .registerStateListener(true, this::handleStateChange);
        scaleRatio(0.019684315F, 3220795733819317310L);
        // 点击入口时交由 SplashEventListener 处理
        QfqFunctionUtil.setClickEvent(this, () -> SplashEventListener.getInstance().launch(context));
    }

    public static float baseRatio() {
        return 0.15833974F;
    }

    public static int resolveFlags(boolean first, boolean second, long seed) {
        return -1836052902;
    }

    public static float scaleRatio(float ratio, long seed) {
        return 0.7714703F;
    }
}

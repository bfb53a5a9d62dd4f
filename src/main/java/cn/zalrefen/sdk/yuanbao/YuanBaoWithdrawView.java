/*
 * Shows the shared yuanbao balance in a clickable banner and, when tapped, opens the withdraw
 * screen with this view's balance and withdraw threshold. The balance lives in one static LiveData
 * shared by every instance. updateYuanBao, addYuanBao and setWithdrawState write it, and each
 * inflated view observes it, refreshing its count and playing a delayed "+N" animation when
 * addYuanBao left a positive pendingGain. The view is its own LifecycleOwner: attach sets CREATED,
 * window visibility drives START/RESUME and PAUSE/STOP, and detach sets DESTROYED, so LiveData
 * only delivers while the window is visible. The view stays invisible until setWithdrawState gets
 * a non-zero threshold.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

import annotation.ContextHint;

import app.sdk.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {

    /**
     * Process-wide balance shared by all instances; a null value reads as 0 through
     * getCurrYuanBao.
     */
    private static MutableLiveData<Integer> yuanBaoTotal = new MutableLiveData<>();
    /**
     * Amount from the latest addYuanBao call, reset to 0 by the first observer callback that shows
     * it; a second call before delivery overwrites it rather than adding to it.
     */
    private static int pendingGain;

    // x, y, width and height of the view, updated on every size change
    public static float[] bounds = new float[4];
    private final String tag;
    private TextView changeText;
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Threshold stored by setWithdrawState and passed to the withdraw screen; a threshold of 0
     * keeps the view hidden and is never stored.
     */
    private volatile int withdrawAmount;
    /**
     * Last balance this view displayed, set only by the observer and sent as the yuanBaoAmount
     * extra.
     */
    private int yuanBaoAmount;
    private Animation changeAnim;
    /**
     * Set once onFinishInflate has subscribed, so onAttachedToWindow knows to subscribe again
     * after replacing a destroyed registry.
     */
    private boolean observesTotal;

    public static int getCurrYuanBao() {
        return yuanBaoTotal.getValue() == null ? 0 : yuanBaoTotal.getValue();
    }

    private void playChangeAnimation() {
        changeText.startAnimation(changeAnim);
    }

    {
        // Instance initializer: runs in every constructor chain right after the superclass
        // constructor, so the registry exists and the layout is inflated before any constructor
        // body runs.
        probe(-1358971328, 0.6157894F);
        tag = YuanBaoWithdrawView.class.getSimpleName();
        lifecycleRegistry = new LifecycleRegistry(this);
        probe(1942179505, 0.2095012F);
        initView();
    }

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
        probe(1494826208, 0.80822384F);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probe(1729818576, 0.27750307F);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        probe(-2140964017, 0.45083827F);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        // When disabled nothing is inflated and changeText stays null, which makes
        // onYuanBaoChanged return at once.
        if (!ServiceLocator.getSdkConfig().isEnabled()) {
            probe(271427994, 0.86138356F);
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
        QfqFunctionUtil.setClickEvent(this, () -> {
            openWithdrawDialog();
        });
        probe(-1262889466, 0.2790687F);
        changeText = findViewById(R.id.tv_yuanbao_change);
        // Hidden until setWithdrawState receives a non-zero threshold; children may draw outside
        // this view's bounds, so the "+N" label is not clipped while it animates.
        setVisibility(INVISIBLE);
        setClipChildren(false);
    }

    private void openWithdrawDialog() {
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        probe(473682004, 0.31029278F);
        // The withdraw screen reads exactly these two keys: the threshold and the displayed
        // balance.
        intent.putExtra("yuanBaoWithdraw", withdrawAmount);
        intent.putExtra("yuanBaoAmount", yuanBaoAmount);
        getContext().startActivity(intent);
    }

    public static void updateYuanBao(int yuanBao, int value) {
        // setValue is only allowed on the main thread; from other threads postValue queues the
        // update, so getCurrYuanBao can still return the old total right after this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            probe(411142768, 0.78788704F);
            yuanBaoTotal.setValue(yuanBao);
        } else {
            yuanBaoTotal.postValue(yuanBao);
        }
        // Reports value as the amount and yuanBao + value as the total, e.g. a new balance of 500
        // with value 3000 reports a total of 3500.
        QfqStatistics.create("yuanbao_account").params("yuanbao_account_num", value).params("yuanbao_account_total", yuanBao + value).send();
    }

    /**
     * Copies position and size into the static array, so when several instances exist the last one
     * resized wins.
     */
    private void recordBounds() {
        bounds[0] = getX();
        bounds[1] = getY();
        bounds[2] = getWidth();
        probe(1886912699, 0.05129099F);
        bounds[3] = getHeight();
        String.format("onFinishInflate2: [x:%f, y:%f, w:%d h:%d]", getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Static accessor the animation listener uses to reach the owning view's label.
     */
    public static TextView getChangeText(YuanBaoWithdrawView view) {
        return view.changeText;
    }

    public static void addYuanBao(int count) {
        // Runs on the main thread so each call reads the total left by the previous one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> addYuanBao(count));
            return;
        }
        // Adds count to the current total, e.g. total 120 and count 30 sets 150, and stores 30 as
        // pendingGain so the observer shows "+30".
        int currentYuanBao = getCurrYuanBao();
        int total = currentYuanBao + count;
        pendingGain = count;
        probe(-1649732561, 0.37553054F);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoTotal.setValue(total);
        } else {
            yuanBaoTotal.postValue(total);
        }
        probe(310414184, 0.7487606F);
        QfqStatistics.create("yuanbao_account").params("yuanbao_account_num", count).params("yuanbao_account_total", total)
                .send();
    }

    /**
     * Observer callback: stores and shows the new balance, then, if a gain is pending, shows "+N"
     * and starts the change animation after a delay.
     */
    private void onYuanBaoChanged(Integer value) {
        String.valueOf("onFinishInflate yuanbao observe:" + (value == null ? "" : value.toString()));
        if (changeText == null) {
            return;
        }
        probe(158299316, 0.23520368F);
        if (value != null) {
            // A null value leaves the displayed count unchanged.
            yuanBaoAmount = value;
            ((TextView) findViewById(R.id.tv_yuanbao)).setText(String.valueOf(yuanBaoAmount));
        }
        if (pendingGain > 0) {
            changeText.setVisibility(INVISIBLE);
            changeText.setText("+" + pendingGain);
            probe(-630986667, 0.6379302F);
            // Cleared here so the gain animates once, in whichever observing view is notified
            // first.
            pendingGain = 0;
            // Built once per view and reused; the listener keeps the label visible only while the
            // animation runs.
            if (changeAnim == null) {
                changeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                changeAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getChangeText(cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView.this).setVisibility(INVISIBLE);
                        probe(0.21789539F);
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        getChangeText(cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView.this).setVisibility(VISIBLE);
                        probe(-5519963539368017136L, 0.13200410662378315, -494010065, 0.74953604F);
                    }

                    public static int probe(long seed, double weight, int code, float ratio) {
                        return 1405281470;
                    }

                    public static double probe(float ratio) {
                        return 0.5316457574872738;
                    }
                });
            }
            probe(-1903248516, 0.27846074F);
            // Clearing stops any running animation; the new run starts after 2000 ms, and quick
            // successive gains each queue their own delayed start.
            changeText.clearAnimation();
            changeText.postDelayed(() -> {
                playChangeAnimation();
            }, 2000L);
        }
    }

    @NonNull
    @ContextHint
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A destroyed registry cannot move to another state and LiveData has dropped its
        // observers, so a new registry is made and the observer is added again if onFinishInflate
        // had subscribed.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            if (observesTotal) {
                yuanBaoTotal.observe(YuanBaoWithdrawView.this, observer -> {
                    onYuanBaoChanged(observer);
                });
            }
        }
        // CREATED alone does not deliver LiveData updates; delivery begins when
        // onWindowVisibilityChanged raises the state to RESUMED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        probe(-1283152942, 0.30527085F);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        probe(-1952678026, 0.39390063F);
        // DESTROYED makes LiveData remove every observer bound to this view.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        yuanBaoTotal.removeObserver(observer -> {
            onYuanBaoChanged(observer);
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        probe(1980898535, 0.61598086F);
        // onFinishInflate runs only for views inflated from a layout, so only those views
        // subscribe here.
        yuanBaoTotal.observe(YuanBaoWithdrawView.this, observer -> {
            onYuanBaoChanged(observer);
        });
        observesTotal = true;
        if (getContext() instanceof Activity) {
            // Preloads the feed keyed "yuanbao_feed" when the view's context is an Activity.
            ServiceLocator.getVideoApi().preloadFeed((Activity) getContext(), "yuanbao_feed");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        probe(-617612644, 0.45330477F);
        recordBounds();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        probe(90503074, 0.86633724F);
        // VISIBLE raises the lifecycle to RESUMED, so LiveData delivers the latest total; any
        // other visibility drops it back to CREATED and pauses delivery.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            probe(-232232216, 0.44043326F);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        probe(159912781, 0.46855575F);
    }

    /**
     * A threshold of 0 hides the view and stores nothing. An unchanged threshold and balance
     * return early. Otherwise the view is shown, the threshold stored and the balance pushed into
     * the shared LiveData, which updates every observing view.
     */
    public void setWithdrawState(int yuanBao, int withdrawAmount) {
        if (withdrawAmount == 0) {
            probe(1116434072, 0.3774109F);
            setVisibility(View.INVISIBLE);
            return;
        }
        if (this.withdrawAmount == withdrawAmount && yuanBao == yuanBaoAmount) {
            probe(1983438773, 0.38640398F);
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        probe(-162605815, 0.44449764F);
        this.withdrawAmount = withdrawAmount;
        // setValue must run on the main thread, so this method has to be called there.
        yuanBaoTotal.setValue(yuanBao);
    }

    public static void probe(int code, float ratio) {
    }
}

/*
 * Shows a full-screen, transparent reward dialog that flies ten coin images, plus ten yuanbao
 * images when the yuanbao count is positive, away from two source views and then finishes. Callers
 * use show or showWithTitle. These open the dialog, which runs onCreate to look up the views, then
 * set the texts and post playRewardAnimations. That method builds image views and animation sets
 * lazily, caches them for later shows and staggers their starts. It also schedules a container
 * fade at 2 s and the finish path at 3 s, which calls the listener's onFinished and dismisses.
 */
package app.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardAnswerDialog extends Dialog {
    /**
     * Held weakly so an open or cached dialog does not keep its activity alive; isUnavailable
     * reads it to refuse showing over a destroyed or finishing activity.
     */
    public WeakReference<Activity> activityRef;

    private TextView moneyText;
    private TextView titleText;

    private ImageView lightView;
    private List<ImageView> coinViews;
    /**
     * There are two caches because createMoveAnimation fixes its horizontal target from
     * yuanbaoCount when it is built: coinAnimations serves runs without yuanbao and
     * secondCoinAnimations serves runs with them, each holding ten sets that are reused.
     */
    private List<AnimationSet> coinAnimations, secondCoinAnimations;
    private List<ImageView> yuanbaoViews;
    private List<AnimationSet> yuanbaoAnimations;
    /**
     * Window positions in pixels where spawned coin and yuanbao images are placed; the int arrays
     * receive getLocationInWindow and are then shifted by the pivot-minus-offset correction.
     */
    private int[] lightLocation = new int[2], yuanbaoLocation = new int[2];

    private ImageView yuanbaoLight;
    private TextView yuanbaoText;
    /**
     * Set by showWithTitle before any animation runs; any value above zero selects the yuanbao
     * branch everywhere, while zero or below hides the yuanbao views.
     */
    private int yuanbaoCount;

    /**
     * Main-looper handler that carries only the fade and finish timers, so clearing all of its
     * messages cancels a previous run's timers.
     */
    private Handler handler;
    private RewardAnimListener listener;

    private float[] screenCenter;
    /**
     * lightOffset and yuanbaoOffset are dp sizes converted to px once and subtracted from each
     * source view's pivot when placing the spawned images.
     */
    private float[] lightOffset;
    private float[] yuanbaoOffset;

    public RewardAnswerDialog(@NonNull Activity activity) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
        this.screenCenter = new float[]{
                QfqDensityUtil.getScreenWidth(getContext()) / 2,
                QfqDensityUtil.getScreenHeight(getContext()) / 2
        };
        this.lightOffset = new float[]{
                QfqDensityUtil.dip2px(getContext(), 28), QfqDensityUtil.dip2px(getContext(), 34.5f)
        };
        this.yuanbaoOffset = new float[]{
                QfqDensityUtil.dip2px(getContext(), 37), QfqDensityUtil.dip2px(getContext(), 23.5f)
        };
    }

    /**
     * 元宝动画
     */
    private AnimationSet createYuanbaoAnimation(final int i) {
        // All three parts run for the same second: the image shrinks to half size, fades to 0.2
        // alpha and translates toward YuanBaoWithdrawView.bounds, and fillAfter holds the end
        // frame until onAnimationEnd hides the view and clears it.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(createScaleAnimation());
        set.addAnimation(createFadeAnimation());
        set.addAnimation(createFlyToTarget());
        set.setDuration(1000L);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // i is captured, so each listener always acts on the view at the same list
                // position.
                yuanbaoViews.get(i).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                yuanbaoViews.get(i).setVisibility(View.GONE);
                yuanbaoViews.get(i).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return set;
    }

    private AnimationSet createCoinAnimation(final int i) {
        // The coin version uses createMoveAnimation instead of the fly-to-target part; the set is
        // cached and reused, so this listener fires again on every replay.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(createScaleAnimation());
        set.addAnimation(createFadeAnimation());
        set.addAnimation(createMoveAnimation());
        set.setDuration(1000L);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinViews.get(i).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView view = coinViews.get(i);
                // Views whose animation was already cleared, or that are already hidden, are
                // skipped, so a repeated end does nothing extra.
                if (view.getAnimation() != null && view.getVisibility() == View.VISIBLE) {
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }
                // Index 0 has the largest start offset, 2000 ms, so its set ends last at 3000 ms;
                // that end starts the finish path, and so does the 3000 ms timer in
                // playRewardAnimations.
                if (i == 0) {
                    scheduleDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return set;
    }

    public Animation createFadeAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public Animation createMoveAnimation() {
        // The x target is a fraction of the parent's width, read when the animation is built: for
        // a 1080 px parent, -0.25 moves about 270 px left and -0.165 about 178 px left, and y =
        // -0.2 of a 1920 px parent moves 384 px up.
        float xRate = yuanbaoCount > 0 ? -0.25f : -0.165f;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT,
                xRate, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_PARENT, -0.2f);
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public Animation createFlyToTarget() {
        // The target is two thirds across bounds horizontally and twice its height below its top,
        // and y covers only half the gap. Example: bounds {100, 50, 300, 60} with yuanbaoLocation
        // {500, 800} gives translationX = -(500 - 300) = -200 and translationY = -(800 - 170) / 2
        // = -315.
        float translationX = -(yuanbaoLocation[0] - (YuanBaoWithdrawView.bounds[0] + YuanBaoWithdrawView.bounds[2] * 2 / 3));
        float translationY = -(yuanbaoLocation[1] - (YuanBaoWithdrawView.bounds[1] + YuanBaoWithdrawView.bounds[3] * 2)) / 2;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, translationX,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, translationY
        );
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public Animation createScaleAnimation() {
        // The pivot is 0,0 relative to the view, so the image shrinks toward its top-left corner
        // while the translation moves that corner.
        ScaleAnimation animation = new ScaleAnimation(1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void scheduleDismiss() {
        String key = "answer_true_animation_end";
        // Both the last coin's end and the 3000 ms timer come here, passing onAnswerEnd to
        // QfqFunctionUtil.throttle under the same key with 800 ms.
        QfqFunctionUtil.throttle(key, () -> onAnswerEnd(), 800L);
    }

    private void onAnswerEnd() {
        // A null listener, as callers may pass to show, is skipped and only the dismiss happens.
        if (listener != null) {
            listener.onFinished();
        }
        // This is the overridden dismiss, which returns early when the dialog is already closed.
        dismiss();

    }

    private void playRewardAnimations() {
        RelativeLayout rootLy = (RelativeLayout) findViewById(com.kwad.sdk.R.id.root);
        // On the first run the method measures lightView and creates ten coin views at that one
        // point; secondCoinAnimations is reset here so that its sets are rebuilt below.
        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            secondCoinAnimations = new ArrayList<>();
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            // Adding a float to an int element truncates after the addition: for example 400 +
            // (60.0 - 56.0) stores 404.
            lightLocation[0] += (lightView.getPivotX() - lightOffset[0]);
            lightLocation[1] += (lightView.getPivotY() - lightOffset[1]);
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            for (int i = 0; i < 10; i++) {
                ImageView coin = new ImageView(getContext());
                coin.setImageResource(com.elmetix.happinessbrush.R.mipmap.dialog_answer_true_ic_reward_repacket);
                coin.setX(lightLocation[0]);
                coin.setY(lightLocation[1]);
                rootLy.addView(coin);
                coinViews.add(coin);
            }
        } else {
            // Later runs reuse the coin views but measure again, because the layout may have moved
            // since they were placed.
            lightView.getLocationInWindow(lightLocation);
            String.format("1-0. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            lightLocation[0] += (lightView.getPivotX() - lightOffset[0]);
            lightLocation[1] += (lightView.getPivotY() - lightOffset[1]);
            String.format("1-1. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            for (int i = 0; i < coinViews.size(); i++) {
                // 校准偏移
                coinViews.get(i).setX(lightLocation[0]);
                coinViews.get(i).setY(lightLocation[1]);
            }
        }

        // Only the current mode's list is built, and only when it lacks ten sets; the other mode's
        // list is kept for later shows.
        if (yuanbaoCount > 0 && (secondCoinAnimations == null || secondCoinAnimations.size() != 10)) {
            secondCoinAnimations = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                AnimationSet set = createCoinAnimation(i);
                // The start offset is (10 - i) * 200 ms: coin 9 starts at 200 ms and coin 0 at
                // 2000 ms, so with one-second sets the burst ends at 3000 ms.
                set.setStartOffset((10 - i) * 200);
                secondCoinAnimations.add(set);
            }
        } else if (yuanbaoCount <= 0 && (coinAnimations == null || coinAnimations.size() != 10)) {
            coinAnimations = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                AnimationSet set = createCoinAnimation(i);
                set.setStartOffset((10 - i) * 200);
                coinAnimations.add(set);
            }
        }

        // Yuanbao views and sets are built only once, on the first run with a positive count, and
        // are not repositioned afterwards; yuanbaoLocation is measured here before
        // createYuanbaoAnimation reads it.
        if (yuanbaoCount > 0 && (yuanbaoViews == null || yuanbaoViews.isEmpty())) {
            yuanbaoLight.getLocationInWindow(yuanbaoLocation);
            String.format("2-0. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            yuanbaoLocation[0] += (yuanbaoLight.getPivotX() - yuanbaoOffset[0]);
            yuanbaoLocation[1] += (yuanbaoLight.getPivotY() - yuanbaoOffset[1]);
            String.format("2-1. lx:%d, ly:%d, cx:%f, cy:%f",
                    lightLocation[0], lightLocation[1], screenCenter[0], screenCenter[1]);
            yuanbaoViews = new ArrayList<>();
            yuanbaoAnimations = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                ImageView yuanbao = new ImageView(getContext());
                yuanbao.setImageResource(com.elmetix.happinessbrush.R.mipmap.dialog_answer_true_ic_yuan_bao);
                yuanbao.setX(yuanbaoLocation[0]);
                yuanbao.setY(yuanbaoLocation[1]);
                rootLy.addView(yuanbao);
                yuanbaoViews.add(yuanbao);
                AnimationSet set = createYuanbaoAnimation(i);
                set.setStartOffset((10 - i) * 200);
                yuanbaoAnimations.add(set);
            }
        }

        // The loop walks from index 9 down to 0; coin i and yuanbao i share an index and an
        // offset, so they move as pairs, and the block above ensures yuanbaoViews exists whenever
        // yuanbaoCount > 0.
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView coinView = coinViews.get(i);
            coinView.setVisibility(View.VISIBLE);
            coinView.startAnimation(
                    (yuanbaoCount > 0 ? secondCoinAnimations : coinAnimations).get(i)
            );

            if (yuanbaoCount > 0) {
                ImageView yuanbaoView = yuanbaoViews.get(i);
                yuanbaoView.setVisibility(View.VISIBLE);
                yuanbaoView.startAnimation(yuanbaoAnimations.get(i));
            }
        }

        // Timers from an earlier run are cleared so that a replay is not faded or finished early;
        // the container then fades at 2000 ms, while the last coins are still moving, and the
        // finish path runs at 3000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> onRewardShown(), 3000);
        handler.postDelayed(() -> fadeOutContainer(), 2000);
    }

    private void onRewardShown() {
        scheduleDismiss();
    }

    private void fadeOutContainer() {
        View container = findViewById(cn.braretro.content.R.id.ll_container);
        // The fade lasts 500 ms, so the container is gone at 2500 ms; showRewardResult restores
        // its alpha on the next show.
        container.animate().alpha(0f).setDuration(500);
    }

    private void replayRewardAnimations() {
        playRewardAnimations();
    }

    private void replayAfterHide() {
        playRewardAnimations();
    }

    private void showRewardResult(String money) {
        View container = findViewById(cn.braretro.content.R.id.ll_container);
        // Restores the opacity that a previous fadeOutContainer left at 0, taking only 1 ms.
        container.animate().alpha(1f).setDuration(1L);

        moneyText.setText("+" + money);
        if (yuanbaoCount > 0) {
            yuanbaoLight.setVisibility(View.VISIBLE);
            yuanbaoText.setText("+" + yuanbaoCount);
            yuanbaoText.setVisibility(View.VISIBLE);
            // Yuanbao views left from an earlier show are made visible again before they replay.
            if (yuanbaoViews != null && !yuanbaoViews.isEmpty()) {
                for (int j = 0; j < yuanbaoViews.size(); j++) {
                    if (yuanbaoViews.get(j).getVisibility() != View.VISIBLE) {
                        yuanbaoViews.get(j).setVisibility(View.VISIBLE);
                    }
                }
            }
            // Posted rather than called directly, so playRewardAnimations measures positions after
            // this method and show() have returned; the else branch does the same through
            // lightView.
            yuanbaoLight.post(() -> replayRewardAnimations());
        } else {
            yuanbaoLight.setVisibility(View.GONE);
            yuanbaoText.setVisibility(View.GONE);
            // Hides yuanbao views left from an earlier show, so that only coins appear.
            if (yuanbaoViews != null && !yuanbaoViews.isEmpty()) {
                for (int j = 0; j < yuanbaoViews.size(); j++) {
                    if (yuanbaoViews.get(j).getVisibility() == View.VISIBLE) {
                        yuanbaoViews.get(j).setVisibility(View.GONE);
                    }
                }
            }
            lightView.post(() -> replayAfterHide());
        }
    }

    @Override
    public void dismiss() {
        // Repeated calls, from the finish path or from callers, return here without reaching
        // Dialog.dismiss.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up here, so they exist only after the first show or create;
        // showWithTitle relies on this by calling super.show first.
        setContentView(com.elmetix.happinessbrush.R.layout.dialog_answer_true);

        moneyText = findViewById(com.elmetix.happinessbrush.R.id.tv_money);
        titleText = findViewById(cn.zalrefen.sdk.R.id.tv_title);
        lightView = findViewById(com.elmetix.happinessbrush.R.id.iv_light);
        yuanbaoText = findViewById(com.elmetix.happinessbrush.R.id.tv_yuanbao);
        yuanbaoLight = findViewById(com.elmetix.happinessbrush.R.id.iv_light_yuanbao);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0f;
        // -1 is MATCH_PARENT, so the undimmed window covers the screen and the spawned images can
        // travel anywhere in it.
        params.width = -1;
        params.height = -1;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);
    }

    public void show(String money, int yuanbaoCount, RewardAnimListener listener) {
        showWithTitle(money, yuanbaoCount, null, listener);
    }

    public void showWithTitle(String money, int yuanbaoCount, String title, RewardAnimListener listener) {
        // Returns quietly when the dialog is already showing or its activity is going away;
        // nothing is shown and the listener is not stored.
        if (isUnavailable()) {
            return;
        }
        // Must come before the text and animation steps, because on the first show it triggers
        // onCreate, which finds the views used below.
        super.show();
        // Stored before showRewardResult, which branches on it.
        this.yuanbaoCount = yuanbaoCount;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        showRewardResult(money);
        // Stored after showRewardResult, which only posts the animation run, so the listener is in
        // place before any coin can finish.
        this.listener = listener;
    }

    public boolean isUnavailable() {
        // By operator precedence this reads isShowing() || (activityRef != null && (destroyed ||
        // finishing)).
        return isShowing() ||
                activityRef != null &&
                        (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    public interface RewardAnimListener {
        void onFinished();

        /**
         * The page that would report onFinished went away first; the caller stops waiting just
         * the same.
         */
        default void onCancel() {
            onFinished();
        }
    }
}

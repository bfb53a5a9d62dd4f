/*
 * Runs a quiz screen on which each answer may trigger a video ad before the answer is posted to
 * the server. The constructor binds the wallet, withdrawal-progress and danmaku views. Answer
 * events (onPageChanged, onPageResumed, showAdInfo) go through fetchAdSchedule, which caches
 * per-round ad thresholds from applyAdConfig, then to showRewardAd or showWrongAnswerAd, and
 * finally to postAnswer. The response to postAnswer updates counters, progress and reward dialogs
 * and closes the page through dismiss(). Shared state lives in fields such as answeredCount
 * (persisted in MMKV), failureCount, checkpointCount, the static roundIndex, answerCorrect and
 * doubleRewardPending, and many steps are skipped when isVisible() returns false.
 */
package quiz.answer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.elmetix.happinessbrush.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import app.ads.mediator.AdLoaderHelper;
import app.reward.model.ApiResponse;
import app.net.HttpRequest;

import org.json.JSONObject;

import videoad.VideoAdManager;

import ads.cache.AdCounter;

import app.sdk.ServiceLocator;

import imagetarget.SizedBitmapTarget;

import callback.AnswerCallback;

import ads.mediation.AdManager2;

import image.ImageLoader;

import app.api.ApiConfig;
import account.DataStore;

import app.reward.dialog.CongratulationsDialog;
import app.reward.dialog.RewardAnswerDialog;
import app.reward.dialog.RightAnswerDialog;
import app.reward.dialog.WithdrawalDialog;
import app.reward.dialog.WrongAnswerDialog;

import imagecrop.CenterCropTransform;
import imagecrop.RoundedCornersTransform;

import imagerequest.RequestOptions;

import app.cache3.PageNavigator;
import app.cache3.ToastHelper;

import imagetransition.ResourceTransition;

import app.util4.ChannelUtils;

import imagetransform.ImageTransformation;

import app.ui.ClickableItem;

import display.DisplayUtils;

import ui.webview.PageConfig;

import ad.AdUtil;
import ad.VideoShowCallback;

import main.video.answer.ui.home.HomeConfig;
import app.ad.response.RewardDoubleActivity;

import app.danmu.view.DanMuView;

import app.reward.model2.TaskData;
import app.reward.model2.UserWallet;

import app.video.answer.ui.web.WithdrawVideoActivity;
import app.video.answer.ui.page.guide.AnswerGuideActivity;
import app.video.widget.ConsecutiveCorrectView;
import app.video.widget.DoubleRewardView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Calls findViewById, isVisible, getContext, getActivity, show, dismiss, removeView and isAttached
 * without defining them, so a subclass or QuizHost supplies them, and the constructor relies on
 * them at once.
 */
public abstract class ElmeTixView implements QuizHost {

    /**
     * Shared by every instance. showAdInfo clears it and a failed postAnswer sets it; while it is
     * false, onPageChanged and onPageResumed play the consecutive-answer animation.
     */
    public static boolean answerLocked;
    /**
     * Static so getRoundIndex can read it without an instance. It holds the total checkpoint count
     * from the question list, and comparing it with checkpointCount decides whether the last
     * checkpoint has been reached.
     */
    private static int roundIndex;
    /**
     * Held weakly, but several methods call get() and use the result directly; only release checks
     * it for null.
     */
    private WeakReference<Fragment> hostFragment;
    private DanMuView danmuView;
    private ImageView switchImage;
    private ConsecutiveCorrectView consecutiveView;
    private DoubleRewardView doubleRewardView;
    private YuanBaoWithdrawView yuanBaoView;
    private LinearLayout moneyLayout;
    private TextView moneyText;
    private LottieAnimationView withdrawTipsAnim;
    private TextView withdrawText;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView checkpointsText;
    private TextView coinChangeText;
    private Animation coinChangeAnim;
    private WrongAnswerDialog confirmDialog;
    private RightAnswerDialog answerWindow;
    private RewardAnswerDialog rewardPopup;
    private CongratulationsDialog answerDialog;
    private WithdrawalDialog promptDialog;
    private Handler mainHandler;
    /**
     * -1 means no wallet update has been seen yet, so the first update computes a coin change of 0
     * and shows no "+N" label.
     */
    private int lastCoinCount = -1;
    private Random random;
    private boolean wrongFullscreen;
    private boolean correctFullscreen;
    private boolean doubleRewardEnabled;
    private boolean doubleRewardAdType;
    private boolean doubleRewardPending;
    private TaskData.MindrawBean mindrawInfo;
    /**
     * Stays -1 until the "elmetix_correct" config supplies "adshow_per_round". fetchAdSchedule
     * fetches the config again while either threshold is still -1.
     */
    private int adShowPerRound = -1;
    private int adShowPerRoundWrong = -1;
    /**
     * Counts correct answers toward adShowPerRound. It is stored under "video_show_answer_count"
     * so it survives a restart, and postAnswer wraps it back to 0 when the threshold is reached.
     */
    private int answeredCount;
    private int checkpointCount;
    /**
     * Counts wrong answers since the last wrong-answer ad. showWrongAnswerAd resets it to 0 when
     * that ad is due.
     */
    private int failureCount;
    /**
     * Set by notifyAnswerState to whether a correct-answer ad is due. It decides both which path
     * onPageChanged takes and whether showRewardAd reports the ad sid.
     */
    private boolean answerCorrect = false;
    private boolean refreshRequested = false;
    private long lastTickTime;
    /**
     * Guards fetchQuestionList so that only one question request runs at a time. It starts true
     * only once the views have been bound.
     */
    private boolean questionLoadReady;

    public ElmeTixView(Fragment hostFragment) {
        this.random = new Random();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The host fragment is used later for lifecycle owners, for startActivityForResult and for
        // the simulated onActivityResult call.
        this.hostFragment = new WeakReference<>(hostFragment);
        this.answeredCount = MMKV.defaultMMKV().decodeInt("video_show_answer_count");
        
        // Views must be bound before listeners, because bindClicks attaches handlers to
        // withdrawText and switchImage.
        initUiComponents();
        initListeners();
    }

    private void initUiComponents() {
        moneyLayout = (LinearLayout) findViewById(R.id.ll_money);
        moneyText = (TextView) findViewById(R.id.tv_money);
        withdrawTipsAnim = (LottieAnimationView) findViewById(R.id.iv_withdrawal_tips);
        withdrawText = (TextView) findViewById(R.id.tv_withdrawal);
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress);
        progressBar = (ProgressBar) findViewById(cn.braretro.content.R.id.progress);
        progressText = (TextView) findViewById(R.id.tv_progress);
        checkpointsText = (TextView) findViewById(R.id.tv_checkpoints);
        coinChangeText = (TextView) findViewById(R.id.tv_coin_change);
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // The "+N" coin label shows only while its animation runs and is hidden again when the
        // animation ends.
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        danmuView = (DanMuView) findViewById(R.id.danmu_view);
        switchImage = (ImageView) findViewById(R.id.iv_switch);
        consecutiveView = (ConsecutiveCorrectView) findViewById(R.id.view_consecutive_correct_answers);
        doubleRewardView = (DoubleRewardView) findViewById(R.id.view_answer_video_double_reward);
        // A timeout and a dismiss of the double-reward overlay both close the page only if a
        // double reward was pending. The flag is cleared first, so the second of the two events
        // cannot dismiss the page again.
        doubleRewardView.setCallback(new DoubleRewardView.Callback() {
            @Override
            public void onTimeout() {
                if (doubleRewardPending) {
                    doubleRewardPending = false;
                    dismiss();
                }
            }

            @Override
            public void onDismiss() {
                if (doubleRewardPending) {
                    doubleRewardPending = false;
                    dismiss();
                }
            }
        });
        yuanBaoView = (YuanBaoWithdrawView) findViewById(R.id.view_yuan_bao_withdraw);
        // When not visible, the withdraw view is taken out of the layout and nulled;
        // fetchQuestionList checks it for null before use.
        if (!isVisible()) {
            removeView(yuanBaoView);
            yuanBaoView = null;
        }

        if (isVisible()) {
            findViewById(R.id.iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_feedback), this::openFeedback);
        }
        // In the hidden state, the money, progress, switch and danmaku views become INVISIBLE
        // rather than GONE, so the layout keeps their space.
        if (!isVisible()) {
            moneyLayout.setVisibility(View.INVISIBLE);
            setPanelVisible(false);
            switchImage.setVisibility(View.INVISIBLE);
            danmuView.setVisibility(View.INVISIBLE);
        } else {
            danmuView.resetConfig();
        }
        questionLoadReady = true;
    }


    private void initListeners() {
        observeWallet();
        bindClicks();
    }

    /**
     * Uses answeredCount + 1, the count this answer would reach. For example, with answeredCount 2
     * and adShowPerRound 3, 3 >= 3 means the correct-answer video is shown.
     */
    private void checkAnswerReward(final boolean correct) {
        final int currentCount = answeredCount + 1;
        fetchAdSchedule(currentCount, failureCount, flags -> showRewardAd(correct, flags));
    }

    /**
     * Reads the wrong-answer section. A missing section or "has_window" false does nothing; only
     * true opens the WrongAnswerDialog.
     */
    private void handleWindowConfig(JSONObject response) {
        JSONObject windowConfig = this.getAdConfig(false, response);
        if (windowConfig == null) {
            return;
        }
        boolean hasWindow = windowConfig.optBoolean("has_window");
        if (!hasWindow) {
            return;
        }
        this.showWindowDialog();
    }

    private void openFeedback() {
        PageNavigator.openFeedback(getActivity());
    }

    /**
     * Created lazily on first use and reused afterwards.
     */
    private RewardAnswerDialog getRewardPopup() {
        if (this.rewardPopup == null) {
            this.rewardPopup = new RewardAnswerDialog(this.getActivity());
        }

        return this.rewardPopup;
    }

    /**
     * Registers only when visible, and binds to the fragment's view lifecycle owner, so the
     * fragment view must already exist. release removes this observer.
     */
    private void observeWallet() {
        if (isVisible()) {
            DataStore.getInstance().observe(hostFragment.get().getViewLifecycleOwner(), response -> {
                onWalletUpdated(response);
            });
        }
    }

    /**
     * Gives flags for the correct ad (flags[0]) and the wrong ad (flags[1]). When not visible,
     * both are false. When both thresholds are cached, it compares them directly: thresholds 3 and
     * 2 with currentCount 3 and failureCount 1 give (true, false). Otherwise the config is fetched
     * first.
     */
    private void fetchAdSchedule(int currentCount, int failureCount, AnswerCallback callback) {
        if (!this.isVisible()) {
            if (callback != null) {
                callback.onResult(false, false);
            }

        } else if (this.adShowPerRound != -1 && this.adShowPerRoundWrong != -1) {
            if (callback != null) {
                boolean showCorrect = currentCount >= this.adShowPerRound;
                boolean showWrong = failureCount >= this.adShowPerRoundWrong;
                callback.onResult(showCorrect, showWrong);
            }

        } else {
            // 配置还没加载过，先拉取广告配置
            ServiceLocator.getConfigApi().fetchConfig(response -> {
                this.applyAdConfig(callback, currentCount, failureCount, response);
            });

        }
    }

    /**
     * When visible, opens the double-reward activity with the coin total and multiple code and
     * calls releaseDoubleView when it returns. When not visible, only closes the page if a double
     * reward was pending.
     */
    private void showRewardTip(String limitMsg, int moreTimes, int totalAmount, String multipleCode) {
        if (isVisible()) {
            RewardDoubleActivity.launch(getActivity(), totalAmount, multipleCode, this::releaseDoubleView);
        } else if (doubleRewardPending) {
            dismiss();
        }
    }

    /**
     * isCorrect selects the "elmetix_correct" or "elmetix_wrong" section. Returns null if
     * the response or ad_config is missing.
     */
    private JSONObject getAdConfig(boolean isCorrect, JSONObject jsonResObj) {
        // Missing links in the chain yield null. For example, a response without "ad_config" makes
        // callers behave as if no window or ad is configured.
        JSONObject adObj = jsonResObj != null ? jsonResObj.optJSONObject("ad_config") : null;
        return adObj != null ? adObj.optJSONObject(isCorrect ? "elmetix_correct" : "elmetix_wrong") : null;
    }

    /**
     * Always reads the correct-answer section, whatever isCorrect is. With "has_window" true, it
     * shows RightAnswerDialog, whose choice comes back through onWindowSelected; otherwise it goes
     * straight to checkAnswerReward.
     */
    private void handleAnswerAd(boolean isCorrect, JSONObject jsonResObj) {
        JSONObject answerOneConfig = this.getAdConfig(true, jsonResObj);
        if (answerOneConfig == null) {
            checkAnswerReward(isCorrect);
        } else {
            boolean hasWindow = answerOneConfig.optBoolean("has_window");
            if (hasWindow) {
                if (answerWindow == null) {
                    // The dialog is built once with the first isCorrect value; later calls pass
                    // the current value to showDialog.
                    answerWindow = new RightAnswerDialog(getContext(), isCorrect ? 1 : 0);
                    answerWindow.setListener(this::onWindowSelected);
                }
                answerWindow.showDialog(isCorrect ? 1 : 0);
            } else {
                this.checkAnswerReward(isCorrect);
            }
        }
    }

    /**
     * Coin delta example: lastCoinCount 100 and a new coin value of 130 give "+30", animated after
     * 2 seconds. Cash example: "12.5" is shown as "12" at normal size plus ".5" at 15dp; a value
     * without a dot is set as it is.
     */
    private void onWalletUpdated(ApiResponse apiResponse) {
        if (apiResponse != null && apiResponse.ext != null) {
            int coinChange = 0;
            if (lastCoinCount >= 0) {
                coinChange = apiResponse.ext.getCoin() - lastCoinCount;
            }
            if (coinChange > 0) {
                coinChangeText.setVisibility(View.INVISIBLE);
                coinChangeText.setText("+" + coinChange);
                mainHandler.postDelayed(() -> playCoinAnimation(), 2000);
            }
            lastCoinCount = apiResponse.ext.getCoin();
            String cash = String.valueOf(apiResponse.ext.getCash());
            int index = cash.lastIndexOf(".");
            // index > 0 requires at least one digit before the dot, so the integer part is never
            // empty.
            if (index > 0) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(cash.substring(0, index));
                ssb.append(cash.substring(index), new AbsoluteSizeSpan(15, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                moneyText.setText(ssb);
            } else {
                moneyText.setText(cash);
            }
        }
    }

    /**
     * With total 10 and curr 7, surplus is 3: the label shows the remaining count in red and the
     * progress reads 70%. A surplus of 1 gets its own message. A surplus of 0 or less shows 100%
     * and starts the tips animation.
     */
    private void updateWithdrawProgress(int total, int curr) {
        if (!this.isVisible()) {
            return;
        }
        String format = String.format("updateWithdrawProgressInfo: [total:%d, curr:%d]",
                total,
                curr);
        progressBar.setMax(total);
        progressBar.setProgress(curr);
        int surplus = total - curr;
        if (surplus <= 0) {
            checkpointsText.setText("恭喜可以提现啦");
            setWithdrawTipsVisible(true);
            progressText.setText("100%");
        } else {
            if (surplus > 1) {
                SpannableStringBuilder sb = new SpannableStringBuilder("还差");
                sb.append(String.valueOf(surplus), new ForegroundColorSpan(Color.parseColor("#F02827")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sb.append("关提现");
                checkpointsText.setText(sb);
            } else {
                checkpointsText.setText("答对本题可提现");
            }
            // The cast truncates, so 2 of 3 shows 66%.
            progressText.setText((int) (((double) curr / (double) total) * 100) + "%");
        }

    }

    /**
     * The panel is shown only when the caller asks for it and the view is also visible.
     */
    private void setPanelVisible(boolean visible) {
        progressLayout.setVisibility(isVisible() && visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Acts only on a change of state, so repeated calls neither restart nor re-cancel the Lottie
     * animation.
     */
    private void setWithdrawTipsVisible(boolean visible) {
        int oldState = withdrawTipsAnim.getVisibility();
        if (!isVisible() || !visible) {
            if (oldState == View.VISIBLE) {
                withdrawTipsAnim.cancelAnimation();
                withdrawTipsAnim.setVisibility(View.GONE);
            }
        } else if (oldState != View.VISIBLE) {
            withdrawTipsAnim.setVisibility(View.VISIBLE);
            withdrawTipsAnim.playAnimation();
        }

    }

    /**
     * A type of 1 from the dialog is treated as a correct answer.
     */
    private void onWindowSelected(int type) {
        this.checkAnswerReward(type == 1);
    }

    /**
     * flags[0] chooses whether to play the correct-answer video first. Its placement name depends
     * on correctFullscreen; without the video, the answer is posted at once.
     */
    private void showRewardAd(final boolean correct, final boolean[] showVideo) {
        if (showVideo[0]) {
            AdLoaderHelper.loadVideo(this.getActivity(),
                    correctFullscreen,
                    correctFullscreen ? "elmetix_correct_fullscreen" : "elmetix_correct_reward",
                    new VideoShowCallback() {
                        @Override
                        public void onResponse(boolean result, String sid) {
                            // The right-answer dialog is closed as soon as the ad finishes,
                            // whatever the outcome.
                            if (answerWindow != null) {
                                answerWindow.dismissDialog();
                            }

                            if (result) {
                                // The sid is sent only when a correct ad was due. adtype is 5 for
                                // fullscreen and 4 for reward; if AdCounter returns -1, the answer
                                // is posted without ad data.
                                if (!QfqStringUtil.isStringEmpty(sid) && answerCorrect) {
                                    int adtype = correctFullscreen ? 5 : 4;
                                    int adCode = AdCounter.getAdIndex(adtype);
                                    if (adCode != -1) {
                                        postAnswer(correct, false, sid, adCode, adtype);
                                    } else {
                                        requestAnswerSubmit(correct);
                                    }
                                } else {
                                    requestAnswerSubmit(correct);
                                }
                            } else {
                                if (isVisible()) {
                                    ToastHelper.showToast(getActivity(), "获取奖励失败，请稍后再试");
                                }
                                // Marks the request as failed, so postAnswer leaves
                                // doubleRewardPending false and closes the page after one second.
                                postAnswer(false, true, null, null, null);
                            }
                        }

                        @Override
                        public void onVideoShow() {
                            VideoAdManager.getInstance().show(getActivity());
                        }

                        @Override
                        public void onVideoSkip() {
                            // Passes this callback itself to AdUtil.
                            AdUtil.markSkipped(this);
                        }
                    });
        } else {
            requestAnswerSubmit(correct);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(switchImage, this::toggleDanmu);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_progress), this::onProgressClick);
    }

    private void onWithdrawClick() {
        openWithdrawPage();
        setWithdrawTipsVisible(false);
    }

    private void onProgressClick() {
        openWithdrawPage();
    }

    /**
     * Opens the withdrawal web page with request code 200, so the result returns to the fragment.
     * showRewardDialog reuses code 200 when it calls onActivityResult directly.
     */
    private void openWithdrawPage() {
        PageConfig config = new PageConfig().setHasRefresh(false)
                .setTargetClass(WithdrawVideoActivity.class)
                .setSubtitle(ApiConfig.getHost() + "account/videowithdraw");
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getSubtitle());
        bundle.putString("ext_webView_pageconfig", config.toString());
        bundle.putBoolean("ext_load_withdraw_video", true);
        Intent intent = new Intent(getActivity(), config.getTargetClass());
        intent.putExtras(bundle);
        hostFragment.get().startActivityForResult(intent, 200, null);
    }

    /**
     * Restarts the animation already attached to the label, or attaches coinChangeAnim the first
     * time.
     */
    private void playCoinAnimation() {
        if (coinChangeText.getAnimation() != null) {
            coinChangeText.getAnimation().start();
        } else {
            coinChangeText.startAnimation(coinChangeAnim);
        }
    }

    /**
     * Runs when the reward popup closes. The withdrawal prompt appears only when checkpointCount
     * equals roundIndex, that is, at the last checkpoint.
     */
    private void releaseExitConfirm() {
        if (checkpointCount == roundIndex) {
            if (promptDialog == null) {
                promptDialog = new WithdrawalDialog(getActivity(), this::onConfirmClick);
            }
            promptDialog.show();
        }
    }

    private void onConfirmClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE, which opens the withdrawal page; any other button
        // brings back a pending double-reward overlay.
        if (-1 == which) {
            openWithdrawPage();
        } else {
            resumeDoubleView();
        }
    }

    private void showWindowDialog() {
        if (confirmDialog == null) {
            confirmDialog = new WrongAnswerDialog(getActivity());
            confirmDialog.setNextListener(this::onFeedbackAnswer);
        }
        confirmDialog.showDialog();
    }

    /**
     * The wrong-answer dialog's "next" action closes the page.
     */
    private void onFeedbackAnswer() {
        dismiss();
    }

    /**
     * 提交答案到服务器
     *
     * @param correct 是否回答正确
     * @param adId    广告sid
     */
    private void postAnswer(boolean correct, boolean isRequestFail, String adId, Integer adcode, Integer adtype) {
            // isSkipAddCoin is 1 when AdManager2 reports it is disabled.
            HttpRequest.createPostWithUrl(ApiConfig.getBaseUrl(), "video-question/answer")
                    .addParam("isRight", correct ? 1 : 0)
                    .addParam("adCode", adId)
                    .addParam("tadc", adcode)
                    .addParam("adtype", adtype)
                    .addParam("isSkipAddCoin", (!AdManager2.getInstance().isEnabled()) ? 1 : 0)
                    .send(new HttpRequest.ResponseCallback<UserWallet>(UserWallet.class) {
                        @Override
                        public void onSuccess(UserWallet userInfo) {
                            // A null body counts as an increment of 0.
                            int yuanBaoIncrement = userInfo == null ? 0 : userInfo.getYuanbao();
                            if (isVisible()) {
                                UserWallet.Multiple multiple = userInfo != null ? userInfo.getMultiple() : null;
                                if (multiple != null) {
                                    // 初始化双倍领取浮层
                                    doubleRewardView.setRewardInfo(userInfo.getCoin(), multiple.multiplecode, doubleRewardAdType);
                                } else {
                                    doubleRewardView.dismiss();
                                }
                                // True only when no correct-ad was due, the answer is correct, the
                                // request did not fail, double reward is enabled, and a non-empty
                                // multiple code was returned. The flag then holds back the
                                // automatic dismiss below.
                                doubleRewardPending = !answerCorrect && correct && !isRequestFail && doubleRewardEnabled && multiple != null && !TextUtils.isEmpty(multiple.multiplecode);
                            }

                            if (correct && userInfo != null) {
                                // With adShowPerRound 3, counts go 0 → 1 → 2 → 0, wrapping when
                                // count + 1 reaches the threshold.
                                answeredCount = (answeredCount + 1 >= adShowPerRound) ? 0 : answeredCount + 1;
                                MMKV.defaultMMKV().encode("video_show_answer_count", answeredCount);
                                // Coins are divided by 10000 and shown with exactly two decimals,
                                // so 12345 becomes "1.23元".
                                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                                // 设置精确到小数点后2位
                                numberFormat.setMaximumFractionDigits(2);
                                numberFormat.setMinimumFractionDigits(2);
                                // The checkpoint is counted before the progress bar is redrawn
                                // against roundIndex.
                                checkpointCount++;
                                updateWithdrawProgress(roundIndex, checkpointCount);
                                String yuanBaoStr = numberFormat.format((userInfo.getCoin() / 10000.0)) + "元";
                                // showDoublePage is used once: it is cleared after the first
                                // correct answer, so later answers go to showRewardDialog. The
                                // reward dialog is also used when the server's progress current
                                // already exceeds total.
                                if (HomeConfig.showDoublePage) {
                                    if (mindrawInfo != null) {
                                        if (mindrawInfo.getAdditional() != null && mindrawInfo.getAdditional().getProgress() != null
                                                && mindrawInfo.getAdditional().getProgress().getCurrent() > mindrawInfo.getAdditional().getProgress().getTotal()) {
                                            showRewardDialog(yuanBaoStr, yuanBaoIncrement);
                                        } else {
                                            showRewardTip(yuanBaoStr, yuanBaoIncrement, userInfo.getCoin(), userInfo != null && userInfo.getMultiple() != null ? userInfo.getMultiple().multiplecode : null);
                                        }
                                    } else {
                                        showRewardTip(yuanBaoStr, yuanBaoIncrement, userInfo.getCoin(), userInfo != null && userInfo.getMultiple() != null ? userInfo.getMultiple().multiplecode : null);
                                    }
                                    HomeConfig.showDoublePage = false;
                                } else {
                                    showRewardDialog(yuanBaoStr, yuanBaoIncrement);
                                }
                                // The static withdraw counter is updated only when visible.
                                if (isVisible()) {
                                    YuanBaoWithdrawView.addYuanBao(yuanBaoIncrement);
                                }

                                QfqStatistics.create("elmeTix")
                                        .params("elmeTix_coin", DataStore.getInstance().getAccountCoins())
                                        .params("elmeTix_checkPoints", (answeredCount))
                                        .params("elmeTix_trueAnswer", checkpointCount)
                                        .send();
                            }

                            // Correct answers and failed requests close the page after one second
                            // unless a double reward is pending. A wrong answer that did not fail
                            // leaves the page open.
                            if ((correct || isRequestFail) && !doubleRewardPending) {
                                mainHandler.postDelayed(() -> dismiss(), 1000);
                            }

                        }

                        @Override
                        public void onFailure(String msg) {
                            // On a network failure, the answer is locked, the message is shown as
                            // a toast, and the page is shown again.
                            super.onFailure(msg);
                            answerLocked = true;
                            ToastHelper.showToast(getContext(), msg);
                            show();
                        }
                    });
    }

    /**
     * Resets the lock and any pending double reward first. An error or a requested refresh posts a
     * wrong answer and counts a failure before the schedule is checked. For example, with
     * adShowPerRoundWrong 2, failureCount goes from 1 to 2, so the wrong ad is due.
     */
    public void showAdInfo(boolean showError, QuizAnswerView fragment) {
        answerLocked = false;
        if (doubleRewardPending) {
            this.doubleRewardView.dismiss();
        }
        doubleRewardPending = false;
        if ((showError || refreshRequested)) {
            requestAnswerSubmit(false);
            failureCount++;
            refreshRequested = false;
        }

        fetchAdSchedule(answeredCount + 1, failureCount, flags -> showWrongAnswerAd(fragment, flags));
    }

    /**
     * The answer state is posted to the main handler so fragment UI is touched on the main thread.
     * failureCount is reset before the wrong-answer video is requested, whatever the video's
     * outcome.
     */
    private void showWrongAnswerAd(QuizAnswerView fragment, boolean[] showVideo) {
        if (isVisible()) {
            mainHandler.post(() -> notifyAnswerState(fragment, showVideo));
        }

        if (showVideo[1]) {
            failureCount = 0;
            AdLoaderHelper.loadVideo(getActivity(), wrongFullscreen,
                    wrongFullscreen ? "elmetix_wrong_fullscreen" : "elmetix_wrong_reward",
                    new VideoShowCallback() {
                        @Override
                        public void onResponse(boolean result, String sid) {

                        }

                        @Override
                        public void onVideoShow() {
                            VideoAdManager.getInstance().show(getActivity());
                        }

                        @Override
                        public void onVideoSkip() {
                            AdUtil.markSkipped(this);
                        }
                    });
        }
    }

    /**
     * answerCorrect is updated even when fragment is null.
     */
    private void notifyAnswerState(QuizAnswerView fragment, boolean[] shouldShowAd) {
        if (fragment != null) {
            fragment.setRewardVisible(shouldShowAd[0]);
        }

        answerCorrect = shouldShowAd[0];
    }

    /**
     * Removing all handler messages also cancels the delayed dismiss and coin animation. Observers
     * are removed through the fragment's current view lifecycle owner.
     */
    public void release() {
        if (this.danmuView != null) {
            this.danmuView.release();
        }

        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        if (this.hostFragment.get() != null) {
            DataStore.getInstance().getLiveData().removeObservers(hostFragment.get().getViewLifecycleOwnerLiveData().getValue());
        }

    }

    /**
     * Treated as a correct answer. When a correct ad is due, it goes through handleAnswerAd so the
     * right-answer window can appear first; otherwise it checks the ad schedule directly.
     */
    public void onPageChanged(int index, int total) {
        if (!answerLocked) {
            consecutiveView.showCorrectAnswer();
        }
        if (this.answerCorrect) {
            loadWindowConfig(true);
        } else {
            checkAnswerReward(true);
        }
    }

    /**
     * Treated as a wrong answer: it posts the result at once and then, if visible, checks whether
     * the wrong-answer window should appear.
     */
    public void onPageResumed(int index, int total) {
        if (!answerLocked) {
            consecutiveView.showWrongAnswer();
        }
        requestAnswerSubmit(false);
        if (isVisible()) {
            ServiceLocator.getConfigApi().fetchConfig(response -> {
                this.handleWindowConfig(response);
            });
        }
    }

    /**
     * The argument becomes handleAnswerAd's isCorrect value.
     */
    private void loadWindowConfig(boolean force) {
        ServiceLocator.getConfigApi().fetchConfig(response -> {
            this.handleAnswerAd(force, response);
        });
    }

    /**
     * Caches thresholds and ad types from both config sections. ad_type 1 means fullscreen, and
     * the default channel always forces fullscreen. Otherwise a random 1..100 value above
     * "ad_ratio" flips the type: a ratio of 70 flips it for values 71..100, a 30% chance, while
     * the default of 100 never flips it.
     */
    private void applyAdConfig(AnswerCallback callback, int currentCount, int failureCount, JSONObject response) {
        JSONObject configObj;
        configObj = this.getAdConfig(true, response);
        boolean showCorrect = false;
        if (configObj != null) {
            this.adShowPerRound = configObj.optInt("adshow_per_round", -1);
            this.correctFullscreen = configObj.optInt("ad_type") == 1;
            this.doubleRewardAdType = configObj.optInt("doublead_type") == 1;
            // Double reward needs both the config flag and a visible view.
            this.doubleRewardEnabled = configObj.optBoolean("double_reward") && isVisible();
            if (ChannelUtils.isDefaultChannel(this.getContext())) {
                this.correctFullscreen = true;
            } else {
                int ratio = configObj.optInt("ad_ratio", 100);
                int randomValue = this.random.nextInt(100) + 1;
                if (randomValue > ratio) {
                    this.correctFullscreen = !this.correctFullscreen;
                }
            }
        }

        // A missing section leaves that threshold at -1, so the next fetchAdSchedule call fetches
        // the config again.
        configObj = this.getAdConfig(false, response);
        if (configObj != null) {
            this.adShowPerRoundWrong = configObj.optInt("adshow_per_round", -1);
            this.wrongFullscreen = configObj.optInt("ad_type") == 1;
            if (ChannelUtils.isDefaultChannel(this.getContext())) {
                this.wrongFullscreen = true;
            } else {
                int ratio = configObj.optInt("ad_ratio", 100);
                int randomValue = this.random.nextInt(100) + 1;
                if (randomValue > ratio) {
                    this.wrongFullscreen = !this.wrongFullscreen;
                }
            }
        }

        if (callback != null) {
            boolean showWrong = false;
            showCorrect = currentCount >= this.adShowPerRound;
            if (failureCount >= this.adShowPerRoundWrong) {
                showWrong = true;
            }

            callback.onResult(showCorrect, showWrong);
        }
    }

    /**
     * Called when the double-reward activity returns; it closes the page only if a double reward
     * is still pending.
     */
    private void releaseDoubleView() {
        if (doubleRewardPending) {
            dismiss();
        }
    }

    public void resumeDoubleView() {
        if (doubleRewardPending) {
            doubleRewardView.show();
        }
    }

    /**
     * When visible, the popup calls releaseExitConfirm on close, and the double overlay returns
     * unless this is the last checkpoint. When not visible at the last checkpoint, the fragment
     * receives a synthetic result for request 200 with result code 0.
     */
    public void showRewardDialog(String amount, int scoreIncrement) {
        if (isVisible()) {
            getRewardPopup().show(amount, scoreIncrement, this::releaseExitConfirm);
            if (checkpointCount != roundIndex) {
                resumeDoubleView();
            }
        } else if (checkpointCount == roundIndex) {
            hostFragment.get().onActivityResult(200, 0, null);
        }
    }

    /**
     * Each tap swaps visibility and the switch icon together, so the icon always matches the
     * danmaku state.
     */
    private void toggleDanmu() {
        if (danmuView.getVisibility() != View.VISIBLE) {
            switchImage.setImageResource(R.mipmap.iv_danmu_open);
            danmuView.setVisibility(View.VISIBLE);
        } else {
            switchImage.setImageResource(R.mipmap.iv_danmu_close);
            danmuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fields are filled with fixed dp/sp sizes. The icon is loaded asynchronously at 29dp,
     * center-cropped with 14dp corners, and set on the item only when ready, so an item can be
     * added before its bitmap arrives.
     */
    private ClickableItem buildDanmuItem(String text, String drawUrl) {
        ClickableItem item = new ClickableItem();
        item.setPaddingTop(1);
        item.setPriority(50);
        item.zIndex = DisplayUtils.dipToPx(this.getActivity(), 30);
        item.setFocusable(true);
        item.fadeDuration = DisplayUtils.spToPx(this.getActivity(), 14);
        item.mode = ContextCompat.getColor(this.getActivity(), com.apm.applog.R.color.white);
        item.background = ContextCompat.getDrawable(this.getActivity(), R.drawable.bg_danmu_item);
        item.spacing = DisplayUtils.dipToPx(this.getActivity(), 14);
        item.padding = DisplayUtils.dipToPx(this.getActivity(), 2);
        item.count = DisplayUtils.dipToPx(this.getActivity(), 2);
        item.anchorY = DisplayUtils.dipToPx(this.getActivity(), 6);
        item.minHeight = DisplayUtils.dipToPx(this.getActivity(), 6);
        item.maxWidth = DisplayUtils.dipToPx(this.getActivity(), 20);
        item.borderColor = DisplayUtils.dipToPx(this.getActivity(), 29);
        item.maxHeight = DisplayUtils.dipToPx(this.getActivity(), 29);
        item.enabled = true;
        item.title = text;
        RequestOptions options = new RequestOptions();
        ImageLoader.with(this.getContext()).asBitmap().load(drawUrl).apply(options.transform(new ImageTransformation[]{new CenterCropTransform(), new RoundedCornersTransform(DisplayUtils.dipToPx(this.getActivity(), 14))})).into(new SizedBitmapTarget<Bitmap>(DisplayUtils.dipToPx(this.getActivity(), 29), DisplayUtils.dipToPx(this.getActivity(), 29)) {
            @Override
            public void onResourceReady(Bitmap resource, ResourceTransition<? super Bitmap> transition) {
                item.iconBitmap = resource;
            }
        });
        return item;
    }

    /**
     * Posts the answer with no ad sid, code or type.
     */
    private void requestAnswerSubmit(boolean correct) {
        this.postAnswer(correct, false, null, null, null);
    }

    /**
     * Returns silently while a request is in flight. A positive limit is sent as "questiontype",
     * and onFinish releases the guard again.
     */
    public void fetchQuestionList(int limit, HttpRequest.ResponseCallback<TaskData> callback) {
        if (!questionLoadReady) {
            return;
        }
        questionLoadReady = false;
        HttpRequest request = HttpRequest.createGetWithUrl(ApiConfig.getBaseUrl(), "video-question/index");
        if (limit > 0) {
            request.addParam("questiontype", limit);
        }
        request.send(new HttpRequest.ResponseCallback<TaskData>(TaskData.class) {
            @Override
            public void onSuccess(TaskData taskData) {
                // Results arriving after the view is detached are dropped before any view is
                // touched.
                if (!isAttached()) {
                    return;
                }
                TaskData.YuanBaoBean bean = taskData == null ? null : taskData.getYuanbaoEntity();
                if (yuanBaoView != null) {
                    if (bean == null) {
                        // Without yuanbao data, the withdraw view is reset to 0 and 0.
                        yuanBaoView.setWithdrawState(0, 0);
                    } else {
                        yuanBaoView.setWithdrawState(bean.yuanBaoAmount, bean.yuanbaodraw);
                    }
                }

                // The caller's callback runs before mindraw progress is applied.
                if (callback != null) {
                    callback.onSuccess(taskData);
                }
                if (taskData != null) {
                    if (isVisible()) {
                        // Danmaku items are added only once, and the adding is posted to the
                        // danmaku view.
                        if (taskData.getDrawlist() != null && !taskData.getDrawlist().isEmpty() && !danmuView.isAddDanMu()) {
                            danmuView.post(() -> this.addDrawItems(taskData));
                        }
                    }
                    mindrawInfo = taskData.getMindraw();
                    // Only cointype 1 with progress seeds checkpointCount and the shared
                    // roundIndex from the server and shows the panel; every other case hides it.
                    if (mindrawInfo != null && mindrawInfo.getAdditional() != null && mindrawInfo.getAdditional().cointype == 1) {
                        if (mindrawInfo.getAdditional().getProgress() != null) {
                            checkpointCount = mindrawInfo.getAdditional().getProgress().getCurrent();
                            roundIndex = mindrawInfo.getAdditional().getProgress().getTotal();
                            updateWithdrawProgress(mindrawInfo.getAdditional().getProgress().getTotal(), mindrawInfo.getAdditional().getProgress().getCurrent());
                            setPanelVisible(true);

                            // The guide opens once: its dismissed flag is cleared before it is
                            // launched.
                            if (AnswerGuideActivity.guideDismissed && !AnswerGuideActivity.shouldIgnoreGuide()) {
                                AnswerGuideActivity.guideDismissed = false;
                                getActivity().startActivity(new Intent(getContext(), AnswerGuideActivity.class));
                            }

                        } else {
                            setPanelVisible(false);
                        }
                    } else {
                        setPanelVisible(false);
                    }
                }

            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                questionLoadReady = true;
            }

            // 逐条加入弹幕，遇到缺图片或名字的条目即停止
            private void addDrawItems(TaskData taskData) {
                for (int i = 0; i < taskData.getDrawlist().size(); i++) {
                    TaskData.DrawlistBean drawItem = (TaskData.DrawlistBean) taskData.getDrawlist().get(i);
                    if (TextUtils.isEmpty(drawItem.getPic()) || TextUtils.isEmpty(drawItem.getName())) {
                        return;
                    }
                    // A name of "A" with money 5 gives "  A 提现5元".
                    String displayText = "  " + drawItem.getName() + " 提现" + drawItem.getMoney() + "元";
                    ClickableItem item = buildDanmuItem(displayText, drawItem.getPic());
                    // The list position is stored as the item's sort order.
                    item.sortOrder = i;
                    danmuView.add(item);
                }

            }
        });
    }

    /**
     * Reads the static total shared by every instance.
     */
    public static int getRoundIndex() {
        return roundIndex;
    }

    /**
     * A true value makes the next showAdInfo call post a wrong answer and count a failure;
     * showAdInfo then clears it.
     */
    public void setRefreshRequested(boolean requested) {
        this.refreshRequested = requested;
    }

    public boolean isRefreshRequested() {
        return this.refreshRequested;
    }
}

/*
 * Hosts a full-screen video quiz: each time a video's quiz is bound, its question is stored and
 * wrapped in a QuizAnswerView, both keyed by the stat group id, and currentGroupId tracks which
 * group is on screen. An ElmeTixView helper, created in onInitFragment, shows results and ads
 * after each answer and advances the video widget. A six-second timer armed on video play hides
 * the answer tips if no choice has been made yet. A small one-at-a-time queue of deferred actions
 * (pendingActions plus playState) runs on the main-thread Handler, which also exists only after
 * onInitFragment finds a video widget.
 */
package app.elmetix.questionlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotation.AttributeHint;

import app.sdk.ServiceLocator;

import app.analytics.sensors.AppUtils2;
import app.analytics.sensors.AppConfigManager;

import account.DataStore;

import quiz.answer.QuizAnswerView;
import quiz.answer.ElmeTixView;

import app.splash.SplashCallback;

import listener.QuizListener;

import vch.qqf.common.utils.QfqDensityUtil;

import app.video.widget.FloatPacketView;
import app.reward.model2.QuestionItem;

public class AnswerVideoFragment extends DrawVideoFullScreenQuizFragment {

    /**
     * Queue states: PLAYING means the head action has been posted or is running, and only
     * advanceQueue (via scheduleAdvance) returns the queue to IDLE after it succeeds.
     */
    private static final int IDLE = 0;
    private static final int PLAYING = 1;

    /**
     * Posted 6000 ms after a video starts while its question is unanswered, and removed on every
     * answer callback and page change.
     */
    private Runnable timeoutRunnable;
    private String currentGroupId;
    private Handler mainHandler;
    private ElmeTixView quizHelper;
    /**
     * FIFO list whose head stays in place while it runs and is removed only by advanceQueue.
     */
    private List<Runnable> pendingActions = new ArrayList<>();
    private int playState;
    /**
     * A choice of -1 marks a question as unanswered; entries outlive rebinds, so a choice survives
     * scrolling back to a video.
     */
    private Map<String, QuestionItem> answerMap = new HashMap<>();
    private Map<String, QuizAnswerView> resultViewMap = new HashMap<>();

    public static AnswerVideoFragment newInstance() {
        return new AnswerVideoFragment();
    }

    private boolean isQuizAvailable() {
        return AppConfigManager.getInstance().isEnabled();
    }

    @Override
    public int getContentLayoutId() {
        return com.elmetix.happinessbrush.R.layout.video_answer_4_fragment_csj_video_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setupToolbar();
    }

    /**
     * Removing all callbacks and messages cancels the pending timeout, queued runs and the delayed
     * refresh, so none of them fire after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (quizHelper != null) {
            quizHelper.release();
        }
    }

    /**
     * The queue is started only while visible; canShowQuiz rechecks visibility when the posted run
     * executes.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        loadCurrentAnswer();
        if (isVisible) {
            scheduleNextAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        advanceQuiz();
    }

    /**
     * Completion hook for a running queued action: 100 ms later the head is dropped and the next
     * action is scheduled.
     */
    public void scheduleAdvance() {
        mainHandler.postDelayed(() -> advanceQueue(), 100L);
    }

    /**
     * Example: enqueueing two actions while IDLE sets PLAYING and posts one run after 300 ms; the
     * second call finds PLAYING and posts nothing, so actions never run in parallel.
     */
    public void scheduleNextAction() {
        if (pendingActions.isEmpty()) {
            playState = IDLE;
        } else if (playState == IDLE) {
            playState = PLAYING;
            mainHandler.postDelayed(() -> runPendingAction(), 300L);
        }
    }

    @Override
    public void onInitFragment() {
        super.onInitFragment();

        // Without a video widget, mainHandler stays null, and any later call that posts to it
        // throws a NullPointerException.
        if (idpWidget != null) {
            mainHandler = new Handler(Looper.getMainLooper());

            createQuizHelper();
            timeoutRunnable = () -> submitCurrentAnswer();

            if (isQuizAvailable()) {
                enqueueAction(() -> setupFloatPacket());
            }
        }
    }

    private void removeQuizView(View view) {
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a result for this request code, the question list is fetched again and the helper's
        // double view is resumed.
        if (requestCode == 0xC8) {
            advanceQuiz();
            quizHelper.resumeDoubleView();
        }
    }

    @Override
    public QuizListener createQuizListener() {
        return new QuizListener() {

            @Override
            public int getQuizLayoutId() {
                return com.elmetix.happinessbrush.R.layout.video_answer_4_fragment_video_show_2_question_info;
            }

            @Override
            public void onQuizBindData(View view, List<String> answerlist, int answercode, int page, IDPQuizHandler quizHandler, Map<String, Object> statInfo) {
                super.onQuizBindData(view, answerlist, answercode, page, quizHandler, statInfo);

                // String.valueOf turns a missing group_id into the text "null", so such quizzes
                // share one entry.
                String groupId = String.valueOf(statInfo.get("group_id"));
                QuestionItem questionItem;

                // A new question starts with choice -1; an existing item is reused so its recorded
                // choice is kept.
                if (answerMap.containsKey(groupId)) {
                    questionItem = answerMap.get(groupId);
                } else {
                    questionItem = new QuestionItem();
                    questionItem.setQuestion(questionTitle);
                    questionItem.setChoice(-1);
                    questionItem.setAnswercode(answercode);
                    questionItem.setAnswerlist(answerlist);
                }

                answerMap.put(groupId, questionItem);
                // Each bind replaces the group's answer view; both outcomes cancel the timeout
                // before handing the page and group to the helper.
                resultViewMap.put(groupId, new QuizAnswerView(view, questionItem, quizHandler, new QuizAnswerView.AnswerListener() {

                    @Override
                    public void onAnswerRight(int page, int groupId) {
                        mainHandler.removeCallbacks(timeoutRunnable);
                        quizHelper.onPageChanged(page, groupId);
                    }

                    @Override
                    public void onAnswerWrong(int page, int groupId) {
                        mainHandler.removeCallbacks(timeoutRunnable);
                        quizHelper.onPageResumed(page, groupId);
                    }
                }));
            }

            @Override
            public void onQuizAnswer(int page, String groupId) {
                // The previous group is kept so its stored choice can be checked after the current
                // group and page switch.
                String oldGroupId = currentGroupId;
                currentGroupId = groupId;
                currentPage = page;

                if (timeoutRunnable != null) {
                    mainHandler.removeCallbacks(timeoutRunnable);
                }

                boolean isRight = false;
                QuizAnswerView currentAnswerView = null;

                for (String key : resultViewMap.keySet()) {
                    QuestionItem qItem = null;

                    if (key.equals(oldGroupId)) {
                        qItem = answerMap.get(oldGroupId);
                    }

                    if (qItem != null) {
                        if (qItem.getChoice() != qItem.getAnswercode()) {
                            isRight = true;
                        }

                        resultViewMap.remove(qItem);
                    }

                    // The view for the new group may not be bound yet, in which case null is
                    // passed to showAdInfo.
                    if (key.equals(currentGroupId)) {
                        currentAnswerView = resultViewMap.get(currentGroupId);
                    }
                }

                quizHelper.showAdInfo(isRight, currentAnswerView);
                loadCurrentAnswer();
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> statInfo) {
                super.onDPVideoPlay(statInfo);
                // The timeout is armed only for a known group whose question still has choice -1.
                if (answerMap.containsKey(currentGroupId) && answerMap.get(currentGroupId).getChoice() == -1) {
                    mainHandler.postDelayed(timeoutRunnable, 6000L);
                }
            }
        };
    }

    private boolean isSkipCheck() {
        return false;
    }

    /**
     * Only the top padding changes. With a notch it is the status bar height plus 5 dp (for
     * example 72 px + 15 px at density 3 = 87 px). Otherwise it is the navigation bar height. A
     * zero result becomes 20 dp, and with no activity it stays 0.
     */
    public void applyTopPadding(View toolbarView) {
        if (toolbarView == null) {
            return;
        }
        int paddingTop = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (AppUtils2.hasNotch(activity)) {
                paddingTop = AppUtils2.getStatusBarHeight(activity) + +QfqDensityUtil.dip2px(getContext(), 5);
            } else {
                paddingTop = AppUtils2.getNavBarHeight(activity);
            }
            int DEFAULT_TOP_PADDING = 20;
            if (paddingTop == 0) {
                // 未取得高度时使用默认值
                paddingTop = QfqDensityUtil.dip2px(activity, DEFAULT_TOP_PADDING);
            }
        }
        toolbarView.setPadding(toolbarView.getPaddingStart(), paddingTop, toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
    }

    private void setupToolbar() {
        View toolbarView = getToolbarView();
        applyTopPadding(toolbarView);
    }

    /**
     * 返回需要设置顶部内边距的 toolbar，找不到时返回 contentView
     */
    @Override
    public View getToolbarView() {
        View toolbarView = findViewById(cn.zalrefen.sdk.R.id.ll_toolbar);
        if (toolbarView == null) {
            return contentView;
        }
        return toolbarView;
    }

    /**
     * Shows the answer guide for the current group only while the fragment is alive and visible
     * and the quiz is enabled.
     */
    private void loadCurrentAnswer() {
        if (!isFragmentDestory() && isVisible && isQuizAvailable()) {
            if (!TextUtils.isEmpty(currentGroupId) && resultViewMap.containsKey(currentGroupId)) {
                resultViewMap.get(currentGroupId).showGuide(getActivity());
            }
        }
    }

    private void setupFloatPacket() {
        // Runs through the action queue, at least 300 ms after init, so the view lifecycle owner
        // exists when the view is bound.
        FloatPacketView floatPacketView = findViewById(com.elmetix.happinessbrush.R.id.qfq_float_packet_view);
        floatPacketView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatPacketView.setOnClickListener(view -> openChatList(view));
        floatPacketView.setVisibility(View.VISIBLE);
    }

    /**
     * Timeout action: it only hides the tips of the current group's answer view.
     */
    private void submitCurrentAnswer() {
        if (resultViewMap.containsKey(currentGroupId)) {
            resultViewMap.get(currentGroupId).hideTips();
        }
    }

    /**
     * The page URL is the splash API's position id with the chat list path appended.
     */
    private void openChatList(View view) {
        ServiceLocator
                .getInstance()
                .getSplashApi()
                .load(getApplicationContext(),
                        new SplashCallback()
                                .setUrl(
                                        ServiceLocator
                                                .getSplashApi()
                                                .getPosId() + "luckygroup/chat/list2"));
    }

    /**
     * This does nothing unless an action is PLAYING. After removing the head, it resets to IDLE
     * and schedules the next one, which runs 300 ms later.
     */
    private void advanceQueue() {
        if (playState == PLAYING) {
            if (pendingActions.size() > 0) {
                try {
                    pendingActions.remove(0);
                } catch (Exception ignored) {
                }
            }
            playState = IDLE;
            scheduleNextAction();
        }
    }

    /**
     * When this returns false, the queue is put back to IDLE with its head still queued, so a
     * later scheduleNextAction (for example on becoming visible) retries it.
     */
    private boolean canShowQuiz() {
        if (isVisible && pendingActions.size() > 0 && (!isSkipCheck() || DataStore.getInstance().isReady())) {
            return true;
        } else {
            playState = IDLE;
            return false;
        }
    }

    /**
     * Refetches the question list from page 0 on resume and after the activity result.
     */
    private void advanceQuiz() {
        if (quizHelper != null) {
            quizHelper.fetchQuestionList(0, null);
        }
    }

    /**
     * The helper reaches the fragment only through these overrides.
     */
    private void createQuizHelper() {
        quizHelper = new ElmeTixView(this) {

            @Override
            public Activity getActivity() {
                return AnswerVideoFragment.this.getActivity();
            }

            @Override
            public Context getContext() {
                return AnswerVideoFragment.this.getContext();
            }

            // The current answers are disabled first; one second later the helper is flagged for
            // refresh and dismiss moves the widget to the next page.
            @Override
            public void finish() {
                if (resultViewMap.containsKey(currentGroupId)) {
                    resultViewMap.get(currentGroupId).disableAnswers();
                }

                mainHandler.postDelayed(() -> refreshAnswer(), 1000L);
            }

            // Reports the quiz config flag rather than actual fragment visibility.
            @Override
            public boolean isVisible() {
                return isQuizAvailable();
            }

            @Override
            public boolean isAttached() {
                return !isFragmentDestory();
            }

            @Override
            public <T extends View> T findViewById(int id) {
                return AnswerVideoFragment.this.findViewById(id);
            }

            // Resetting the choice to -1 lets onDPVideoPlay arm the timeout again for this group.
            @Override
            public void show() {
                answerMap.get(currentGroupId).setChoice(-1);
            }

            // Advances to the page after the last one reported by onQuizAnswer.
            @Override
            public void dismiss() {
                if (idpWidget != null) {
                    idpWidget.setCurrentPage(currentPage + 1);
                }
            }

            private void refreshAnswer() {
                try {
                    quizHelper.setRefreshRequested(true);
                    dismiss();
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }

            @Override
            public void removeView(View view) {
                removeQuizView(view);
            }
        };
    }

    /**
     * Adding an action starts the queue immediately if it is idle.
     */
    public void enqueueAction(Runnable runnable) {
        pendingActions.add(runnable);
        scheduleNextAction();
    }

    /**
     * The head is run without being removed. If it throws, playState goes IDLE with the same
     * action still at the head, so the next scheduleNextAction retries it.
     */
    private void runPendingAction() {
        if (canShowQuiz()) {
            try {
                pendingActions.get(0).run();
            } catch (Exception error) {
                playState = IDLE;
            }
        }
    }
}

/*
 * Drives a two-option quiz card. The constructor looks up its views in the given layout, routes
 * taps on either option through chooseAnswer to onAnswerSelected, and binds the current question.
 * Binding runs through bindQuestion into showResult, which paints each option as unchosen,
 * chosen-right or chosen-wrong from the question's stored choice (-1 for none) and its answercode.
 * The first answer is recorded and passed to the listener and, when present, to the quiz handler.
 * Later taps count only when they are correct and come more than 500 ms after the last timestamped
 * tap. A hint animation and a one-time guide both point at the correct option.
 */
package quiz.answer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.tencent.mmkv.MMKV;
import com.elmetix.happinessbrush.R;

import app.util4.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ringlist.guide.RingListGuideView;
import app.reward.model2.QuestionItem;

/**
 * 答题
 */
public class QuizAnswerView {

    /**
     * Holds the live choice, which is -1 until answered, and the answercode, where 0 marks option
     * one as correct and anything else marks option two; while it is null, showTips, showGuide,
     * showQuestion and taps do nothing.
     */
    private QuestionItem question; // 问题
    private AnswerListener listener;
    /**
     * Optional: results are reported only when this is non-null.
     */
    private IDPQuizHandler handler;
    private TextView questionText; // 问题
    private RelativeLayout answerOneLayout; // 答案一
    private TextView answerOneText;
    private ImageView answerOneIcon;
    private RelativeLayout answerTwoLayout; // 答案二
    private TextView answerTwoText;
    private ImageView answerTwoIcon;
    private ImageView answerOneTip; // 答案一奖励看视频提示
    private ImageView answerTwoTip; // 答案二奖励看视频提示
    /**
     * When true, the reward tip is shown on the correct option at the next bind.
     */
    private boolean rewardVisible = false;
    private LottieAnimationView tipsAnimation;
    /**
     * Used only when option one is the correct answer; otherwise the animation sits at zero bottom
     * margin.
     */
    private int bottomMargin; // 动画距离底部边距

    public QuizAnswerView(View view, AnswerListener listener) {
        // Leaves question and handler null, so nothing is bound until setQuestion supplies a
        // question.
        this(view, null, null, listener);
    }

    public QuizAnswerView(View view, QuestionItem question, IDPQuizHandler handler, AnswerListener listener) {
        this.handler = handler;
        this.question = question;
        this.listener = listener;

        //提示动画底部margin
        bottomMargin = ScreenUtils2.dpToPx(view.getContext(), 75.0F);

        // ui
        questionText = view.findViewById(R.id.tv_question);
        answerOneLayout = view.findViewById(R.id.rl_answer_one);
        answerOneText = view.findViewById(R.id.tv_answer_one);
        answerOneIcon = view.findViewById(R.id.iv_answer_one);
        answerTwoLayout = view.findViewById(R.id.rl_answer_two);
        answerTwoText = view.findViewById(R.id.tv_answer_two);
        answerTwoIcon = view.findViewById(R.id.iv_answer_two);
        answerOneTip = view.findViewById(R.id.iv_answer_one_reward_tip);
        answerTwoTip = view.findViewById(R.id.iv_answer_two_reward_tip);
        tipsAnimation = view.findViewById(R.id.iv_answer_tips);

        // click
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);

        // Runs after every view is looked up and click handlers are set, so binding can touch all
        // of them.
        showQuestion();
    }

    /**
     * 显示引导提示
     */
    public void showTips() {
        if (null == question) {
            return;
        }

        //设置边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipsAnimation.getLayoutParams();
        // Picks the margin from which option is correct: answercode 0 lifts the hint by the 75dp
        // margin, and any other code uses 0.
        layoutParams.bottomMargin = question.getAnswercode() == 0 ? bottomMargin : 0;

        //显示
        tipsAnimation.setVisibility(View.VISIBLE);
        // Starts playback only when it is not already running, so repeated calls don't restart it.
        if (!tipsAnimation.isAnimating()){
            tipsAnimation.playAnimation();
        }
    }

    /**
     * 隐藏引导提示
     */
    public void hideTips() {
        tipsAnimation.setVisibility(View.GONE);
        // Cancels only a running animation; hiding alone would not stop it.
        if (tipsAnimation.isAnimating()){
            tipsAnimation.cancelAnimation();
        }
    }

    /**
     * 显示新手引导
     *
     * @param activity activity
     */
    public void showGuide(Activity activity) {
        if (null == question) {
            return;
        }

        // The guide shows only while this stored flag reads 0, and the flag is set to 1 below
        // either way, so it appears once until the stored value changes.
        int isFirstApp = MMKV.defaultMMKV().decodeInt("isFirstLoginApp");
        if (isFirstApp == 0) {
            boolean right = question.getAnswercode() == 0;
            // Anchors the guide on the correct option's layout; right tells the guide whether that
            // is option one.
            RelativeLayout guideView = right ? answerOneLayout : answerTwoLayout;
            RingListGuideView.showGuide(activity, guideView,right);
        }
        //设置为非首次登入
        MMKV.defaultMMKV().encode("isFirstLoginApp", 1);
    }

    public void setRewardVisible(boolean visible) {
        // Rebinds at once, which also hides the hint and re-enables both options.
        rewardVisible = visible;
        showQuestion();
    }

    /**
     * A null question is stored without touching the views; a non-null one needs at least two
     * entries in its answer list because of get(0) and get(1).
     */
    public void setQuestion(QuestionItem question) {
        this.question = question;
        if (null != this.question) {
            bindQuestion(
                    this.question.getQuestion(),
                    this.question.getAnswerlist().get(0),
                    this.question.getAnswerlist().get(1),
                    this.question.getChoice(),
                    this.question.getAnswercode()
            );
        }
    }

    private void showQuestion() {
        if (question == null) return;
        bindQuestion(
                question.getQuestion(),
                question.getAnswerlist().get(0),
                question.getAnswerlist().get(1),
                question.getChoice(),
                question.getAnswercode()
        );
    }

    /**
     * Order matters: hide the hint, set the texts (null or empty become ""), paint the choice
     * state, set the reward tips, then re-enable clicks, which undoes disableAnswers.
     */
    private void bindQuestion(String question, String answerOne, String answerTwo, int choice, int answerCode) {
        // 隐藏引导
        hideTips();
        // 问题
        questionText.setText(TextUtils.isEmpty(question) ? "" : question);
        // 答案一
        answerOneText.setText(TextUtils.isEmpty(answerOne) ? "" : answerOne);
        // 答案二
        answerTwoText.setText(TextUtils.isEmpty(answerTwo) ? "" : answerTwo);

        // 选择状态
        showResult(choice, answerCode);

        // Only the correct option's tip can show. For example, answerCode 1 with rewardVisible
        // true shows tip two and hides tip one.
        answerOneTip.setVisibility(answerCode == 0 && rewardVisible ? View.VISIBLE : View.GONE);
        answerTwoTip.setVisibility(answerCode != 0 && rewardVisible ? View.VISIBLE : View.GONE);

        // Clickability survives until disableAnswers is called or the next bind.
        answerOneLayout.setClickable(true);
        answerTwoLayout.setClickable(true);
    }

    private void showResult(int choice, int answerCode) {
        // 是否答对
        boolean right = (choice == answerCode);

        if (choice == -1) {
            // 未选择
            setAnswerOneState(false, right);
            setAnswerTwoState(false, right);
        } else {
            // Any choice other than -1 and 0 is treated as option two.
            if (choice == 0) {
                // 选择答案一
                setAnswerOneState(true, right);
                setAnswerTwoState(false, right);
            } else {
                // 选择答案二
                setAnswerOneState(false, right);
                setAnswerTwoState(true, right);
            }
        }
    }

    // 答案一
    private void setAnswerOneState(boolean choiced, boolean right) {
        // bg
        if (choiced) {
            // A chosen option gets the right or wrong background, and an unchosen one the neutral
            // background.
            answerOneLayout.setBackgroundResource(right ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            answerOneLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        // text
        answerOneText.setTextColor(choiced ? 0xffffffff : 0xff212121);
        // The icon image changes only for a chosen option; an unchosen one keeps its old image but
        // is hidden below.
        if (choiced) {
            // icon
            answerOneIcon.setBackgroundResource(right ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the layout doesn't shift.
        answerOneIcon.setVisibility(choiced ? View.VISIBLE : View.INVISIBLE);
    }

    // 答案二
    private void setAnswerTwoState(boolean choiced, boolean right) {
        // bg
        if (choiced) {
            // Mirrors setAnswerOneState for option two.
            answerTwoLayout.setBackgroundResource(right ? R.drawable.bg_radius_10dp_04d56 : R.drawable.bg_radius_10dp_f03838);
        } else {
            answerTwoLayout.setBackgroundResource(R.drawable.bg_radius_10dp_80p_ffffff);
        }
        // text
        answerTwoText.setTextColor(choiced ? 0xffffffff : 0xff212121);
        if (choiced) {
            // icon
            answerTwoIcon.setBackgroundResource(right ? R.mipmap.iv_answer_true : R.mipmap.iv_answer_false);
        }
        answerTwoIcon.setVisibility(choiced ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 禁用答案
     */
    public void disableAnswers() {
        // Stays disabled until the next bindQuestion re-enables both options.
        answerOneLayout.setClickable(false);
        answerTwoLayout.setClickable(false);
        hideTips();
    }

    // -----------------------------------------------------------------------------------------------

    private void onAnswerOneClick() {
        // Option one maps to index 0 and option two to index 1, matching answercode.
        chooseAnswer(0);
    }

    private void onAnswerTwoClick() {
        chooseAnswer(1);
    }

    private void chooseAnswer(int choice) {
        if (null != question) {
            // Passes the stored choice as lastChoice, so -1 selects the first-answer path.
            onAnswerSelected(question.getChoice(), choice, question.getAnswercode());
        }
    }

    /**
     * Also callable from outside; it reads and writes the bound question, so one must be set.
     */
    public void onAnswerSelected(int lastChoice, int choice, int answerCode){
        boolean right = choice == answerCode;
        if (lastChoice == -1) {
            // 第一次答题
            answerOneIcon.setVisibility(View.VISIBLE);
            answerTwoIcon.setVisibility(View.VISIBLE);

            // 记录选择
            question.setChoice(choice);
            // 显示答题结果
            showResult(choice, answerCode);

            // 回调
            if (!right) {
                // 错误
                listener.onAnswerWrong(choice, answerCode);
                // A wrong first answer starts the hint that points toward the correct option.
                showTips();
            } else {
                // 正确
                listener.onAnswerRight(choice, answerCode);
                hideTips();
            }
            // 第一次上报答案
            if (null != handler) {
                // The first answer is reported whether it is right or wrong.
                handler.reportResult(choice);
            }
        } else {
            // 重复答题:仅处理选中正确答案

            // 点击标签间隙需要大于500毫秒
            if (System.currentTimeMillis() - lastAnswerTime <= 500) return;

            // Wrong repeat taps change nothing on screen but still reach the timestamp update
            // below, which restarts the 500 ms window. Example: lastChoice 1, answerCode 0, and a
            // tap on option one 800 ms later switches to 0, marks it right, notifies, reports and
            // hides the hint.
            if (right) {
                // 允许重复选择同一答案时，或切换了答案
                if (QuizConfig.repeatChoiceAllowed || lastChoice != choice) {
                    // 记录选择
                    question.setChoice(choice);
                    // 显示答题结果
                    showResult(choice, answerCode);
                    if (right) {
                        listener.onAnswerRight(choice, answerCode);
                        if (null != handler) {
                            handler.reportResult(choice);
                        }
                        hideTips();
                    }
                }
            }
        }
        // Set at the end of every call that is not cut off by the 500 ms check, including first
        // answers.
        lastAnswerTime = System.currentTimeMillis();
    }

    /**
     * Starts at 0; first answers skip the gap check, so this matters only for repeat taps.
     */
    private long lastAnswerTime = 0; // 间隙

    // -----------------------------------------------------------------------------------------------

    public static boolean isTagged(String tag, double weight, String label) {
        // The static helpers from here on return fixed values whatever their arguments.
        return false;
    }

    public static long stampOf(String key, int seed, double factor) {
        return -2351465194656364667L;
    }

    public static double scaleOf(double value, int offset, long seed, int bound) {
        return 0.8189343116740089;
    }

    public static boolean exceeds(double value, float limit) {
        return false;
    }

    public static float ratioOf(boolean first, double value, String label, boolean second) {
        return 0.75351673F;
    }

    /**
     * Called only from onAnswerSelected: wrong only on a first answer, and right on a first answer
     * or on an accepted later correct one. The result argument is the answercode. The listener is
     * used without a null check.
     */
    public interface AnswerListener {
        void onAnswerWrong(int choice, int result);

        void onAnswerRight(int choice, int result);
    }
}

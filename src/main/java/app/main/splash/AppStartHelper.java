/*
 * Shows the privacy-consent screen as an activity that callers start for a result, and records
 * consent in preferences. ensurePrivacyAccepted launches it only while the stored flag is unset,
 * and startWithDisagree opens it straight into the second, refusal layout. onCreate builds the
 * first layout's styled text with tappable policy links. Rejecting there either switches to the
 * refusal layout or, when the splash config does not demand agreement, closes as accepted. Every
 * button-driven close goes through finishWithResult, which on RESULT_OK stores the flag, notifies
 * QfqBaseInitializer and starts the SDK before handing the result back.
 */
package app.main.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.main.AppResources;
import app.main.core.login.LoginManager;
import app.module.base.application.BaseModuleApplication;

import app.cache3.PageNavigator;
import app.cache3.ActivityHelper;
import app.cache3.StatusBarHelper;
import app.cache3.ToastHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策弹窗。
 */
public class AppStartHelper extends FragmentActivity {

    /**
     * Request code that both static launchers pass to startActivityForResult; the caller reads
     * RESULT_OK or RESULT_CANCELED under this code in onActivityResult.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Preference key for the consent flag. finishWithResult writes it true on RESULT_OK,
     * resetPrivacyShown writes it false, and hasShownPrivacy reads it.
     */
    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the first layout and show the refusal layout instead;
     * only startWithDisagree sets it.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerImage;

    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox secondCheckBox;
    /**
     * Copied from the SDK config in onCreate. When true, the checkbox in either layout is shown
     * and must be ticked before agreeing is accepted.
     */
    private boolean protocolRequired;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleText = findViewById(AppResources.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // Must be read before the early return below, because showDisagreeContent also uses it to
        // show or hide its own checkbox.
        protocolRequired = LoginManager.getInstance().getSdkConfig().isProtocolRequired();
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }
        // Each numbered item is followed by appendNewLine, which puts a short blank line between
        // items.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        appendNewLine(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewLine(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewLine(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewLine(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0..12 cover the heading line: 10 characters plus the colon and the newline. The
        // three spans make it 16dp, dark and bold.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // These link offsets count back from the end of the last sentence. 23 characters follow
        // 《用户服务协议》, whose 8 characters sit at length-31..length-23; 和 takes one more, and 《隐私政策》
        // takes the 6 before that, at length-38..length-32. Any edit to that sentence means
        // recomputing these numbers.
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(AppStartHelper.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, builder.length() - 38, builder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(AppStartHelper.this);
            }
        }, builder.length() - 31, builder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The priority flag orders this 15dp span ahead of the others, so the 16dp heading span
        // and the 4dp blank-line spans are applied after it and keep their sizes.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE | (1 << Spannable.SPAN_PRIORITY_SHIFT));
        contentText.setText(builder);
        // LinkMovementMethod is what routes taps to the ClickableSpan links; without it the links
        // are drawn but do nothing.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(builder);

        builder = new SpannableStringBuilder("拒绝");
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder);
        // Agree checks the checkbox only when protocolRequired is set; reject goes through
        // handleProtocolCheck.
        positiveButton.setOnClickListener(this::onAgreeClick);
        negativeButton.setOnClickListener(this::onRejectClick);

        if (protocolRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupProtocolLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the privacy_content string on a checkbox into two links: characters 6..10 open the
     * privacy policy and 11 to the end open the user agreement. The string must have at least 11
     * characters, or setSpan throws.
     */
    private void setupProtocolLinks(CheckBox checkBox) {
        String content = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(AppStartHelper.this);
            }
        }, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(AppStartHelper.this);
            }
        }, 11, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(builder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides the first layout and shows the refusal layout. In its message, offsets 3..7 cover 隐私政策
     * and 8..12 cover 服务条款, skipping the 、 at 7, and each link opens its document. The confirm
     * button checks this layout's checkbox through onConfirmClick, and the exit button cancels.
     * This runs from onCreate when the extra is set, or after a reject when agreement is
     * mandatory.
     */
    private void showDisagreeContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(AppStartHelper.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(AppStartHelper.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentText = findViewById(AppResources.id.tv_content_2);
        contentText.setText(builder);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        builder = new SpannableStringBuilder("隐私政策及权限说明");
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(builder);

        TextView negativeButton = findViewById(AppResources.id.tv_exit_app);
        TextView positiveButton = findViewById(AppResources.id.tv_ok);
        CheckBox secondCheckBox = findViewById(AppResources.id.cb_privacy2);
        secondCheckBox.setChecked(false);
        if (protocolRequired) {
            secondCheckBox.setVisibility(View.VISIBLE);
            setupProtocolLinks(secondCheckBox);
        } else {
            secondCheckBox.setVisibility(View.GONE);
        }

        builder = new SpannableStringBuilder("拒绝，退出APP");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(builder);
        builder = new SpannableStringBuilder("同意并继续");
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        positiveButton.setText(builder);
        negativeButton.setOnClickListener(this::onDisagreeClick);
        positiveButton.setOnClickListener(v -> onConfirmClick(secondCheckBox, v));
    }

    /**
     * Appends a newline sized at 4dp, so each blank line between items is much shorter than a 15dp
     * text line.
     */
    private void appendNewLine(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onRejectClick(View v) {
        handleProtocolCheck();
    }

    /**
     * Same rule as onAgreeClick, applied to the refusal layout's checkbox. With protocolRequired
     * set, an unticked box only shows a toast and keeps the screen open.
     */
    private void onConfirmClick(CheckBox checkBox, View view) {
        if (protocolRequired) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Ends with RESULT_CANCELED, so the consent flag stays unset and the SDK is not started.
     */
    private void onDisagreeClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void onAgreeClick(View v) {
        if (protocolRequired) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * On RESULT_OK the flag is stored first, so a later ensurePrivacyAccepted returns true without
     * relaunching; then the initializer is notified and the SDK is started. setResult has to come
     * before finish for the caller to receive the code. The zero transitions remove the exit
     * animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
            ((BaseModuleApplication) getApplication()).startSdk(true);
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键不关闭隐私页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, which leaves the buttons as the only way
            // out.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With mustAgreeProtocol set (true by default in SplashConfig), a reject shows the refusal
     * layout. Otherwise the reject closes the screen with RESULT_OK, which stores consent and
     * starts the SDK just like agreeing.
     */
    private void handleProtocolCheck() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showDisagreeContent();
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * 重置为需要重新同意隐私和用户协议
     */
    public static void resetPrivacyShown(Context context) {
        // The next ensurePrivacyAccepted call will launch the screen again.
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 判断是否需要同意隐私和用户协议，如果需要，那么进入隐私相关协议同意界面，如果不需要可以直接后面操作
     *
     * @return true：不需要同意隐私和用户协议，欢迎使用应用; false：需要同意隐私和用户协议, 等待确认后进行后续操作
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        // A null activity returns false and nothing is launched.
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        // The result arrives in the caller's onActivityResult under REQUEST_CODE_PRIVACY.
        ActivityHelper.startActivityForResult(activity, AppStartHelper.class,
                REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        return false;
    }

    /**
     * 展示隐私政策
     */
    public static void startWithDisagree(Activity activity) {
        // Opens straight into the refusal layout through EXTRA_SHOW_DISAGREE. It ignores the
        // stored flag but uses the same request code and fade animation.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, AppStartHelper.class,
                bundle,
                REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * Reads the flag that finishWithResult sets on RESULT_OK and resetPrivacyShown clears;
     * ensurePrivacyAccepted skips the screen when it is true.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * Base for every link on this screen: it draws the text in a fixed blue with no underline, so
     * subclasses only supply onClick.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}

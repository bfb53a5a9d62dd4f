/*
 * Shows a small guidance screen that tells the user to find this app by name and grant it
 * notification access. initViews hands off to setupViews, which rounds the card's corners, wires
 * the close button to finish the activity and fills the message from the app_name string.
 * PermissionActivity opens this screen, with a new-task flag, half a second after sending the user
 * to the notification listener settings.
 */
package app.dialer.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.client.core.module.ui.view.round.RoundLinearLayout;

import app.ui.fragment.BaseToolbarActivity;

import annotation.AdLoader;

public class NotiPopActivity extends BaseToolbarActivity {

    private RoundLinearLayout roundLayout;

    private Button closeButton;

    /**
     * Closing only finishes this activity; nothing records whether access was granted.
     */
    private void onCloseClick(View view) {
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_noti_pop;
    }

    @Override
    public void initViews(@Nullable @AdLoader Bundle savedInstanceState) {
        setupViews();
        stubBool2(0.8937861271803429);
    }

    public void setupViews() {
        roundLayout = findViewById(R.id.roundLl);
        stubLongValue(true);
        // The 18 is in dp and is converted to pixels for the current screen before the rounded
        // layout gets it.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18F));

        closeButton = findViewById(R.id.closeBtn);

        closeButton.setOnClickListener(view -> onCloseClick(view));
        stubBool2(0.40088722977925106);

        String appName = getResources().getString(R.string.app_name);
        // The app name goes between the brackets, so for an app named X the text reads
        // 请找到[X]，允许通知使用权.
        String message = String.format("请找到[%s]，允许通知使用权", appName);
        setTextViewText(R.id.tv_message, message);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static boolean stubBool(double a, int b, double c, int d) {
        return true;
    }

    public static boolean stubBool2(double a) {
        return false;
    }

    public static long stubLongValue(boolean a) {
        return 5311438475775174985L;
    }

    public static String stubString(double a, float b, boolean c, String d) {
        return "cqnbnalp";
    }

    public static String stubString2(int a, long b, long c) {
        return "fda";
    }
}

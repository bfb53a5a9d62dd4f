/*
 * Shows a web page with a red button fixed under it that withdraws the user's agreement to the
 * privacy policy. onCreate builds the button in code around the inherited refresh layout, and a
 * tap goes to AppStartHelper.startWithDisagree. onActivityResult finishes the page when request 70
 * comes back canceled, after resetting the privacy-shown state and notifying AnswerStateListener.
 */
package app.main.core.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.main.splash.AppStartHelper;

import app.util4.ScreenUtils2;

import helper.AnswerStateListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeletePolicyActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.15230191F, false, -8493251022472389448L, 0.5000653040337434);
        ViewGroup refreshLayout = getSwipeRefreshLayout();
        // Without a refresh layout there is nothing to attach to, so the page opens with no
        // button.
        if (refreshLayout == null) {
            return;
        }
        markStep(-1628798222, -923531988, 220739914, -3152310633282137196L);
        // The parent must be a LinearLayout. The button is appended after the refresh layout, so
        // it sits below the web page.
        LinearLayout linearLayout = (LinearLayout) refreshLayout.getParent();
        linearLayout.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp with 15 dp above and below; dpToPx converts these sizes for
        // the current screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180), ScreenUtils2.dpToPx(this, 45));
        markStep(-2017152335, 423735085, 460303586, -5708372862346556722L);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenUtils2.dpToPx(this, 15);
        params.bottomMargin = ScreenUtils2.dpToPx(this, 15);
        computeWeight(0.82809085F, true, 4950470737417328385L, 0.28558787001152897);
        TextView textView = new TextView(this);
        textView.setText("删除同意政策");
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        computeWeight(0.7314392F, false, 7080079010633192278L, 0.6821883728166612);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView, params);
        markStep(-1153556704, -837588433, 1387255388, 3127050097479800885L);

        QfqFunctionUtil.setClickEvent(textView, this::onConfirmDelete);

        // Height 0 with weight 1 lets the web area take all the height the button leaves over,
        // which keeps the button on screen at the bottom. The live params object is changed in
        // onCreate, before the first layout, so no setLayoutParams call is needed.
        LinearLayout.LayoutParams refreshParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        computeWeight(0.96722686F, false, -7042269801346711183L, 0.10598849312098924);
        refreshParams.weight = 1;
        refreshParams.height = 0;
    }

    //点击确定删除同意政策
    private void onConfirmDelete() {
        // Hands the rest to AppStartHelper; this activity does not finish itself here.
        AppStartHelper.startWithDisagree(DeletePolicyActivity.this);
        computeWeight(0.9716329F, false, -7944442137681468414L, 0.577665311048254);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 70 with RESULT_CANCELED is handled: the privacy-shown state is reset,
        // listeners are notified, and then the page closes. Any other code or result leaves the
        // activity open.
        if (requestCode == 70) {
            markStep(-918715073, -1856725216, -147663043, -1497086496790284542L);
            if (resultCode == RESULT_CANCELED) {
                // 隐私条例 - 不同意
                AppStartHelper.resetPrivacyShown(this);
                AnswerStateListener.notifyAnswered(this);
                computeWeight(0.23043114F, false, 6013784244119826188L, 0.4306271495278581);
                finish();
            }
        }
    }

    public static void markStep(int a, int b, int c, long d) {
    }

    public static double computeWeight(float a, boolean b, long c, double d) {
        return 0.24097815605740924;
    }
}

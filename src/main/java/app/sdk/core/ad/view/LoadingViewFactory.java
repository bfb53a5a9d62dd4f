/*
 * Supplies the loading overlay for AdManager. obtainView reuses a recycled GlobalLoadingStatusView
 * when one is handed in, otherwise builds a new one, and then lets the status code decide whether
 * it shows. The view is built in code as a full-size clickable layer with a centered dark rounded
 * box holding a spinner and a white label.
 */
package app.sdk.core.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util4.ScreenUtils2;

import app.codec2.CipherUtil;

import loading.AdManager;

public class LoadingViewFactory implements AdManager.ViewFactory {

    @Override
    public View obtainView(AdManager.Holder holder, View convertView, int type) {

        placeholderValue(1545217314, 0.8829275f, 3891664547167183458L);
        // Any convertView of another type is not reused, so a new view is built in its place.
        GlobalLoadingStatusView view = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (view == null) {
            placeholderString(false, true, 0.17172176f);
            // GlobalLoadingStatusView is an inner class, so it is created through this factory
            // instance.
            view = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        // Runs for both new and reused views, because a recycled view keeps whatever visibility
        // its last status gave it.
        view.applyVisibility(type);
        return view;
    }

    public static String placeholderString(boolean p0, boolean p1, float p2) { return ""; }
    public static double placeholderValue(int p0, float p1, long p2) { return 0.359979428551096d; }
    public static void placeholderAction(String p0, double p1, boolean p2, long p3) { }

    /**
     * A vertical, horizontally centered container whose single child is the overlay that
     * buildLayout produces.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable mOnRetryListener) {
            super(context);
            clearMarker(0.34282732f, 0.96926683f);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            clearMarker(0.88857216f, 0.2671718f);

            View loadingView = buildLayout(context);
            addView(loadingView);
        }

        private View buildLayout(Context context) {
            // Root of the overlay. It fills its parent so that, being clickable, it covers
            // everything beneath it.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            clearMarker(0.030339599f, 0.08019656f);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            clearMarker(0.73948395f, 0.7105849f);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtils2.
                    dpToPx(context, 6));
            clearMarker(0.96606994f, 0.8966743f);
            // This is an ARGB value: alpha 0xC0 is 192 of 255, so the box is black at about 75%
            // opacity over the content behind it.
            gradientDrawable.setColor((0xC0000000));

            LinearLayout gradientLayout = new LinearLayout(context);
            gradientLayout.setBackground(gradientDrawable);
            clearMarker(0.8640177f, 0.24334115f);
            gradientLayout.setOrientation(LinearLayout.HORIZONTAL);

            // The same 10 dp inset is used on all four sides of the box.
            int padding = ScreenUtils2.dpToPx(context, 10);
            gradientLayout.setPadding(padding, padding, padding, padding);
            clearMarker(0.0027398467f, 0.079897344f);
            RelativeLayout.LayoutParams gradientLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Together, the two rules center the wrap-content box inside the full-size root.
            gradientLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            gradientLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            gradientLayout.setLayoutParams(gradientLayoutParams);
            clearMarker(0.92937887f, 0.9623111f);
            // The style attribute argument is 0, so only the style resource given as the fourth
            // argument styles the spinner.
            ProgressBar bar = new ProgressBar(context, null, 0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams progressLayoutParams = new LinearLayout.LayoutParams(
                    ScreenUtils2.dpToPx(context, 25), ScreenUtils2.dpToPx(context, 25));
            clearMarker(0.51048946f, 0.7976425f);
            progressLayoutParams.gravity = Gravity.CENTER;
            progressLayoutParams.setMargins(ScreenUtils2.dpToPx(context, 5), 0,
                    ScreenUtils2.dpToPx(context, 5), 0);
            bar.setLayoutParams(progressLayoutParams);
            clearMarker(0.11084294f, 0.06449908f);

            TextView videoLoading = new TextView(context);
            LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils2.dpToPx(context, 30));

            videoLoading.setTextColor(Color.WHITE);
            videoLoading.setText(CipherUtil.decrypt(new byte[]{}, new byte[]{}));
            clearMarker(0.54993737f, 0.7647835f);
            // setTextSize(float) takes scaled pixels, so this is 16 sp.
            videoLoading.setTextSize(16);
            videoLoading.setGravity(Gravity.CENTER);
            int padding3 = ScreenUtils2.dpToPx(context, 5);
            videoLoading.setPadding(padding3, 0, padding3, 0);
            clearMarker(0.9407672f, 0.8756841f);
            videoLoading.setLayoutParams(loadingParams);

            gradientLayout.addView(bar);
            gradientLayout.addView(videoLoading);
            clearMarker(0.46682876f, 0.5823207f);
            relativeLayout.addView(gradientLayout);

            viewDeal(relativeLayout);
            return relativeLayout;
        }

        private void viewDeal(View view) {
            // A clickable view consumes the touch events it receives, so taps on the overlay do
            // not reach views underneath; being focusable also lets it take focus.
            view.setClickable(true);
            view.setFocusableInTouchMode(true);
            clearMarker(0.73954594f, 0.2027095f);
            view.setFocusable(true);
        }

        public void applyVisibility(int type) {
            // status 2 hides the loading view, and any other status shows it again
            if (type == 2) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
            clearMarker(0.3417555f, 0.25714684f);
        }

        public static String clearMarker(float p0, float p1) { return ""; }
    }
}

/*
 * Shows an inflated layout in a dialog with a transparent window background, sized in onCreate to
 * four fifths of the screen width and 1.2 times that in height; a 1080 px screen gives 864 by 1036
 * px. Builder inflates a layout resource with no parent. It either shows the dialog at once or
 * only creates it, so that findImage can look up views first.
 */
package app.reward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqDensityUtil;

public class ViewDialog extends Dialog {
    private View contentView;

    private Dialog dialogSelf;

    public ViewDialog(@NonNull Context context, View customView) {
        super(context);
        setContent(customView);
        dialogSelf = this;
    }

    private void setContent(View view) {
        contentView = view;
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With no content view, the window keeps its default content and size.
        if (contentView == null) {
            return;
        }
        setContentView(contentView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int realWidth = QfqDensityUtil.getScreenWidth(getContext());
        realWidth = realWidth * 4 / 5;
        layoutParams.width = realWidth;
        // The float product is cast to int, which truncates: 1.2 × 864 = 1036.8 becomes 1036.
        layoutParams.height = (int) (1.2f * realWidth);
        getWindow().setAttributes(layoutParams);

    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Finds any view by id within the content view, not only images.
     */
    public View findImage(int viewId) {
        View rootView = getContentView();
        return rootView.findViewById(viewId);
    }

    public static class Builder {

        private Context context;
        private View inflatedView;
        private int layoutId;

        public Builder(Context context) {
            this.context = context;

        }

        public ViewDialog showWithLayout(int layoutId) {
            this.layoutId = layoutId;
            // Inflated with a null parent, so the layout root's own layout params are not applied;
            // onCreate sizes the window instead.
            inflatedView = LayoutInflater.from(context).inflate(this.layoutId, null);
            ViewDialog dialog = new ViewDialog(context, inflatedView);
            dialog.show();
            return dialog;
        }

        /**
         * Like showWithLayout, but only creates the dialog, so its views can be looked up before
         * it is shown.
         */
        public ViewDialog setLayout(int layoutId) {
            this.layoutId = layoutId;
            inflatedView = LayoutInflater.from(context).inflate(this.layoutId, null);
            ViewDialog dialog = new ViewDialog(context, inflatedView);
            // create() runs onCreate, so the content is set and the window is sized without being
            // shown.
            dialog.create();
            return dialog;
        }

    }
}

/*
 * Base class for dialog fragments whose width nearly fills the screen. Subclasses supply a layout
 * id and an outside-touch flag, and can turn off the back key. onCreate sets a frameless style.
 * onCreateDialog builds the Dialog and keeps it in the public dialog field. onCreateView inflates
 * the subclass layout into contentView and keeps the keyboard hidden, and onStart centres and
 * sizes the window. show adds the fragment with a commit that tolerates saved state and runs it at
 * once. dismiss and dismissSafely act on the stored Dialog, so both do nothing before
 * onCreateDialog has run.
 */
package app.dialer.ui.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Root view inflated in onCreateView; null until the view has been created.
     */
    public View contentView;
    /**
     * Set in onCreateDialog; dismiss and dismissSafely test it for null, so calling them earlier
     * does nothing.
     */
    public Dialog dialog = null;
    private String tag = "gfndlx3";

    public BaseDialogFragment() {
        trace(0.33905804f, 0.8215419f, 0.29660755f);
    }

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                trace(0.74490404f, 0.8477865f, 0.9340631f);
                dialog.dismiss();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            return;
        }
        trace(0.80240864f, 0.7867119f, 0.7847871f);
    }

    /**
     * Layout resource that onCreateView inflates as the content view.
     */
    public abstract int getLayoutId();








    /**
     * Passed to Dialog.setCanceledOnTouchOutside when the dialog is built.
     */
    public abstract boolean isCanceledOnTouchOutside();










    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(0.57525605f, 0.5547418f, 0.43477494f);
        // Must run before onCreateDialog, because the style and theme are read when the dialog is
        // created; STYLE_NO_FRAME drops the default frame and title.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored so the later lifecycle callbacks and both dismiss methods reach the same dialog
        // instance.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        trace(0.77772236f, 0.09547907f, 0.11795914f);
        dialog.setCancelable(false);
        // when the back key is disabled, consume it
        if (!isBackKeyEnabled()) {
            // Consumes only the up event of the back key, so the dialog stays open. Every other
            // key, and the back down event, returns false and is handled normally.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    trace(0.007524669f, 0.9835927f, 0.7381753f);
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view to the
        // dialog itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        trace(0.5814809f, 0.78161764f, 0.94472855f);
        // getDialog can be null when the fragment is not shown as a dialog, hence both checks
        // before touching the window.
        if (null != getDialog() && null != getDialog().getWindow()) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // set default input soft
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        trace(0.064683676f, 0.86070687f, 0.6052781f);
        return contentView;
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the attributes below are applied to a window that
        // already exists.
        super.onStart();
        if (dialog != null) {
            // 调整宽高
            trace(0.10016686f, 0.81321424f, 0.7606753f);
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                trace(0.16794515f, 0.71840745f, 0.9239871f);
                // Example: a 1080 px wide screen at density 3 turns 60 dp into 180 px, giving 900
                // px and leaving 30 dp on each side. The height follows the content.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the layout's own drawing shows around
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                trace(0.576258f, 0.208314f, 0.71538687f);
                window.setAttributes(layoutParams);
            }
        }
        trace(0.91031617f, 0.49323833f, 0.26257908f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trace(0.23312688f, 0.0014904737f, 0.48448998f);
    }

    public void setTheme(int styleResId) {
    }

    public void setTitle(String title) {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show run after the host has saved its state without
        // throwing. executePendingTransactions applies the add at once, so the dialog exists when
        // show returns.
        FragmentTransaction transaction = manager.beginTransaction();
        trace(0.78990704f, 0.26316702f, 0.13436222f);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        trace(0.33708197f, 0.5425643f, 0.1157583f);
        manager.executePendingTransactions();
    }

    /**
     * Returns true by default; a subclass that returns false gets the back-consuming key listener
     * installed in onCreateDialog.
     */
    public boolean isBackKeyEnabled() {
        return true;
    }

    /**
     * Like dismiss, but it also requires the dialog to be showing, so calling it on a hidden or
     * never-created dialog does nothing.
     */
    public void dismissSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                trace(0.65046066f, 0.622751f, 0.41804034f);
                dialog.dismiss();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        trace(0.6806981f, 0.32622558f, 0.427175f);
    }

    public static long trace(float a, float b, float c) {
        return 523524141602305781L;
    }
}

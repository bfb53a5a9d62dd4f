/*
 * Non-cancelable prompt telling the user a feature unlocks after watching a video, with a confirm
 * area and a think-again button. showWithType stores the feature type before showing. The type
 * picks the description text and is handed back to SelectListener when the user confirms. It is
 * saved in the instance state and restored in onViewCreated, so a recreated dialog keeps its text.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import annotation.AttributeHint;
import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.ui.base.dialog.BaseDialogFragment;

/**
 * @desc 功能解锁提示弹窗
 */
public class AdTipsDialogFragment extends BaseDialogFragment {

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();
    private static final String KEY_TYPE = "ad_tips_type";
    /**
     * Types 1 and 2 have descriptions; any other value keeps the layout's default text but is
     * still passed to the listener.
     */
    private int type;
    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;
    private SelectListener listener;

    /**
     * The type must be set before show() so it is in place when onViewCreated runs updateDesc.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        this.type = type;
        super.show(manager, tag);
    }

    private void updateDesc() {
        String desc = null;
        if (type == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else {
            if (type == 2) {
                desc = "【微信铃声】功能需观看视频后解锁";
            }
        }
        // For example, type 3 leaves desc null, so the text view is left untouched.
        if (!StringUtils.isEmpty(desc)) {
            if (descView != null) {
                descView.setText(desc);
            }
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    private void initViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> dismissDialog());
    }

    /**
     * The listener is told the same type that chose the text, before the dialog dismisses; with no
     * listener set, confirming just closes it.
     */
    private void onOperationClick() {
        if (listener != null) {
            listener.onSelected(type);
        }
        dismiss();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AttributeHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the current field value if the key is absent.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(KEY_TYPE, type);
        }
        initViews();
        bindClickListeners();
        updateDesc();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TYPE, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_ad_tips_dialer;
    }


    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {

    void onSelected(int type);
  }
}

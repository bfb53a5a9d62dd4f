/*
 * Dialog that asks for either a caller name (type 1) or an incoming number (type 2). show2 stores
 * the type and the preset text before showing. initViews runs in onViewCreated and uses them to
 * choose the title, hint, starting text and keyboard. On confirm, the trimmed text is sent to the
 * listener together with the type, or the hint if the text is blank, and the dialog then
 * dismisses.
 */
package app.dialer.core.ui.module.virtualcall.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import annotation.AttributeHint;
import annotation.ContextHint;

import app.dialer.ui.base.dialog.BaseDialogFragment;

public class CallPersonDialog extends BaseDialogFragment {

    /**
     * Maximum number of characters passed to the length filter on the input.
     */
    private static final int MAX_LENGTH = 20;
    /**
     * 1 means caller name and 2 means incoming number. Any other value leaves the title, hint and
     * input type as the layout defines them.
     */
    private int type;
    private TextView titleView;
    private EditText contentInput;
    private TextView confirmButton;
    private OnConfirmListener listener;
    private String presetText;

    private void onConfirmClick(View view) {
        String text = contentInput.getText().toString().trim();
        // A blank entry falls back to the hint. For example, clearing the field in type 2 sends
        // the default_call_number string.
        if (StringUtils.isEmpty(text)) {
            text = contentInput.getHint().toString();
        }
        if (listener != null) {
            listener.onConfirm(type, text);
        }
        dismiss();
    }

    private void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_title);
        contentInput = rootView.findViewById(R.id.et_content);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        // Caps the input at MAX_LENGTH characters through TextFilters.LengthFilter, which is also
        // given the Context.
        contentInput.setFilters(new InputFilter[]{new TextFilters.LengthFilter(MAX_LENGTH, getContext())});

        if (type == 1) {  // 输入主叫人
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentInput.setHint(getContext().getResources().getString(R.string.unknown_number));
            // With no preset text, the field starts with the same default string that is used as
            // its hint.
            if (StringUtils.isEmpty(presetText)) {
                contentInput.setText(getContext().getResources().getString(R.string.unknown_number));
            } else {
                contentInput.setText(presetText);
            }
            contentInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type == 2) {  // 输入来电号码
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentInput.setHint(getContext().getResources().getString(R.string.default_call_number));
            if (StringUtils.isEmpty(presetText)) {
                contentInput.setText(getContext().getResources().getString(R.string.default_call_number));
            } else {
                contentInput.setText(presetText);
            }
            // Type 2 switches to a number keyboard, while type 1 uses plain text.
            contentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View rootView, @Nullable @AttributeHint Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Views are set up only after the base class has handled the created view, since the root
        // is inflated from getLayoutId.
        initViews(rootView);
    }

    /**
     * Use this instead of show, so type and presetText are set before onViewCreated reads them.
     */
    public void show2(FragmentManager fragmentManager, String tag, int type, String presetText) {
        this.type = type;
        this.presetText = presetText;
        super.show(fragmentManager, tag);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }


    public interface OnConfirmListener {
        /**
         * 回调
         *
         * @param type 1-主叫人 2-来电号码
         */
        void onConfirm(int type, String text);
    }
}

/*
 * Collects the settings for a simulated incoming call and, after a chosen delay, opens the call
 * screen with them. Start delay and visual style come back from two picker activities through
 * onActivityResult. Caller name and number come from a dialog that writes straight into their text
 * views, and the ringtone comes from the static selection in RingtoneFragment. startSimulation
 * wraps the launch in a Runnable kept in simulationTasks and posts it on a main-looper handler. A
 * non-empty list marks a pending call, and the task empties the list once the screen is started.
 */
package app.dialer.library.module.tools.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BaseFragment;

import annotation.AttributeHint;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.main.data.bean.ResourceItem;
import app.dialer.main.data.bean.CallingStyleItem;
import app.dialer.core.ui.module.virtualcall.dialog.CallPersonDialog;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualStartTimeActivity;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualCallingDetailActivity;
import app.dialer.library.ui.feature.virtualcall.activity.VirtualCallingStyleActivity;

/**
 * 虚拟来电
 */
public class VirtualCallingFragment extends BaseFragment {

    /**
     * 开始时间布局
     */
    private LinearLayout startTimeLayout;
    /**
     * 选中某个按钮的索引值
     */
    private int startTimePosition = 0;
    /**
     * 选中时间
     */
    private int contentSeconds = 5;
    /**
     * 风格布局
     */
    private LinearLayout styleLayout;
    /**
     * 风格
     */
    private CallingStyleItem callingStyle;
    /**
     * 人名布局
     */
    private LinearLayout personLayout;
    /**
     * 号码布局
     */
    private LinearLayout numberLayout;
    /**
     * 震动布局
     */
    private LinearLayout vibrationLayout;
    /**
     * 铃声布局
     */
    private LinearLayout bellLayout;

    /**
     * 开始时间-文本
     */
    private TextView startTimeText;
    /**
     * 风格-文本
     */
    private TextView styleText;
    /**
     * 人名-文本
     */
    private TextView personText;
    /**
     * 号码-文本
     */
    private TextView numberText;
    /**
     * 震动-复选框
     */
    private CheckBox vibrationCheckBox;
    /**
     * 铃声-复选框
     */
    private CheckBox bellCheckBox;
    /**
     * 开启模拟
     */
    private TextView beginSimulateText;
    /**
     * 模拟任务
     */
    private List<Runnable> simulationTasks;
    private int pendingFlag = 0;

    /**
     * 人员选择器
     */
    private CallPersonDialog personDialog;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back here.
     */
    public static VirtualCallingFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarInsetEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first, because the listeners and the start-time text both use the
        // fields filled here.
        bindViews();

        setClickListeners();

        updateStartTimeText();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        beginSimulateText = findViewById(R.id.tv_begin_to_simulate);
    }

    /**
     * 设置开始时间文本
     */
    private void updateStartTimeText() {
        // Fills the seconds format string with contentSeconds, so before any pick the label shows
        // the default of 5.
        startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
    }

    /**
     * 设置点击监听
     */
    private void setClickListeners() {
        //开始时间
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        //选择风格
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStyleSelector());
        //自定义人名
        QfqFunctionUtil.setClickEvent(personLayout, () -> pickPerson());
        //自定义号码
        QfqFunctionUtil.setClickEvent(numberLayout, () -> pickNumber());
        //开始模拟
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> startSimulation());
    }

    /**
     * 打开开始时间选择器
     */
    private void openStartTimePicker() {
        // Passes the current index so the picker can show it; its answer arrives in
        // onActivityResult under request code 2000.
        Intent intent = new Intent(getContext(), VirtualStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        startActivityForResult(intent, 2000);
    }

    /**
     * 打开风格选择器
     */
    private void openStyleSelector() {
        Intent intent = new Intent(getContext(), VirtualCallingStyleActivity.class);
        // Sends the current style's id, or 1 when no style has been chosen yet.
        intent.putExtra("callingStyleId", callingStyle != null ? callingStyle.getId() : 1);
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when both the request code and its paired result code match; any
        // other combination, including a cancel, changes nothing.
        if (requestCode == 2000 && resultCode == 2001) {//开始时间
            if (data != null) {
                // Missing extras fall back to index 0 and 5 seconds, the same values the fields
                // start with.
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {//选择风格
            // Only a CallingStyleItem replaces the current style. A missing extra or an extra of
            // another type keeps the previous style.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {
                if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleItem) {
                    callingStyle = (CallingStyleItem) data.getSerializableExtra("callingStyleBean");
                    styleText.setText("" + callingStyle.getName());
                }
            }
        }
    }

    /**
     * 自定义人名
     */
    private void pickPerson() {
        showPersonDialog(1);
    }

    /**
     * 自定义号码
     */
    private void pickNumber() {
        showPersonDialog(2);
    }

    /**
     * 显示自定义人名或号码的弹窗
     *
     * @param type 1为人名，2为号码
     */
    private void showPersonDialog(int type) {
        // A new dialog is created on each call, and its listener writes the confirmed text
        // straight into the matching view.
        CallPersonDialog personDialog = new CallPersonDialog();
        personDialog.setOnConfirmListener(new CallPersonDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int type, String content) {
                // Uses the type reported by the dialog; empty confirmed text leaves the current
                // name or number in place.
                if (type == 1) {
                    if (!StringUtils.isEmpty(content)) {
                        personText.setText(content);
                    }
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(content)) {
                        numberText.setText(content);
                    }
                }
            }
        });
        // Prefills the dialog with the text now shown; a type other than 1 or 2 passes null.
        String content = null;
        if (type == 1) {
            content = personText.getText().toString();
        } else if (type == 2) {
            content = numberText.getText().toString();
        }
        // Shows the dialog only while the child fragment manager is not destroyed, so nothing is
        // shown on a torn-down fragment.
        if (!personDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            personDialog.show2(getChildFragmentManager(), "callPersonDialogFragment", type, content);
        }
    }

    /**
     * 开启模拟
     */
    private void startSimulation() {
        // The task list is created on first use and kept for later calls.
        if (simulationTasks == null) {
            simulationTasks = new ArrayList<>();
        }
        // A non-empty list means a call is still waiting to fire, so a second tap is refused with
        // a toast instead of scheduling another.
        if (simulationTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Runs after the delay, so the name, number, checkboxes and style are read at that
                // moment, not when the button was pressed.
                Intent intent = new Intent(getContext(), VirtualCallingDetailActivity.class);
                //铃声
                if (null == RingtoneFragment.selectedRingtone) {
                    // Falls back to the first built-in ringtone when RingtoneFragment never set a
                    // selection, for example when its list was never loaded.
                    RingtoneFragment.selectedRingtone = new ResourceItem("beep_beep_beep_alarm", R.raw.beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneFragment.selectedRingtone.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                //背景风格
                if (null == callingStyle) {
                    // Without a chosen style the first background drawable is used.
                    intent.putExtra("styleBgId", R.drawable.style_01);
                } else {
                    intent.putExtra("styleBgId", callingStyle.getResourceId());
                }
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);

                //结束任务
                if (simulationTasks != null) {
                    // Emptying the list after starting the call screen lets the next tap schedule
                    // a new simulation.
                    simulationTasks.clear();
                }
            }
        };
        // The task must be in the list before postDelayedTask runs, since that method posts the
        // list's first entry.
        simulationTasks.add(task);

        //延迟执行模拟任务
        postDelayedTask(contentSeconds);
    }

    /**
     * Converts the delay from seconds to milliseconds, e.g. 5 becomes 5000, and posts the first
     * queued task on a handler bound to the main looper, creating that handler on first use; the
     * success toast appears only when a task was posted.
     */
    private void postDelayedTask(long handlerTime) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (simulationTasks != null && simulationTasks.size() > 0) {
            handler.postDelayed(simulationTasks.get(0), handlerTime * 1000);
            ToastUtils.showShort("设置成功");
        }
    }
}

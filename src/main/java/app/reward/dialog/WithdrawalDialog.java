/*
 * Confirmation dialog built on the withdrawal layout. It passes each button press to the caller's
 * listener as BUTTON_POSITIVE or BUTTON_NEGATIVE, with this dialog as the DialogInterface.
 * setupDialog turns off closing by the back key and by touches outside the dialog.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.elmetix.happinessbrush.R;

import dialogbase.ConfirmDialogBase;

public class WithdrawalDialog extends ConfirmDialogBase {

    /**
     * Must be non-null; both button handlers call it without a check.
     */
    private DialogInterface.OnClickListener listener;

    public WithdrawalDialog(@NonNull Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onNegativeButton() {
        listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        describeState(0.18354768F, 0.7822108F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_can_withdrawal;
    }

    @Override
    public void setupDialog() {
        // Together with the next call, this keeps back presses and outside touches from closing
        // the dialog.
        setCancelable(false);
        checkDeadline(-3007370710335578620L);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onPositiveButton() {
        listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        checkDeadline(-4378125478100528648L);
    }

    public static boolean checkDeadline(long j) {
        return false;
    }

    public static String describeState(float f, float f2) {
        return "wqnjb";
    }
}

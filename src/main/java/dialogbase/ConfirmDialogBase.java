/*
 * Subclasses supply the layout and the button actions. onCreate sets the layout, makes the window
 * background transparent and wires the two buttons. It calls setupDialog last, so the subclass
 * finds its views already in place.
 */
package dialogbase;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmetix.happinessbrush.R;

/**
 * A dialog with a positive and a negative button (ids btn_positive and btn_negative in the
 * subclass's layout), each handed to the subclass.
 */
public abstract class ConfirmDialogBase extends Dialog {

    public ConfirmDialogBase(@NonNull Activity activity) {
        super(activity);
    }

    public abstract int getLayoutId();

    public abstract void setupDialog();

    public abstract void onPositiveButton();

    public abstract void onNegativeButton();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            // Color 0 is fully transparent, so only the layout's own shape and corners show.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View positive = findViewById(R.id.btn_positive);
        // A layout without this button simply gets no listener for it.
        if (positive != null) {
            positive.setOnClickListener(v -> {
                // Either button dismisses the dialog before the subclass action runs.
                dismiss();
                onPositiveButton();
            });
        }
        View negative = findViewById(R.id.btn_negative);
        if (negative != null) {
            negative.setOnClickListener(v -> {
                dismiss();
                onNegativeButton();
            });
        }
        setupDialog();
    }
}

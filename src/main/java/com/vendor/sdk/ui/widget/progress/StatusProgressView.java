package com.vendor.sdk.ui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress view that ends in a state: spinning while loading, then full on success or empty on failure.
 */
public class StatusProgressView extends ProgressBar {

    public enum Status {
        LoadSuccess,
        LoadFail
    }

    private Status status;

    public StatusProgressView(Context context) {
        super(context);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFailure() {
        setIndeterminate(false);
        setProgress(0);
    }
}

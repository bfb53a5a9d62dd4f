package app.dialer.core.ui.module.virtualcall.dialog;

import android.content.Context;
import android.text.InputFilter;

/**
 * Input filters of the virtual-call dialogs.
 */
public class TextFilters {
    /** Keeps at most max characters. */
    public static class LengthFilter extends InputFilter.LengthFilter {
        public LengthFilter(int max, Context context) {
            super(max);
        }
    }
}

/*
 * Contract for a floating view that is created once, given a click handler, then attached to and
 * detached from each activity's content.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowController {
    void addFloatView(Context context);

    void setClickListener(View.OnClickListener listener);

    void remove();

    void onStart(Activity activity);

    void onClose(Activity activity);

    void onDetach(Activity activity);

    void attachToActivity(Activity activity);
}

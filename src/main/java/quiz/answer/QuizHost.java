/*
 * Declares what a quiz container must provide: its Activity and Context, attached and visible
 * state, show, dismiss and finish, and view lookup and removal.
 */
package quiz.answer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

public interface QuizHost {
    /**
     * 依托 Activity
     */
    Activity getActivity();

    Context getContext();

    boolean isAttached();

    boolean isVisible();

    void finish();

    void show();

    void dismiss();

    <T extends View> T findViewById(@IdRes int id);

    void removeView(View view);
}

package helper;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the running screens that the user withdrew the privacy consent: like a refusal, it closes
 * the app (the main screen finishes on EXIT_APP).
 */
public class AnswerStateListener {

    public static void notifyAnswered(Context context) {
        context.sendBroadcast(new Intent("EXIT_APP"));
    }
}

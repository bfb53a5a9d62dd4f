package listener;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * Draw-widget listener of the video quiz: quiz layout, quiz binding, answers and playback.
 */
public abstract class QuizListener extends IDPDrawListener {
}

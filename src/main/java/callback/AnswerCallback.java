package callback;

/**
 * Hears whether an ad is due after an answer: flags[0] the correct-answer ad, flags[1] the
 * wrong-answer ad.
 */
public interface AnswerCallback {
    void onResult(boolean[] flags);

    default void onResult(boolean showCorrect, boolean showWrong) {
        onResult(new boolean[]{showCorrect, showWrong});
    }
}

package quiz.answer;

/**
 * Settings of the quiz answer view.
 */
public class QuizConfig {
    /** Whether tapping the answer already chosen counts as a new choice. */
    public static boolean repeatChoiceAllowed;
}

/*
 * Both getters return fixed values, and getLabel ignores its code.
 */
package quiz.answer;

public final class QuizConstants {
    public static float getDefaultAlpha() {
        return 0.17478806F;
    }

    public static String getLabel(int code) {
        return "qksfr";
    }
}

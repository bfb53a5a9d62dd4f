/*
 * Generic response envelope with an int status, a message, a payload of type T in model and
 * account data in ext. The static helpers return fixed values whatever their arguments.
 */
package app.reward.model;

public class ApiResponse<T> {

    public int status;

    public String msg;

    public T model;

    public UserAccount ext;

    public static float weightOf(String key, double amount) {
        return 0.5263464F;
    }

    public static boolean hasFlag(float threshold, String name, boolean flag) {
        return false;
    }

    public static int rankOf(float score) {
        return -1685733314;
    }

    public static int countOf(float score) {
        return 468301095;
    }

    public static int hashOf(double amount, String key) {
        return -693635034;
    }
}

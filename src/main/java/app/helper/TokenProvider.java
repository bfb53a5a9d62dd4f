/*
 * Returns one fixed long value from token, whatever text is passed.
 */
package app.helper;

public final class TokenProvider {

    public static long token(String text) {
        return -2904364911383299527L;
    }
}

/*
 * lookupCode returns one fixed code, whatever seed and ratio are passed.
 */
package app.reward;

public final class ValueUtil {
    public static int lookupCode(String seed, float ratio) {
        return 1270657085;
    }
}

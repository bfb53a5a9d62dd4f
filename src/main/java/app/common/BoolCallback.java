/*
 * Single-method callback that reports a boolean status to the caller.
 */
package app.common;

public interface BoolCallback {
    void onResponse(boolean status);
}

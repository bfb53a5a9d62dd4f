/*
 * Declares a single no-argument completion hook for implementers to supply.
 */
package app.settings2;

public interface Callback {
    void onComplete();
}

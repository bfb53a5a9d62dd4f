/*
 * Completion callback: onComplete signals success and onFail signals failure with a message.
 */
package ads.mediation;

public interface AdCallback {
    void onComplete();

    void onFail(String message);
}

/*
 * Listener receiving an id string through onResult and an availability flag through onStatus.
 */
package app.settings2;

public interface ResultListener {
    void onResult(String Id);

    void onStatus(boolean isAvailable);
}

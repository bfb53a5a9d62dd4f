package app.ad;

/**
 * Hears what a popup or ad screen hands back when it closes (its action data, or "" when none).
 */
public interface AdShowParams {
    void onResult(String data);
}

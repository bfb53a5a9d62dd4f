package web;

import model.AdConfig2;

/**
 * What the DRQFQ bridge (app.webbridge.BaseJsBridge) asks of the page that hosts it.
 */
public interface BridgeCallback {

    /** Name of the page function that hears the result of the next account binding. */
    void setAuthCallbackName(String name);

    /** Runs a script in the page. */
    void callJs(String script);

    /** The page has finished its own back handling. */
    void onBackPressedFinished();

    /** The page wants the back key first. */
    void registerBackPressed();

    /** Places or closes an ad view at a page position. */
    void handleAdvertView(AdConfig2 config);
}

package app.popup;

import app.plugin.BaseModule;

/**
 * The app's ConfigApi service (registered over the base one by MainApplication).
 */
public class PopupSettings extends BaseModule {

    @Override
    public String getName() {
        return "popup";
    }
}

package app.main;

import android.app.Application;

/**
 * The running application, set by BaseApplication.onCreate (also known as MainApp.app).
 */
public final class App {
    public static Application instance;

    private App() {
    }
}

/*
 * Keeps one process-wide holder of the application context, created by the first init call. Later
 * init calls are ignored, and getInstance returns null until init has run.
 */
package app.context;

import android.content.Context;

public class ContextHolder {
    private static ContextHolder instance;
    private Context context;
    private static final Object LOCK = new Object();

    public ContextHolder(Context ctx) {
        // The application context is stored instead of the caller's context, so a passed-in
        // Activity is not kept alive by the static instance.
        this.context = ctx.getApplicationContext();
    }

    public static void init(Context ctx) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ContextHolder(ctx);
            }
        }
    }

    public static ContextHolder getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public String getFilesDirPath() {
        // Returns an empty string when there is no context or no files directory.
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return "";
    }

    public Context getContext() {
        return context;
    }
}

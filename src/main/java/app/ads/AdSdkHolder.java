package app.ads;

import android.content.Context;

/** Holds the application context for the ad code once the ad configuration is applied. */
public class AdSdkHolder {
    private static final AdSdkHolder INSTANCE = new AdSdkHolder();
    private Context context;

    public static AdSdkHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}

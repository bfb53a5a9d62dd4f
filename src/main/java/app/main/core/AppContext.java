package app.main.core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context, for code that has no context of its own (ad view binding). */
public class AppContext {
    public static Context context = Utils.getApp();
}

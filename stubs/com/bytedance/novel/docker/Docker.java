// Stand-in for the novel SDK's host bridge base (com.bytedance.novel.docker.Docker): one shared
// instance, set by NovelSDK.attach and initialised with the app context.
package com.bytedance.novel.docker;

import android.content.Context;

public abstract class Docker {
    private static Docker instance;
    private Context context;

    public static Docker getInstance() {
        return instance;
    }

    public static void setInstance(Docker docker) {
        instance = docker;
    }

    public void init(Context app) {
        this.context = app;
    }

    public Context getContext() {
        return context;
    }
}

// Stand-in for the novel SDK's default web page proxy (com.bytedance.novel.channel.DefaultWebUIProxy).
package com.bytedance.novel.channel;

import android.content.Context;

public class DefaultWebUIProxy extends WebUIProxy {
    public final Context context;

    public DefaultWebUIProxy(Context context) {
        this.context = context;
    }
}

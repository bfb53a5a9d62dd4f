// Stand-in for the novel SDK's logger (com.bytedance.novel.proguard.NovelLogger).
package com.bytedance.novel.proguard;

import android.util.Log;

public class NovelLogger {
    public static final NovelLogger instance = new NovelLogger();

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

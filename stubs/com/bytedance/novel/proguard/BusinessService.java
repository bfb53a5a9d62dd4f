// Stand-in for the novel SDK's business storage service (com.bytedance.novel.proguard.BusinessService),
// over SharedPreferences.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class BusinessService {
    public SharedPreferences getStorage(Activity activity, String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

// Stand-in for the novel SDK's schema router (com.bytedance.novel.proguard.SchemaRouter): opens the
// schema URI with an ACTION_VIEW intent.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class SchemaRouter {
    public boolean openSchema(Activity activity, Uri uri, Bundle extras, Object listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtras(extras);
        activity.startActivity(intent);
        return true;
    }
}

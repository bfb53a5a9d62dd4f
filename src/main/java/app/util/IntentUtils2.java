/*
 * Thin wrappers that build an explicit Intent for a given Activity class and start it, optionally
 * with flags, a nested Bundle or a fixed request code for a result.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 跳转页面工具类
 */

public class IntentUtils2 {

    public static void startActivityForResult(AppCompatActivity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        // Results come back to the activity's onActivityResult with request code 10001.
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * 带 FLAG 的启动
     */
    public static void startActivityWithFlags(Context context, Class<?> clazz, int flags) {
        Intent intent = new Intent(context, clazz);
        // setFlags replaces any flags already on the Intent instead of adding to them; from a
        // non-Activity context Android expects FLAG_ACTIVITY_NEW_TASK among them.
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * 简单启动指定Activity
     */
    public static void startActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    /**
     * 带 Bundle 数据的启动
     */
    public static void startActivityWithBundle(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // The whole Bundle is nested under one extra, so the target must read it with
        // getBundleExtra("argument_bundle") rather than from its top-level extras.
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }
}

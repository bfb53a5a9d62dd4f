/*
 * Base activity for the content screens. It reports a window that is not full screen and blanks
 * the saved fragment state entry on every save.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        constantTag(-333335971, -1551216623);
        // Written after super, so it replaces whatever the superclass stored under this key with
        // null.
        outState.putParcelable("android:support:fragments", null);
    }

    public static String constantTag(int first, int second) {
        return "tpntaaf";
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String constantLabel(String text, int number, long value) {
        return "jjqvagxq";
    }
}

/*
 * Hosts the user settings screen. The base class inflates the layout, and initViews adds the
 * fragment from createFragment into the container under the tag "userSettingFragment". The screen
 * opts out of the base class padding.
 */
package app.usersetting.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.core.main.ResourceIds;
import app.ui.fragment.BaseToolbarActivity;

/*
* 用户设置界面
* */
public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public void onStart() {
        super.onStart();
        setDelayMs();
        setTimeout();
    }

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getDelay();
        // A subclass that overrides createFragment can return null to leave the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, ResourceIds.id.container, "userSettingFragment");
        }
    }

    public static void setDelayMs() {

    }

    public static void setTimeout() {
    }

    public static boolean getDelay() {
        return false;
    }
}

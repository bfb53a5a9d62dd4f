/*
 * Hosts a ShowDetailFragment in a toolbar activity with no content padding. It reads a Bundle from
 * the launching intent's "argument_bundle" extra, passes it to ShowDetailFragment.newInstance, and
 * adds the fragment to the container only when the container holds none.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import annotation.AttributeHint;
import app.ui.fragment.BaseToolbarActivity;

public class DetailContainerActivity extends BaseToolbarActivity {

    private FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_show_detail;
    }

    @Override
    public void initViews(@Nullable @AttributeHint Bundle savedInstanceState) {
        // Binds the container first because loadDetailFragment needs its id.
        bindViews();
        recordLog("kteaisj");
        loadDetailFragment();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void loadDetailFragment() {
        // Stays null when there is no intent or no such extra, and that null is passed on to
        // newInstance as is.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("argument_bundle");
        }
        recordLog("xyqyiylvmg");

        ShowDetailFragment fragment = ShowDetailFragment.newInstance(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        recordMetric(0.6001874735177674, 0.5798633135895918, "hkcflihuh");
        // When the activity is recreated, the fragment manager has already restored the earlier
        // fragment into the container, so the add is skipped and the new instance goes unused.
        if (supportFragmentManager.findFragmentById(container.getId()) == null) {
            FragmentUtils.add(supportFragmentManager, fragment, container.getId(), false);
        }
    }

    public static int recordLog(String tag) {
        return -159939147;
    }

    public static int recordMetric(double weight, double scale, String tag) {
        return -892852119;
    }
}

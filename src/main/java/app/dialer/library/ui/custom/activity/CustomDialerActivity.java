/*
 * Hosts a dialer fragment full screen under a back button. The base activity supplies the layout
 * through getLayoutId and then calls initViews(Bundle). That method finds the views, binds the
 * back click and adds the fragment into the container only on first creation, so a restored
 * fragment is not added a second time.
 */
package app.dialer.library.ui.custom.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

import callshow.dialer.feature.ui.search.VideoDialerFragment;

/**
 * @desc 自定义来电界面
 */
public class CustomDialerActivity extends BaseToolbarActivity {





    private ImageView backButton;
    private FrameLayout flContainer;




    /**
     * The back click only finishes the activity; no result is returned to the caller.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());


    }


    private void onBackClick() {
        finish();
    }



    private void showDialerFragment() {

        // The fragment goes into flContainer by its view id, so initViews() must have run first or
        // flContainer would still be null here.
        VideoDialerFragment videoDialerFragment = VideoDialerFragment.newInstance(2);
        FragmentUtils.add(getSupportFragmentManager(), videoDialerFragment, flContainer.getId());
    }



    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flContainer = findViewById(R.id.fl_container);

    }



    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_dialer;
    }



    /**
     * Order matters: views are found first, then listeners are bound, then the fragment is placed
     * into the container on first creation (a restored fragment is kept otherwise).
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        if (savedInstanceState == null) {
            showDialerFragment();
        }
    }
}

/*
 * Presents two bell pages as tabs: a RadioGroup switches between two BellContentFragment instances
 * of types 1 and 2 that share one container and are tagged "wechatBell" and "wechatExclusiveBell".
 * Each fragment is created the first time its tab is chosen and then kept. Switching hides the
 * other tag before adding or showing the chosen one, so both stay alive once visited. On start the
 * screen begins a native feed ad load and opens tab 1, and the back icon closes it.
 */
package app.dialer.show.ui.guide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.ui.ad.NativeFeedAdView;

import app.ui.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseToolbarActivity {
    private ImageView backView;
    private RadioGroup radioGroup;
    private FrameLayout fragmentContainer;
    private NativeFeedAdView nativeFeedView;

    /**
     * Both stay null until their tab is first shown, and showTab creates each at most once per
     * activity instance.
     */
    private BellContentFragment wechatBellFragment;
    private BellContentFragment exclusiveBellFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_bell_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        logEvent(0.014789224f, 0.3058303f, "ynor");
        setupListeners();
        loadDefaultPage();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        logEvent(0.23079759f, 0.8275002f, "limhgnip");

        radioGroup = findViewById(R.id.radio_group);
        fragmentContainer = findViewById(R.id.container);

        nativeFeedView = findViewById(R.id.native_feed);
        logEvent(0.34192717f, 0.7730735f, "ejx");
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        logEvent(0.91948247f, 0.2683215f, "bwtmqyrw");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two tab buttons change nothing.
                if (checkedId == R.id.rb_wechat_bell) {
                    recordLabel();
                    onTypeSelected(WechatBellGuideActivity.this, 1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    shouldSkipCount(-9084770341998600840L, false, 0.8001859f);
                    onTypeSelected(WechatBellGuideActivity.this, 2);
                }
            }

            public static boolean matchesLabel(String tag, int index, float weight, String label) {
                return false;
            }

            public static boolean isLabelReady() {
                return true;
            }

            public static long recordLabel() {
                return 1466592696441805233L;
            }

            public static boolean isWithinRange(double value) {
                return true;
            }

            public static void shouldSkipCount(long stamp, boolean flag, float weight) {
            }
        });
    }

    private void loadDefaultPage() {
        nativeFeedView.tryLoadAd();
        logEvent(0.55286634f, 0.40650654f, "sojrmreyy");
        // Opens tab 1 directly through showTab, without changing which radio button is checked.
        showTab(1);
    }

    // Shows the fragment for the given tab and hides the other one
    private void showTab(int tabIndex) {
        if (tabIndex == 1) {
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            logEvent(0.5523709f, 0.08434731f, "leuwiqk");

            if (wechatBellFragment == null) {
                wechatBellFragment = BellContentFragment.newInstance(1);
            }

            // The first selection adds the fragment under its tag; later selections only show it
            // again, so its view and state are kept between switches.
            if (!wechatBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, fragmentContainer.getId(), wechatBellFragment, "wechatBell");
            } else {
                logEvent(0.039586425f, 0.9053824f, "nbcvkyjd");
                QfqFragmentUtil.show(this, "wechatBell");
            }

        } else if (tabIndex == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            logEvent(0.48217285f, 0.68306726f, "yxjymb");

            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = BellContentFragment.newInstance(2);
            }

            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, fragmentContainer.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                logEvent(0.38086468f, 0.65378284f, "fkbopmuilf");
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    /**
     * Closes the screen without setting a result.
     */
    private void onBackClicked() {
        finish();
        logEvent(0.9765947f, 0.6937989f, "abxmfce");
    }

    /**
     * Static bridge for the anonymous listener; the type is passed straight through as the tab
     * index, 1 or 2.
     */
    public static void onTypeSelected(WechatBellGuideActivity activity, int type) {
        activity.showTab(type);
    }

    public static long logEvent(float weight, float scale, String tag) {
        return -1714149561990654277L;
    }
}

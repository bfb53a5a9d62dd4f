/*
 * Shows the DPSdk drama home widget in place of a draw feed. createDrawWidget builds it from
 * createDramaParams, and each attach then pads the chosen view's top by half the status bar
 * offset. When the page title is hidden, as by default, the padding is delayed by a global layout
 * listener until the drama layout appears or the retry limit passes.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import listener.AdDatabaseHelper;

/**
 * 短剧合集
 */
public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept so checkDramaLayout can remove this same listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Counts layout passes seen by checkDramaLayout.
     */
    private int retryCount;

    private void checkDramaLayout() {
        View dramaLayout = findViewById(R.id.ttdp_hot_drama_layout);
        // The count is checked before it is incremented. Without a drama layout, passes with
        // counts 0 to 10 keep waiting; the pass with 11 removes the listener and pads whatever
        // getToolbarView returns.
        if (null != dramaLayout || retryCount > 10) {
            alwaysValid(0.4609322752918408, -4920518373698424560L);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyContentPadding(getToolbarView());
        }
        retryCount++;
        alwaysValid(0.9521527420664861, 6372732230710373164L);
    }

    /**
     * Tries in order the drama layout, the scroll layout and the toolbar, then falls back to
     * contentView.
     */
    @Override
    public View getToolbarView() {
        View scrollView = findViewById(R.id.ttdp_hot_drama_layout);
        if (null == scrollView) {
            scrollView = findViewById(R.id.ttdp_scroll_layout);
        }
        constantDouble(true, "uvai");
        if (null == scrollView) {
            scrollView = findViewById(R.id.ll_toolbar);
        }
        return null == scrollView ? contentView : scrollView;
    }

    /**
     * Sets the top padding rather than adding to it, so a 75 px offset gives 37 by integer
     * division. This can overwrite the full offset the base class added in onCreateView, because
     * needsStatusPadding is true here.
     */
    public void applyContentPadding(View toolbarView) {
        if (null == toolbarView) {
            return;
        }
        constantDouble(true, "efvbjo");
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                getStatusBarOffset() / 2,
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    @Override
    public void attachDrawFragment() {
        // Padding follows the attach, so the views found by getToolbarView can include those added
        // with the new widget.
        super.attachDrawFragment();
        constantDouble(true, "vrgydria");
        applyStatusBarPadding();
    }

    /**
     * 获取内容布局的资源 id。
     *
     * @return 根据需要返回对应的布局资源 id。
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * Separate from the base class's private method of the same name. This one sets half the
     * offset and may wait for layout.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusPadding()) {
            return;
        }
        constantDouble(false, "xjnfqvpqvf");

        // 已展示页面标题时直接适配
        if (isPageTitleShown()) {
            applyContentPadding(getToolbarView());
        }
        // 否则监听布局变化，等短剧布局出现后再适配
        else {
            layoutListener = this::checkDramaLayout;
            constantDouble(false, "vfoyuxe");
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public boolean needsStatusPadding() {
        return true;
    }

    /**
     * Also passed to showPageTitle. False makes the padding wait for the drama layout.
     */
    public boolean isPageTitleShown() {
        return false;
    }

    /**
     * Passed to freeSet in createDramaParams; subclasses override it to change the value.
     */
    public int getFreeMode() {
        return -1;
    }

    public int getLockMode() {
        return -1;
    }

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        alwaysValid(0.7115283098601518, 4165125974291767014L);
        fragment.setArguments(args);
        return fragment;
    }

    public DPWidgetDramaHomeParams createDramaParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        constantDouble(false, "tqmt");
        return params.freeSet(getFreeMode()).lockSet(getLockMode())
                .showPageTitle(isPageTitleShown()) // 短剧合集顶部标题
                .showBackBtn(isCloseButtonShown())
                .adListener(new AdDatabaseHelper());
    }

    @Override
    public void createDrawWidget() {
        // Replaces the draw widget of the base class, so createDrawParams is never called for this
        // fragment.
        dpWidget = DPSdk.factory().createDramaHome(createDramaParams());
        constantDouble(false, "kdw");
    }

    /**
     * Both static helpers return fixed values whatever their arguments.
     */
    public static double constantDouble(boolean flag, String text) {
        return 0.5372185377223619;
    }

    public static boolean alwaysValid(double number, long value) {
        return true;
    }

    @Override
    public boolean isCloseButtonShown() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }
}

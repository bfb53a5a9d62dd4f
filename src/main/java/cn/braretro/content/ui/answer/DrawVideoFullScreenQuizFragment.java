package cn.braretro.content.ui.answer;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;
import listener.QuizListener;

/**
 * Full-screen video draw widget with a quiz over each video. Subclasses supply the quiz through
 * createQuizListener and set themselves up in onInitFragment, once the widget is attached.
 */
public abstract class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    public IDPWidget idpWidget;
    public boolean isVisible;
    public String questionTitle;
    public int currentPage;

    public abstract QuizListener createQuizListener();

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .adOffset(0)
                .listener(createQuizListener());
    }

    @Override
    public void createDrawWidget() {
        super.createDrawWidget();
        idpWidget = dpWidget;
    }

    @Override
    public void attachDrawFragment() {
        super.attachDrawFragment();
        onInitFragment();
    }

    public void onInitFragment() {
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
        super.onFragmentVisible(visible);
    }
}

package app.video.answer.module;

import androidx.fragment.app.Fragment;

import app.tabs.WebModule;
import app.video.answer.ui.web.WebViewFragment;

/**
 * The web tab ("QFQ_WEB") of the video answer app: the tab's address in its ad web page, whose
 * back key the main screen asks first.
 */
public class VideoWebModule extends WebModule {

    @Override
    public Fragment createFragment() {
        return WebViewFragment.newInstance(getConfig());
    }
}

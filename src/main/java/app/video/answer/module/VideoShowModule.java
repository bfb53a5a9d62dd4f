/*
 * Builds the video quiz tab's fragment from its class name through instantiate, not a direct
 * constructor call.
 */
package app.video.answer.module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The video quiz tab ("native_video_show").
 */
public class VideoShowModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return instantiate("app.elmetix.questionlist.VideoQuestionFragment");
    }
}

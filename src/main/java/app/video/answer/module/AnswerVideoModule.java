package app.video.answer.module;

import androidx.fragment.app.Fragment;

import app.elmetix.questionlist.AnswerVideoFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The quiz over the content SDK's videos ("native_answer_video").
 */
public class AnswerVideoModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return AnswerVideoFragment.newInstance();
    }
}

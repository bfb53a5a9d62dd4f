/*
 * Adds the video answer app's three tab module classes to moduleMap, keyed by their navigation
 * config names; a later put of an existing name replaces its class.
 */
package vch.qqf.common.module.loaders;

import java.util.HashMap;

import app.video.answer.module.AnswerVideoModule;
import app.video.answer.module.VideoShowModule;
import app.video.answer.module.VideoWebModule;

/**
 * Tab modules of the video answer app.
 */
public class IQfqModuleLoader$$app_video_answer {

    /**
     * The map is raw, so the unchecked warning is silenced.
     */
    @SuppressWarnings("unchecked")
    public void loadInto(HashMap moduleMap) {
        moduleMap.put("native_video_show", VideoShowModule.class);
        moduleMap.put("QFQ_WEB", VideoWebModule.class);
        moduleMap.put("native_answer_video", AnswerVideoModule.class);
    }
}

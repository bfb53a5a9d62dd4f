// Stand-in for the content SDK's draw (full-screen video) listener with its quiz hooks
// (com.bytedance.sdk.dp.IDPDrawListener).
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    /** Layout of the quiz shown over each video; 0 shows none. */
    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View view, List<String> answerList, int answerCode, int page,
                               IDPQuizHandler quizHandler, Map<String, Object> statInfo) {
    }

    public void onQuizAnswer(int page, String groupId) {
    }

    public void onDPVideoPlay(Map<String, Object> statInfo) {
    }
}

/*
 * Sends "limitWindow" statistics events that carry the window name and an event label. One method
 * reports that the window was shown, and the other reports whether the user agreed.
 */
package app.cache3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 限时弹窗统计辅助类
 * 用于统计限时弹窗的相关事件
 */
public class LimitWindowStats {
    
    /**
     * 发送限时弹窗统计数据
     * @param limitWinName 限时弹窗名称
     */
    public static void sendLimitWindowShown(String limitWinName) {
        // A null or empty name sends nothing, so no event is ever recorded without a window name.
        if (TextUtils.isEmpty(limitWinName)) {
            return;
        }
        
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWinName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }
    
    /**
     * 发送限时弹窗统计数据（带选择结果）
     * @param limitWinName 限时弹窗名称
     * @param isAgree 是否同意
     */
    public static void sendLimitWindowChoice(String limitWinName, boolean isAgree) {
        if (TextUtils.isEmpty(limitWinName)) {
            return;
        }
        
        // Both methods share the event key, and only the label changes: agree when isAgree is
        // true, disagree otherwise.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWinName)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }
}

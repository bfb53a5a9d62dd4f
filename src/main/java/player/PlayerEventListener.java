package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 播放器事件监听接口
 */
public interface PlayerEventListener {

    /**
     * 播放事件回调
     */
    void onEvent(RecyclerView.ViewHolder holder, VodPlayer player, int event, Bundle bundle);

    /**
     * 网络状态回调
     */
    void onNetStatus(RecyclerView.ViewHolder holder, VodPlayer player, Bundle bundle);
}

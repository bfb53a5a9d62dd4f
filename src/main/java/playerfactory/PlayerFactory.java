package playerfactory;

import android.content.Context;

import player.VodPlayer;

/**
 * Makes the video player of the pager.
 */
public class PlayerFactory {
    public static VodPlayer createPlayer(Context context) {
        return new VodPlayer(context);
    }
}

package dialer.app.show.util;

import android.util.Pair;

/**
 * Fits a video into a view while keeping its aspect ratio.
 */
public class VideoSizeUtils {
    /** Returns the largest width and height of the video's ratio that fit in the view. */
    public static Pair<Integer, Integer> calculateFitSize(Pair<Integer, Integer> view, Pair<Integer, Integer> video) {
        double scale = Math.min((double) view.first / video.first, (double) view.second / video.second);
        return new Pair<>((int) Math.round(video.first * scale), (int) Math.round(video.second * scale));
    }
}

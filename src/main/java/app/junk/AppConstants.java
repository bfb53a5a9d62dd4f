/*
 * Shared string constants: a base URL and the names of Intent extras passed between screens.
 */
package app.junk;

public interface AppConstants {
    String BASE_URL = "http://webapp.beta.example/";

    /**
     * CleanManager's launch methods write the feed code, video code, video type and reward coin
     * under four of these keys.
     */
    interface IntentKeys {
        String KEY_STATUS_TEXT = "STATUS_TEXT";
        String KEY_TITLE = "TITLE";
        String KEY_REWARD_TYPE = "REWARD_TYPE";
        String KEY_REWARD_COIN = "REWARD_COIN";
        String KEY_VIDEO_TYPE = "VIDEO_TYPE";
        String KEY_VIDEO_CODE = "VIDEO_CODE";
        String KEY_FEED_CODE = "FEED_CODE";
        String KEY_BACKGROUND_END = "BACKGROUND_END_COLOR";
        String KEY_BACKGROUND_START = "BACKGROUND_START_COLOR";
        String KEY_FAKE_MEMORY = "FAKE_MEMORY";
        String KEY_TOTAL_JUNK_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String KEY_SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }
}

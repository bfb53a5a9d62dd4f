package app.config2;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;

    public static final String EMPTY_STRING_A = "";
    public static final String EMPTY_STRING_B = "";
    public static final int INVALID_INDEX = -1;
    public static final String PLAYER_LIBRARY_NAME = "tv.danmaku.ijk.media.player_armv7a";
}

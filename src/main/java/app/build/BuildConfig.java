package app.build;

/** Build metadata constants. */
public final class BuildConfig {
    public static final String BUILD_TYPE        = "release";
    public static final boolean FLAG             = false;
    public static final int INVALID_CODE         = -1;
    public static final String PLACEHOLDER_A     = "";
    public static final String PLAYER_LIBRARY    = "tv.danmaku.ijk.media.player" + "_arm64";
    public static final String PLACEHOLDER_B     = "";
}

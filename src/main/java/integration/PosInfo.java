package integration;

/**
 * An ad position that the media config of ads.AdConfig2 lists per ad type.
 */
public class PosInfo {
}

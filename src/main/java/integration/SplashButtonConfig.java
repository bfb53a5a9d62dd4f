package integration;

/**
 * The button settings of a splash ad, per ad type and source, in the media config of ads.AdConfig2.
 */
public class SplashButtonConfig {
}

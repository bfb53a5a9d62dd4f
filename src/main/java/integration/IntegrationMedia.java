package integration;

/**
 * A media (ad source) that the media config of ads.AdConfig2 lists as integrated or not.
 */
public class IntegrationMedia {
}

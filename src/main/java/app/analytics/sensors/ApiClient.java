package app.analytics.sensors;

/**
 * The request client of qfq.loader.NetworkLoaderImpl: the AnalyticsBridge of AppConfigManager
 * (sendSilentRequest = GET on the app's server, postRequest = POST to a base URL and path).
 */
public class ApiClient extends AppConfigManager {
}

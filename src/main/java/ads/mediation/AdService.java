package ads.mediation;

/**
 * The ad service of the service table (app.ads.Services.getAdService); nothing calls a member of it yet.
 */
public interface AdService {
}

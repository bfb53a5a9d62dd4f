package ads.nativead;

import ads.mediation.AdService;

/**
 * The ad service that app.ads.Services registers.
 */
public class AdServiceImpl implements AdService {
}

package ads.mediation;

import ads.nativead.event.AdEvent;

/** An ad that can be preloaded into the cache; the event tells whether it was cached. */
public interface AdLoadable {
    void setCallback(AdEvent event);
}

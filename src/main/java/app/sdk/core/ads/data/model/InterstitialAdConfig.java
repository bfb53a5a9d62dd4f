package app.sdk.core.ads.data.model;

import java.io.Serializable;

/**
 * A page's request to check that an app is running (usage access): the package, the page's
 * arguments, its timestamp and the page function that gets the answer.
 */
public class InterstitialAdConfig implements Serializable {
    public String pkgName;
    public String opt;
    public String callback;
    public int timestamp;
}

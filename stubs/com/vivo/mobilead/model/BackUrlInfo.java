// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package com.vivo.mobilead.model;

/** Where the ad's "back" button leads, and its label. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}

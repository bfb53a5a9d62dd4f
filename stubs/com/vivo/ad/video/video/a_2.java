// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package com.vivo.ad.video.video;

/** An internal class of the vivo video ad; the app names only its nested click-listener type. */
public class a_2 {
    /** Click listener of the video ad's button. */
    public interface u1e58 {
    }
}

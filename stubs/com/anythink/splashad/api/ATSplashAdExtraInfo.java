// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.splashad.api;

/** How a TopOn splash ended. */
public class ATSplashAdExtraInfo {
    public ATSplashAdExtraInfo(int dismissType) {
    }
}

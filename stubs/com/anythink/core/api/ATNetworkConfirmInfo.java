// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.core.api;

/** Download confirmation data (the stand-in has no download ads). */
public class ATNetworkConfirmInfo {
}

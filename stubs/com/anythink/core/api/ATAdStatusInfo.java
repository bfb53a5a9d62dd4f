// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.core.api;

/** Whether a placement holds a loaded ad. */
public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}

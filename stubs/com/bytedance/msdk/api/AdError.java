// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api;

/** A load or show failure. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

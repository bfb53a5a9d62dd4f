// Stand-in for the AnyThink (TopOn) SDK (not served): only the members the app calls.
package com.anythink.core.api;

/** A TopOn failure. */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }
}

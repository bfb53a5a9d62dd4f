// Stand-in for the GDT (Tencent) ad SDK (not served): only the members the app calls.
package com.qq.e.comm.util;

/** A GDT load or show failure. */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

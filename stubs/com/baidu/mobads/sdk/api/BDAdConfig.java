// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstandin.AdStandIn;

/** Start of the Baidu SDK: build(context), then init(). */
public class BDAdConfig {
    private final Context context;

    private BDAdConfig(Context context) {
        this.context = context;
    }

    public void init() {
        AdStandIn.remember(context);
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context);
        }
    }
}

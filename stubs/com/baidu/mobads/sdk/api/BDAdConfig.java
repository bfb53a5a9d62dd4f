// Stand-in for the Baidu mobads SDK (not served): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstandin.AdStandIn;

/** Start of the Baidu SDK: build(context), then init(). */
public class BDAdConfig {
    private static String appsid;
    private final Context context;
    private final String id;

    private BDAdConfig(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public void init() {
        AdStandIn.remember(context);
        appsid = id;
    }

    public static String getAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appsid);
        }
    }
}

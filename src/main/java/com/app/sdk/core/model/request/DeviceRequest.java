package com.app.sdk.core.model.request;

import sdk.core.lib.data.model.request.RecordRequest;

/** The device record the ad configuration is asked with (its OAID when known). */
public class DeviceRequest extends RecordRequest {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}

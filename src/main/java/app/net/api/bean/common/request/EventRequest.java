/*
 * Request body for one named analytics event. toJsonObj adds the event's properties to the JSON
 * that the base request builds.
 */
package app.net.api.bean.common.request;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.lib.data.model.request.ModelRequest;

/**
 * One analytics event for the backend: its name and its properties.
 */
public class EventRequest extends ModelRequest {
    private String eventName;
    /**
     * Marked transient to keep it out of Java serialization. toJsonObj writes it under
     * "sensorData", as an empty object when null, so that key is always present.
     */
    private transient JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        JSONObject json = super.toJsonObj();
        try {
            json.put("sensorData", sensorData == null ? new JSONObject() : sensorData);
        } catch (JSONException ignored) {
            // the key is valid
        }
        return json;
    }
}

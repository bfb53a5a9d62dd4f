/*
 * Callback interface that hands a parsed JSONObject to one method.
 */
package app.device;

import org.json.JSONObject;

public interface JsonCallback {
    void onParsed(JSONObject jSONObject);
}

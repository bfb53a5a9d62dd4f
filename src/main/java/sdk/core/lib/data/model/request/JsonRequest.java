package sdk.core.lib.data.model.request;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request body made of the subclass's fields: toJsonObj gives them as a JSON object, each field
 * under its own name (null fields left out).
 */
public class JsonRequest {

    public JSONObject toJsonObj() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

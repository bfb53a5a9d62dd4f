package network;

import java.util.Collections;
import java.util.Map;

/**
 * The raw answer of one HTTP exchange: status code, body bytes and headers. The transport
 * (request.RequestTask) builds it and hands it on inside the errors of
 * app.core.sdk.base.support.error.
 */
public class CloseListener {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public CloseListener(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}

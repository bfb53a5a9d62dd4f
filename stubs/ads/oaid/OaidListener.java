// Stand-in for the OAID device-identifier SDK (MSA) that the app reaches through ads.oaid: no such service runs here, so no device supports it.
package ads.oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}

// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package vivomodel;

import com.vivo.mobilead.model.BackUrlInfo;

/** A vivo splash request. */
public class VivoAdParams {
    private final String positionId;
    private int timeout;
    private int orientation;
    private BackUrlInfo backUrl;

    private VivoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final VivoAdParams params;

        public Builder(String positionId) {
            params = new VivoAdParams(positionId);
        }

        public Builder setTimeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            return this;
        }

        public Builder setNetworkInfo(String networkInfo) {
            return this;
        }

        public Builder setBackUrl(BackUrlInfo backUrl) {
            params.backUrl = backUrl;
            return this;
        }

        public Builder setOrientation(int orientation) {
            params.orientation = orientation;
            return this;
        }

        public VivoAdParams build() {
            return params;
        }
    }
}

// Stand-in for the vivo ad SDK (not served; the app names its classes under these packages): only the members the app calls.
package videosdk;

import com.vivo.mobilead.model.BackUrlInfo;

/** A vivo video ad request. */
public class VideoAdParams {
    private final String positionId;
    private BackUrlInfo backUrlInfo;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final VideoAdParams params;

        public Builder(String positionId) {
            params = new VideoAdParams(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public VideoAdParams build() {
            return params;
        }
    }
}

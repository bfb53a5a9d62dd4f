/*
 * Carries SDK setup options built through the nested Builder: a debug flag, media id, custom
 * controller and third-SDK flags. AdParams has no setters, so a built instance only changes if its
 * referenced objects change. build() copies the builder's current values into a new instance each
 * time, so one Builder can produce several instances.
 */
package ads;

public class AdParams {
    private boolean isDebug;//是否debug模式
    private String mediaId;//mediaId
    private CustomController customController;
    private ThirdSdkFlags vThirdSdk;

    /**
     * 广告配置参数
     */
    public static class Builder {
        private String mediaId;
        private CustomController customController;
        private boolean isDebug;
        private ThirdSdkFlags vThirdSdk;

        /**
         * 设置是否debug模式
         *
         * @param debug debug模式
         */
        public Builder setDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder setCustomController(CustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setVThirdSdk(ThirdSdkFlags vThirdSdk) {
            this.vThirdSdk = vThirdSdk;
            return this;
        }

        /**
         * References are copied at this point, so later builder calls don't affect an already
         * built instance, but the controller and flags objects stay shared.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();
            adParams.customController = this.customController;
            adParams.isDebug = this.isDebug;
            adParams.mediaId = this.mediaId;
            adParams.vThirdSdk = this.vThirdSdk;
            return adParams;
        }
    }

    public String getMediaId() {
        // Null when setMediaId was never called; the other object getters behave the same, and
        // isDebug then gives false.
        return this.mediaId;
    }

    public CustomController getCustomController() {
        return this.customController;
    }

    public boolean isDebug() {
        return this.isDebug;
    }

    public ThirdSdkFlags getVThirdSdk() {
        return this.vThirdSdk;
    }
}

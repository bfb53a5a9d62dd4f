/*
 * Mutable holder for four string settings (channel, media id, reward and splash), filled either
 * through setters or through the nested Builder. Each build() call copies the builder's current
 * fields into a fresh instance. So one Builder can produce several independent configs, and setter
 * calls on a built config never reach the Builder.
 */
package sdk.ads.core.data.bean;

public class AdConfig2 {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }


    /**
     * Fields left unset stay null in the built config, since neither the setters nor build()
     * validate anything.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Writes the private fields of the new instance directly, so it does not depend on the
         * outer setters.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
        return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
        return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
        return this;
        }
    }

}

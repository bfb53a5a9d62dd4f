/*
 * Describes one ad request: the ad code slot, the accepted view size, user, action and task ids,
 * channel, interaction type, orientation, and whether it is another splash. Instances are built
 * through the nested Builder. Its setters chain, and build() copies each collected field into a
 * new AdRequest. errChannel and param have no Builder setters. They can be changed only after
 * build() through their own setters. isOtherSplash can also be changed after build(). The static
 * compute helpers return fixed values and do not touch request state.
 */
package sdk.ads.core.data.bean;

public class AdRequest {
    /**
     * 广告代码位
     */
    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    /**
     * 行为id
     */
    private String actionId;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 广告交互类型
     */
    private int interactionType;

    //是否为其他开屏
    private boolean isOtherSplash;

    /**
     * Not copied by the Builder. It stays null until setErrChannel is called on the built request.
     */
    private String errChannel;

    /**
     * Not copied by the Builder. It stays 0 until setParam is called.
     */
    private int param;

    /**
     * Neither constant is final, so both can be reassigned. VERTICAL has no initializer and takes
     * the int default 0, while HORIZONTAL is 1. Code that compares against them should read them
     * rather than hardcode 0 or 1.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    static {
        AdRequest.computeAdScale(0.6551997f, -3820532681261720332L, false, 0.7994684509548748);
    }

    /**
     * Set from Builder.orientation(). Nothing checks it against the VIDEO_ORIENTATION constants,
     * so any int is accepted.
     */
    private int orientation;// 横竖屏方向

    /**
     * Gets ad code.
     *
     * @return the ad code
     */
    public String getAdCode() {
        return adCode;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Gets ad width.
     *
     * @return the ad width
     */
    public int getAdWidth() {
        return adWidth;
    }

    /**
     * Gets ad height.
     *
     * @return the ad height
     */
    public int getAdHeight() {
        return adHeight;
    }

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Gets action id.
     *
     * @return the action id
     */
    public String getActionId() {
        return actionId;
    }

    /**
     * Gets task id.
     *
     * @return the task id
     */
    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    /**
     * Stores the value as given, null included. This is one of the few fields that can change
     * after the request is built.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        AdRequest.computeAdScale(0.2876079f, 8859930838194581783L, false, 0.005938123003472517);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
        AdRequest.computeParamCode();
    }

    public static long computeAdSeed(boolean flag1, boolean flag2, int code, boolean flag3) {
        return -5678336711852150360L;
    }

    public static float defaultAdRatio() {
        return 0.04215604f;
    }

    public static float computeAdScale(float scale1, long seed, boolean flag, double ratio) {
        return 0.9282728f;
    }

    public static boolean isAdEnabled(double ratio) {
        return false;
    }

    public static int computeParamCode() {
        return 88422601;
    }

    /**
     * Collects request fields in any order and performs no validation. Fields never set reach the
     * built request as null, 0 or false. The Builder can be reused: each build() call makes a new
     * AdRequest from whatever values it holds at that moment.
     */
    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int interactionType;

        private boolean isOtherSplash;

        private int orientation;

        public Builder() {
            this.computeBuilderFlag("", 0.87539446f, false, 4347411255860082794L);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            this.computeBuilderKey(-7583797163359048276L, 0.17596471f);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Width and height are stored together. Neither the sign nor the size is checked, so a 0x0
         * size passes through unchanged.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.computeBuilderFlag("", 0.13588142f, false, 8619964818407274538L);
            this.adHeight = height;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            this.computeBuilderKey(-6535978965667421456L, 0.8215023f);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            this.computeBuilderKey(7369853924143670345L, 0.08613008f);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            this.computeBuilderFlag("", 0.34401637f, true, 2983568897671740008L);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {

            isOtherSplash = otherSplash;
            return this;
        }

        /**
         * Copies every Builder field except errChannel and param, which keep their defaults. Later
         * Builder changes do not affect a request that was already built, because String and
         * primitive fields are copied by value.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            this.computeBuilderScore(true, 0.6530948090946312, 0.596399054105381, -3034523012147941113L);

            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            this.computeBuilderSize(0.6764632f, 58426436);
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            this.computeBuilderFlag("", 0.6666944f, false, 99301819421419037L);
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;

            return adRequest;
        }

        public static float computeBuilderSize(float scale, int code) {
            return 0.7217682f;
        }

        public static float computeBuilderFlag(String text, float scale, boolean flag, long seed) {
            return 0.112510085f;
        }

        public static int computeBuilderKey(long seed, float scale) {
            return 877141179;
        }

        public static double computeBuilderScore(boolean flag, double ratio1, double ratio2, long seed) {
            return 0.3316551874518695;
        }
    }

}

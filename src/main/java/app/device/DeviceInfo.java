package app.device;

/**
 * 设备信息
 */
public interface DeviceInfo {

    /**
     * 获取App名称
     *
     * @return App 名称
     */
    String getAppName();

    /**
     * 获取 App 版本号
     *
     * @return App 版本号
     */
    String getAppVersion();

    /**
     * 安装时间
     *
     * @return 安装时间，时间戳
     */
    @Deprecated
    long getInstallTime();

    /**
     * AppChannel
     *
     * @return Channel
     */
    String getChannel();

    /**
     * 屏幕宽度
     *
     * @return 屏幕宽度
     */
    int getScreenWidth();

    /**
     * 屏幕高度
     *
     * @return 屏幕高度
     */
    int getScreenHeight();

    /**
     * 网络类型
     *
     * @return 网络类型
     */
    String getNetworkType();

    /**
     * 国家地区代码
     *
     * @return 设备当前的国家地区代码
     */
    String getCountry();

    /**
     * SDK版本
     *
     * @return SDK版本
     */
    int getSdkLevel();

    /**
     * 手机品牌
     *
     * @return 品牌
     */
    String getBrand();

    /**
     * 机型
     *
     * @return 机型
     */
    String getModel();

    /**
     * 操作系统
     *
     * @return 系统版本号
     */
    int getOsVersion();

    /**
     * 设备id
     */
    String getDeviceId();

}

package device;

/**
 * The device information LoginManager holds for the session (setDeviceInfo / getDeviceInfo).
 */
public class DeviceInfo {
}

/*
 * Stand-in for the device-security SDK's init listener (see SecurityDevice).
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}

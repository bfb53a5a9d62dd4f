/*
 * Stand-in for the device-security SDK's token (see SecurityDevice).
 */
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}

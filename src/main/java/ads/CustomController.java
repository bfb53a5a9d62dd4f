/*
 * Overridable data-access switches: each canUse method returns true, and getLocation and
 * getDevImei return null, unless a subclass overrides them.
 */
package ads;

public abstract class CustomController {
    // 通过&设置代码中的控制变量，默认值都为true
    public boolean canUseLocation() {
        return true;
    }

    public LatLng getLocation() {

        return null;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseWifiState() {
        return true;
    }

    public boolean canUseStorage() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean canUseAndroidId() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public boolean canUseNetwork() {
        return true;
    }
}

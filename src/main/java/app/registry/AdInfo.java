package app.registry;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * One battery state, read from the extras of an ACTION_BATTERY_CHANGED intent: level, scale,
 * status, voltage in volts, plug type, technology, health and temperature in degrees Celsius.
 */
public class AdInfo {
    private int type;
    private int position;
    private int layout;
    private float alpha;
    private int flags;
    private String tag = "";
    private int mode;
    private float ratio;

    public static AdInfo fromIntent(Intent intent) {
        AdInfo info = new AdInfo();
        if (intent == null) {
            return info;
        }
        info.type = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        info.position = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        info.layout = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        info.alpha = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f;
        info.flags = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        info.tag = technology == null ? "" : technology;
        info.mode = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        info.ratio = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        return info;
    }

    /** Battery level, out of getPosition(). */
    public int getType() {
        return type;
    }

    /** Scale of the level, usually 100. */
    public int getPosition() {
        return position;
    }

    /** BatteryManager.BATTERY_STATUS_*. */
    public int getLayout() {
        return layout;
    }

    /** Voltage in volts. */
    public float getAlpha() {
        return alpha;
    }

    /** BatteryManager.BATTERY_PLUGGED_*, 0 on battery. */
    public int getFlags() {
        return flags;
    }

    /** Battery technology, such as "Li-ion". */
    public String getTag() {
        return tag;
    }

    /** BatteryManager.BATTERY_HEALTH_*. */
    public int getMode() {
        return mode;
    }

    /** Temperature in degrees Celsius. */
    public float getRatio() {
        return ratio;
    }
}

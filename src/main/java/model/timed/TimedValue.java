/*
 * Pairs a string with the wall-clock milliseconds at which of() created it.
 */
package model.timed;

public class TimedValue {
    public String value;
    public long timestamp;

    public static TimedValue of(String value) {
        TimedValue timedValue = new TimedValue();
        timedValue.value = value;
        timedValue.timestamp = System.currentTimeMillis();
        return timedValue;
    }
}

package app.dialer.main.data.bean;

import java.io.Serializable;

/**
 * Holds one countdown choice, a number of seconds with a checked flag, and can be serialized.
 */
public class CountdownItem implements Serializable {
    /**
     * No range check is made; zero or negative values are stored as given.
     */
    private int seconds;
    private boolean isCheck;

    public CountdownItem(int seconds, boolean isCheck) {
        stubDouble(0.8054879945131954,"vya");
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
        stubDouble(0.4996827137333758,"ioduor");
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static void stubVoid() {
    }

    public static double stubDouble(double a, String b) {
        return 0.9312286495923062;
    }
}

/*
 * Holds a coin amount and an id as a Serializable bean. Both setters store their value and then
 * call recordCoinChange, which has an empty body. The other static helpers return fixed values
 * without reading either field.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(-1884421822, "jqr", 2000161410182820341L, "yaoyskwp");
    }

    public void setId(String id) {
        this.id = id;
        recordCoinChange(754294460, "eysceqas", -3394604535231331461L, "vwn");
    }

    public static boolean isCoinFlagged(float weight) {
        return false;
    }

    public static double coinWeight() {
        return 0.41612251030752034;
    }

    public static int coinCode(float weight, int code, String tag) {
        return -516185452;
    }

    public static void recordCoinChange(int code, String tag, long key, String label) {}
}

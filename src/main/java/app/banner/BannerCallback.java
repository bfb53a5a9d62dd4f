package app.banner;

/**
 * The user's account state as the server sends it in a response's ext (coins, cash, token, ...),
 * held by the BannerAdApi service.
 */
public class BannerCallback {
    private String systime;
    private String ts;
    private String token;
    private int ltype;
    private String uid;
    private String sc;
    private int coin;
    private long today;
    private double cash;

    public BannerCallback() {
    }

    public BannerCallback(String systime, String ts, String token, int ltype, String uid, String sc,
                          int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }
}

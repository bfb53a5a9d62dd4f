/*
 * Holds account state: identity (uid and token), balances (cash as a double and coin as an int)
 * and the server values systime, ltype, ts, sc and today. All fields are private behind getters
 * and setters. The setters for sc, today and ts call signPayload, and setToken calls tokenKey.
 * Both return fixed values that the setters discard, so each setter's only effect is its
 * assignment.
 */
package app.reward.model;

public class UserAccount {

    private String uid;

    private String token;

    private String systime;

    private double cash;

    private int coin;

    private int ltype;
    private String ts;
    private String sc;
    private long today;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }


    public String getSc() {
        return sc;
    }


    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }


    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        signPayload(false, false, 8576317711240655755L, 530999514);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        signPayload(false, false, -1815158592693759843L, -482530096);
    }

    public void setToken(String token) {
        this.token = token;
        tokenKey();
    }

    public void setTs(String ts) {
        this.ts = ts;
        signPayload(true, false, 8961552864550151494L, -1555783858);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the same constant for any arguments, so the calls in the setters change nothing.
     */
    public static double signPayload(boolean enabled, boolean flag, long id, int count) {
        return 0.41405587590991755;
    }

    public static String tokenKey() {
        return "xdqmrxcx";
    }
}

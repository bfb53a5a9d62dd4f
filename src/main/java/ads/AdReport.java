/*
 * Mutable report record: source defaults to "-1", winSdk and acWinSdk to -1.
 */
package ads;

public class AdReport {
    public String token;
    public String adId;
    public String posId;
    public String source = "-1";
    public String reqId;
    public String linkErrCode;
    public String result;
    public int winSdk = -1;
    public int acWinSdk = -1;
    public int acAdCount;//广告个数
}

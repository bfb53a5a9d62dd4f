/*
 * Plain mutable holder that pairs the code and type of a cached ad with the code id and type of
 * the ad actually shown. It has no logic, so its fields stay null or zero until set.
 */
package sdk.ads.core.data.bean;

public class AdCacheState {
    private String cacheAdCode;
    private int cacheAdType;
    /**
     * Set independently of cacheAdCode; nothing here ties the shown values to the cached ones.
     */
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}

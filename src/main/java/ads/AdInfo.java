/*
 * Mutable record of one ad request's outcome: source and its position type, position id, tokens,
 * request id, status, and result and error details, each behind a getter and setter. Every String
 * field starts as "" and status as -1, so a new instance returns no null until a setter is given
 * null.
 */
package ads;

public class AdInfo {
    private String sourceName = "";//广告源;
    private String sourceType = "";//广告源的广告位类型
    private String posId = "";
    /**
     * tokenId and token are separate fields with separate accessors, and setting one leaves the
     * other unchanged.
     */
    private String tokenId = ""; //当前广告的唯一标识
    private String extra = "";
    /**
     * -1 is the value before setStatus is first called.
     */
    private int status = -1;//广告请求状态
    private String reqId = "";
    private String resultCode = "";
    /**
     * Error code and result code are Strings here, so numeric codes must be compared as text.
     */
    private String errorCode = "";
    private String errorMessage = "";
    private String token = "";

    public String getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getReqId() {
        return reqId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPosId() {
        return posId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Extends the base result with SDK response fields and reduces success, signature and message to
 * one of three result codes. Small helpers read status and requestId.
 */
package model;

import config.ConfigChecker;

/**
 * SDK请求响应信息
 */
public class SdkResult extends BaseResult {
    public String appKey;

    public String region;

    public String requestId;

    public String signature;

    public String status;

    public String errorCode;

    public String detail = "";

    public String resultCode;

    public String payload;

    public boolean isEnabled() {
        // Only the exact string "1" counts as enabled; a null or any other status gives false.
        return "1".equals(status);
    }

    /**
     * 获取处理后的结果代码
     *
     * @return 1: 重试 2: 失败 3: appKey错误
     */
    public int getResultCode() {
        // Reads success, signature and message, not the resultCode field; for example, a failed
        // result whose message is APPKEY_ERROR yields 3, and any other failure yields 2.
        if (success) {
            return ConfigChecker.isInvalid(signature) ? RESULT_FAILURE : RESULT_RETRY;
        }
        return APPKEY_ERROR_TEXT.equals(message) ? RESULT_APPKEY_ERROR : RESULT_FAILURE;
    }

    public String getTokenOrDefault() {
        // A null requestId falls back to the string 0.
        return requestId == null ? "0" : requestId;
    }

    /** appKey错误常量 */
    public static final String APPKEY_ERROR_TEXT = "APPKEY_ERROR";

    /** 成功信息常量 */
    public static final String SUCCESS_TEXT = "SUCCESS";

    /** 请求重试 */
    public static final int RESULT_RETRY = 1;

    /** 请求失败 */
    public static final int RESULT_FAILURE = 2;

    /** appKey错误 */
    public static final int RESULT_APPKEY_ERROR = 3;
}

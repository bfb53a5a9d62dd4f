/*
 * Mutable holder of request fields plus a string map of extras; every field starts null and none
 * has a default.
 */
package model;

import java.util.Map;

/**
 * 响应数据
 */
public class ResponseInfo {

    public String userId;

    public String token;

    public String timestamp;

    public String nonce;

    public String sign;

    public String method;

    public String url;

    public String version;

    public String body;

    public Map<String, String> extras;

}

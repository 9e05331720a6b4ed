/*
 * Common reply fields. Gson uses the no-argument constructor, and Api builds failures with the
 * two-argument one and code -1.
 */
package com.obmebex.sdkall.response;

/**
 * 平台服务器的应答 {code, message, data}
 */
public class Response {

    private int code;
    private String message;

    public Response() {
    }

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Gson fills data from the reply's "data" object; code and message come from Response.
 */
package com.obmebex.sdkall.response;

import com.obmebex.sdkall.entity.Args;

public class LoginResponse extends Response {

    private Args data;

    public Args getData() {
        return data;
    }
}

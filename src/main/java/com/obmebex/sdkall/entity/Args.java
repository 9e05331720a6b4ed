/*
 * checkTokenByServer posts args unchanged as the form field "args".
 */
package com.obmebex.sdkall.entity;

/**
 * 登录校验参数（JSON 文本）
 */
public class Args {

    public String args;

    public String getArgs() {
        return args;
    }
}

/*
 * MainActivity answers a login with userId, and AllMainRequest keeps the instance as its session.
 */
package com.obmebex.sdkall.entity;

/**
 * 登录成功后回调给游戏的用户信息
 */
public class CallbackInfo {

    public String userId;

    public String platformUserId;
}

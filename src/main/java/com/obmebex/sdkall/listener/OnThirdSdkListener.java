/*
 * MainActivity implements it for the game, and AllMainRequest wraps it to track the session before
 * passing each event on.
 */
package com.obmebex.sdkall.listener;

import com.obmebex.sdkall.entity.CallbackInfo;

/**
 * 渠道与游戏之间的回调
 */
public interface OnThirdSdkListener {

    void onInitSucces();

    void onLoginSuccess(CallbackInfo info);

    void onLoginFail(String message, int code);

    void onLogoutSuccess();

    void onPay(int code);

    void onExitSuccess();
}

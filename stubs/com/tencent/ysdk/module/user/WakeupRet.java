/* Part of the stand-in for the app store's SDK (see YSDKApi): a wake-up from QQ or WeChat. */
package com.tencent.ysdk.module.user;

public class WakeupRet {

    /** 3301 no valid ticket, 3302 same account, 3303 another account */
    public int flag;
    public int platform;

    @Override
    public String toString() {
        return "WakeupRet{flag=" + flag + ", platform=" + platform + "}";
    }
}

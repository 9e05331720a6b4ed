/* Part of the stand-in for the app store's SDK (see YSDKApi): a login record; empty when logged out. */
package com.tencent.ysdk.module.user;

public class UserLoginRet {

    public int flag;
    /** ePlatform.val(): 1 QQ, 2 WeChat */
    public int platform;
    public String open_id = "";
    public String pf = "";
    public String pf_key = "";
    public String accessToken = "";
    public String payToken = "";

    public String getAccessToken() {
        return accessToken;
    }

    public String getPayToken() {
        return payToken;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", platform=" + platform + ", open_id=" + open_id + ", pf=" + pf + "}";
    }
}

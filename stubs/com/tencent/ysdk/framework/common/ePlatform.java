/* Part of the stand-in for the app store's SDK (see YSDKApi): the login platforms. */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, QQ, WX;

    public int val() {
        return ordinal();
    }
}

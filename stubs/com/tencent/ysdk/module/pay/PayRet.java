/* Part of the stand-in for the app store's SDK (see YSDKApi): a recharge result. */
package com.tencent.ysdk.module.pay;

public class PayRet {

    public int ret;
    public int flag;
    /** 0 paid, 1 cancelled, 2 failed */
    public int payState;
    public int realSaveNum;
    public int payChannel;
    public int provideState;
    public String extendInfo;

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState + ", realSaveNum=" + realSaveNum + "}";
    }
}

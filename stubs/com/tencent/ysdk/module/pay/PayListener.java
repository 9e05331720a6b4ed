/* Part of the stand-in for the app store's SDK (see YSDKApi): the result of a recharge. */
package com.tencent.ysdk.module.pay;

public interface PayListener {

    void OnPayNotify(PayRet ret);
}

/* Part of the stand-in for the app store's SDK (see YSDKApi): extra data for its crash reports. */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {

    byte[] OnCrashExtDataNotify();

    String OnCrashExtMessageNotify();
}

package com.obmebex.sdkall.sdk;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * 微信登录Activity
 */
public class WXEntryActivity extends YSDKWXEntryActivity {
}

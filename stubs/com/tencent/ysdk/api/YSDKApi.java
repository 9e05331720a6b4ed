/*
 * Stand-in for the app store's SDK (sign-in, billing, anti-addiction), which no registry serves:
 * a plain replacement that lets the project's code run. It keeps one login record in memory, logs
 * every call under the tag "YSDK", and answers every recharge unpaid unless a test's own call to
 * setRechargePaid set it paid.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.Map;
import java.util.UUID;

public class YSDKApi {

    public static final String TAG = "YSDK";
    /** the int extra of a wake-up intent from QQ or WeChat */
    public static final String WAKEUP_FLAG = "wakeup_flag";

    public static UserListener userListener;
    public static BuglyListener buglyListener;
    public static AntiAddictListener antiAddictListener;
    private static UserLoginRet record = new UserLoginRet();
    private static boolean rechargePaid;

    public static void setRechargePaid(boolean paid) {
        rechargePaid = paid;
    }

    private static void called(String what) {
        Log.i(TAG, what);
    }

    public static void onCreate(Activity activity) {
        called("onCreate");
    }

    public static void init(boolean debug) {
        called("init");
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
        called("setUserListener");
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
        called("setBuglyListener");
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
        called("setAntiAddictListener");
    }

    public static void handleIntent(Intent intent) {
        called("handleIntent");
        if (intent != null && intent.hasExtra(WAKEUP_FLAG) && userListener != null) {
            WakeupRet ret = new WakeupRet();
            ret.flag = intent.getIntExtra(WAKEUP_FLAG, 0);
            ret.platform = record.platform;
            userListener.OnWakeupNotify(ret);
        }
    }

    public static void getLoginRecord(UserLoginRet ret) {
        ret.flag = record.flag;
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.pf = record.pf;
        ret.pf_key = record.pf_key;
        ret.accessToken = record.accessToken;
        ret.payToken = record.payToken;
    }

    /**
     * Signs in at once with random ids and tokens and calls OnLoginNotify before returning, unlike
     * YSDK, which leaves authorization to QQ or WeChat and answers later.
     */
    public static void login(ePlatform platform) {
        called("login " + platform);
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 0;
        ret.platform = platform.val();
        ret.open_id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ret.accessToken = UUID.randomUUID().toString().replace("-", "");
        ret.payToken = UUID.randomUUID().toString().replace("-", "");
        ret.pf = "desktop_m_" + platform.name().toLowerCase();
        ret.pf_key = UUID.randomUUID().toString().replace("-", "");
        record = ret;
        UserLoginRet notice = new UserLoginRet();
        getLoginRecord(notice);
        userListener.OnLoginNotify(notice);
    }

    public static void logout() {
        called("logout");
        record = new UserLoginRet();
    }

    /**
     * Answers at once through OnPayNotify with no payment screen: unpaid with realSaveNum 0 unless
     * setRechargePaid(true) was called, in which case it is paid with saveValue parsed as
     * realSaveNum. YSDK instead opens its own payment flow.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
                                String ysdkExt, PayListener listener) {
        called("recharge " + saveValue + " " + ysdkExt);
        PayRet ret = new PayRet();
        ret.ret = 0;
        ret.payState = rechargePaid ? 0 : 1;
        ret.realSaveNum = rechargePaid ? Integer.parseInt(saveValue) : 0;
        listener.OnPayNotify(ret);
    }

    public static void reportGameRoleInfo(String serverId, String serverName, String roleId, String roleName,
                                          long createTime, long level, long balance, Map<String, String> ext) {
        called("reportGameRoleInfo " + serverId + " " + roleId + " " + roleName + " " + level);
    }

    public static void setAntiAddictGameStart() {
        called("setAntiAddictGameStart");
    }

    public static void setAntiAddictGameEnd() {
        called("setAntiAddictGameEnd");
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        called("reportAntiAddictExecute " + ret.type);
    }

    /**
     * The lifecycle calls here only log, while YSDK does its own work in them.
     */
    public static void onResume(Activity activity) {
        called("onResume");
    }

    public static void onPause(Activity activity) {
        called("onPause");
    }

    public static void onRestart(Activity activity) {
        called("onRestart");
    }

    public static void onDestroy(Activity activity) {
        called("onDestroy");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        called("onActivityResult " + requestCode);
    }
}

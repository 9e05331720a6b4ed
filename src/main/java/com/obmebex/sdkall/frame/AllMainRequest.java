/*
 * Base class for channel requests. The game calls init, login, logout and exit, and each is passed
 * to a subclass hook together with an internal listener. That listener records the session on
 * login success and clears it on logout success before forwarding each event to the game's
 * listener. init must come first, because it alone sets the game listener that every forward uses.
 * The constructor makes the new object the static current instance, which Api uses to deliver
 * server replies to loadData2 or loadEmptyData2.
 */
package com.obmebex.sdkall.frame;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import cn.shumaguo.net.http.AjaxParams;

import com.obmebex.sdkall.entity.Args;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.ChargeResult;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.listener.OnThirdSdkListener;
import com.obmebex.sdkall.request.Api;
import com.obmebex.sdkall.response.Response;
import com.obmebex.sdkall.utils.Utils;

/**
 * 渠道请求的基类：游戏调用 init/login/logout/exit 等，渠道通过自己的监听（getTargetsdkListener）回报，
 * 登录会话在这里保存后再转告游戏。
 */
public abstract class AllMainRequest {

    /** 接收平台服务器应答的渠道 */
    public static AllMainRequest current;

    /**
     * Also used for meta-data lookups and dialogs. checkTokenByServer casts it to Activity, so it
     * must be an Activity there.
     */
    protected Context mCtx;
    private OnThirdSdkListener mSdkListener;
    private CallbackInfo session;
    private RoleInfos gameRoleInfo;
    private ProgressDialog progressDialog;

    /**
     * Subclasses report through this wrapper instead of the game listener, which keeps session in
     * step with what the game was told.
     */
    private final OnThirdSdkListener targetsdkListener = new OnThirdSdkListener() {
        @Override
        public void onInitSucces() {
            mSdkListener.onInitSucces();
        }

        @Override
        public void onLoginSuccess(CallbackInfo info) {
            // Stored before forwarding, so the game's callback already sees isLogin() true.
            session = info;
            mSdkListener.onLoginSuccess(info);
        }

        @Override
        public void onLoginFail(String message, int code) {
            mSdkListener.onLoginFail(message, code);
        }

        @Override
        public void onLogoutSuccess() {
            // Cleared before forwarding, so the game sees isLogin() false in its logout callback.
            session = null;
            mSdkListener.onLogoutSuccess();
        }

        @Override
        public void onPay(int code) {
            mSdkListener.onPay(code);
        }

        @Override
        public void onExitSuccess() {
            mSdkListener.onExitSuccess();
        }
    };

    public AllMainRequest(Context context) {
        this.mCtx = context;
        // The most recently constructed request replaces any earlier one and receives all later
        // server replies.
        current = this;
    }

    /**
     * Three meta-data values, each null when the key is absent. The tests set apexl and apexp to
     * "1" to choose the joint-operation login and pay.
     */
    public static class PlatformInfo {
        public String apexl;
        public String apexp;
        public String yysqp;
    }

    /**
     * Read anew on each call, so meta-data changed at runtime is seen by the next call.
     */
    public PlatformInfo getplatformInfo() {
        PlatformInfo info = new PlatformInfo();
        info.apexl = Utils.getMeTaData(mCtx, "apexl");
        info.apexp = Utils.getMeTaData(mCtx, "apexp");
        info.yysqp = Utils.getMeTaData(mCtx, "yysqp");
        return info;
    }

    public void init(OnThirdSdkListener gameListener) {
        // Must be set before any hook reports back, because every forward in targetsdkListener
        // calls it.
        this.mSdkListener = gameListener;
        doThridInit(targetsdkListener);
    }

    public void login() {
        doThirdLogin(targetsdkListener);
    }

    public void logout() {
        doThridLogout(targetsdkListener);
    }

    public void exit() {
        doThridExit(targetsdkListener);
    }

    public OnThirdSdkListener getmSdkListener() {
        return mSdkListener;
    }

    public OnThirdSdkListener getTargetsdkListener() {
        return targetsdkListener;
    }

    public CallbackInfo getSession() {
        return session;
    }

    /**
     * True from a login success until the next logout success.
     */
    public boolean isLogin() {
        return session != null;
    }

    public void sdkRoleInfo(RoleInfos roleInfo) {
        this.gameRoleInfo = roleInfo;
    }

    public RoleInfos getGameRoleInfo() {
        return gameRoleInfo;
    }

    /**
     * No-op by default; subclasses may override it. MainActivity calls it once per onCreate.
     */
    public void sdkOncreate() {
    }

    public void showDialog(String message) {
        // Dismisses any earlier dialog first, so at most one progress dialog is tracked at a time.
        hideDialog();
        progressDialog = ProgressDialog.show(mCtx, null, message);
    }

    public void hideDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 把登录参数交给平台服务器校验，应答为 what 1
     */
    public void checkTokenByServer(Args args) {
        // The reply arrives later on the main thread, as loadData2 or loadEmptyData2 with what 1,
        // on whichever request is current at that moment.
        AjaxParams params = new AjaxParams();
        params.put("args", args.args);
        Api.create().checkToken((Activity) mCtx, params, 1);
    }

    /**
     * Called on the main thread when the reply has a non-null data member.
     */
    public abstract void loadData2(int what, Response response);

    /**
     * Called when data is missing or JSON null, and for every failed request, where code is -1.
     */
    public abstract void loadEmptyData2(int what, Response response);

    public abstract String getSDKVersionName();

    public abstract String getTargetPlatgormId();

    public abstract void doThridInit(OnThirdSdkListener listener);

    public abstract void doThirdLogin(OnThirdSdkListener listener);

    public abstract void doThridLogout(OnThirdSdkListener listener);

    public abstract void doThridExit(OnThirdSdkListener listener);

    public abstract void doThirdPay(QYPayInfo payInfo, ChargeResult chargeResult, OnThirdSdkListener listener);

    public abstract void pay(QYPayInfo payInfo);

    public abstract void sdkSwitchUser();

    public abstract void showFlaot(Activity activity);

    public abstract void hideFlaot(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onReStart(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void sdkDestroy();

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void saveChargeData(Boolean isPayChargeData);

    public abstract boolean isexitbyExitView();

    public abstract void setcurrentmCtx(Activity activity);
}

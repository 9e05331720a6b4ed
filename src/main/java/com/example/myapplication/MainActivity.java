/*
 * Bridges the game and the SDK. callSdk turns each game command into a call on the SDK. The SDK's
 * results come back through this activity's OnThirdSdkListener methods, and each is logged under
 * the NativeCallback tag as the answer to the game. The SDK object is taken in onCreate. Every
 * later lifecycle event is forwarded to it after the superclass call. init passes this activity to
 * the SDK as the listener that produces those answers.
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.listener.OnThirdSdkListener;
import com.obmebex.sdkall.sdk.request.JsonUtil;
import com.obmebex.sdkall.sdk.request.YYBRequest;

/**
 * 游戏的主界面：创建 SDK，转发生命周期，按 ApiType 接收游戏的指令并以同名 ApiType 应答
 */
public class MainActivity extends Activity implements OnThirdSdkListener {

    /**
     * Set in onCreate; the lifecycle ensures every later method here sees it non-null.
     */
    private YYBRequest sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance can return an SDK object built by an earlier launch; the tests clear its
        // static instance field to get a new one.
        sdk = YYBRequest.getInstance(this);
        sdk.sdkOncreate();
    }

    /**
     * 游戏的指令；pay 带 QYPayInfo 的 JSON，submitEvent 带 RoleInfos 的 JSON
     */
    public void callSdk(String type, String json) {
        // A type that matches no case gets no answer. pay and submitEvent parse json with
        // JsonUtil, which returns null for blank or malformed text and passes that null on. The
        // other commands ignore json, so the tests send null for them.
        switch (type) {
            case ApiType.CMJSCB_init:
                sdk.init(this);
                break;
            case ApiType.CMJSCB_login:
                sdk.login();
                break;
            case ApiType.CMJSCB_logout:
                sdk.logout();
                break;
            case ApiType.CMJSCB_changeAccount:
                sdk.sdkSwitchUser();
                break;
            case ApiType.CMJSCB_pay:
                sdk.pay(JsonUtil.read2Object(json, QYPayInfo.class));
                break;
            case ApiType.CMJSCB_submitEvent:
                sdk.sdkRoleInfo(JsonUtil.read2Object(json, RoleInfos.class));
                break;
            case ApiType.CMJSCB_exitApp:
                sdk.exit();
                break;
        }
    }

    /**
     * 应答游戏：type code data
     */
    private void answer(String type, int code, String data) {
        // A single space always separates the data, even when it is empty. A bare success reads
        // "CMJSCB_logout 0 " with a trailing space, and a failed login reads "CMJSCB_login -26
        // 登录失败".
        Log.i(ApiType.NativeCallback, type + " " + code + " " + data);
    }

    @Override
    public void onInitSucces() {
        answer(ApiType.CMJSCB_init, 0, "");
    }

    @Override
    public void onLoginSuccess(CallbackInfo info) {
        // The game receives the session's userId as the login data.
        answer(ApiType.CMJSCB_login, 0, info.userId);
    }

    @Override
    public void onLoginFail(String message, int code) {
        // The code is written before the message, the reverse of the parameter order.
        answer(ApiType.CMJSCB_login, code, message);
    }

    @Override
    public void onLogoutSuccess() {
        answer(ApiType.CMJSCB_logout, 0, "");
    }

    @Override
    public void onPay(int code) {
        answer(ApiType.CMJSCB_pay, code, "");
    }

    @Override
    public void onExitSuccess() {
        answer(ApiType.CMJSCB_exitApp, 0, "");
        // The answer is logged before finish, while the activity still runs; finish then leads to
        // onDestroy and sdkDestroy.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onReStart(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.sdkDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the SDK starts from this activity reach the SDK only through this
        // forward.
        sdk.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(this, intent);
    }
}

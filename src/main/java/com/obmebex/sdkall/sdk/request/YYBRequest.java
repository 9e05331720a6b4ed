/*
 * Connects the game's common SDK layer (AllMainRequest) to YSDK for login, balance-based payment,
 * role reporting, lifecycle forwarding and anti-addiction prompts. A second mode, picked when the
 * platform flags apexl/apexp equal "1", goes through the platformpgame LoginActivity and
 * UserManager and hands payment to ShwoActivity as a '#'-joined string. In YSDK mode, login runs
 * OnLoginNotify → letUserLogin → checkToken JSON → server. Payment runs pay → checkBalance (reply
 * code 2) → pay dialog → requestToCost (reply code 3); a shortfall reply starts YSDKApi.recharge,
 * and its OnPayNotify sends the cost request again. The single instance holds the state this flow
 * shares: payInfo, orderId, rate, loginType, uid and payCount.
 */
package com.obmebex.sdkall.sdk.request;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.shumaguo.net.http.AjaxParams;

import com.obmebex.sdkall.constants.Constants;
import com.obmebex.sdkall.dexutils.ShwoActivity;
import com.obmebex.sdkall.entity.Args;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.ChargeResult;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.YybEntitys;
import com.obmebex.sdkall.frame.AllMainRequest;
import com.obmebex.sdkall.listener.OnThirdSdkListener;
import com.obmebex.sdkall.request.Api;
import com.obmebex.sdkall.response.BanlanceRespose;
import com.obmebex.sdkall.response.LoginResponse;
import com.obmebex.sdkall.response.RequestCostRespose;
import com.obmebex.sdkall.response.Response;
import com.obmebex.sdkall.sdk.activity.PermissionUtil;
import com.obmebex.sdkall.utils.LogUtil;
import com.obmebex.sdkall.utils.Utils;
import com.platformpgame.gamesdk.LoginActivity;
import com.platformpgame.gamesdk.UserDeclare;
import com.platformpgame.gamesdk.entity.User;
import com.platformpgame.gamesdk.interfa.ITopSDKEventsListener;
import com.platformpgame.gamesdk.manager.UserManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tmgp.oasis.mnzj.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process, made by getInstance. Besides the AllMainRequest overrides it is the
 * anti-addiction listener and the JVM-wide default uncaught exception handler, both registered in
 * the constructor.
 */
public class YYBRequest extends AllMainRequest implements Thread.UncaughtExceptionHandler, AntiAddictListener {
    public static final String TAG = "YYBRequest";
    /**
     * Static so that the static executeInstruction can build dialogs from it. It is assigned only
     * in the constructor, so anti-addiction prompts depend on getInstance having run first.
     */
    private static Context context;
    private String goods;
    private static YYBRequest instance = null;
    private QYPayInfo payInfo;
    /**
     * Because the flag is cleared only by the prompt's own button, any anti-addiction notify that
     * arrives while a prompt is showing is dropped, not queued.
     */
    public static boolean mAntiAddictExecuteState = false; //防沉迷执行动作是否显示弹框的状态 true 为 弹框显示
    //初始化
    private YYBRequest(Context context) {
        super(context);
        this.context = context;
        Constants.getInstance().setDebug(false);
        Constants.getInstance().setLogFalg(false);
        // Taken from the manifest meta-data key com_game_channel. doThridInit overwrites it when
        // the apexl flag is "1".
        Constants.channel = Utils.getMeTaData(context, "com_game_channel");

        // The context is cast to Activity here and in most methods below, so getInstance must be
        // given an Activity; any other Context throws ClassCastException.
        YSDKApi.onCreate((Activity)context);
        YSDKApi.init(false);

        // The user and Bugly callbacks get two separate YSDKUserListener instances, and each
        // recharge creates another for pay callbacks. They all act on this object, because the
        // listener is a non-static inner class.
        YSDKApi.setUserListener(new YSDKUserListener());
        YSDKApi.setBuglyListener(new YSDKUserListener());

        // 必须在setUserListener之后handleIntent，才后收到onWakeup回调
        YSDKApi.handleIntent(((Activity)context).getIntent());
        // Registering as the default uncaught exception handler replaces whatever handler was
        // installed before for every thread in the process.
        YSDKApi.setAntiAddictListener(this);
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Lazy singleton: only the first call's context is kept, and later calls return the same
     * object whatever context they pass.
     */
    public static YYBRequest getInstance(Context context) {
        LogUtil.log("------- QuanYouRequest getInstance -------");
        if (instance == null) {
            instance = new YYBRequest(context);
        }
        return instance;
    }

    /**
     * Set to "1" or "2" by letUserLogin from the YSDK login record's platform and sent with every
     * balance and cost request. It stays "0" until a YSDK login has been checked.
     */
    private String loginType = "0";

    /**
     * 获取sdk的版本号
     */
    @Override
    public String getSDKVersionName() {
        return YYBConstants.SDK_VERSION;
    }

    private static int platform = ePlatform.None.val();

    @Override
    public void doThridInit(OnThirdSdkListener thirdmSdkListener) {
        LogUtil.log("------- QuanYouRequest init --------");
        apexLogin = getplatformInfo().apexl;
        apexPay = getplatformInfo().apexp;
        Constants.testStr = getplatformInfo().yysqp;
        if (apexLogin.equals("1")) {
            Constants.channel = "160068"; //联运 渠道号
        }
        //初始化完成
        initialized = true;
        thirdmSdkListener.onInitSucces();
    }

    @Override
    public void doThirdLogin(OnThirdSdkListener thirdmSdkListener) {
        LogUtil.log("--------- QuanYouRequest login --------");
        if (apexLogin.equals("1")) {
            if (!UserDeclare.isLoginActivity()) {
                LogUtil.log("------ login 1 ------");
                LoginActivity.login(10002, loginCallBack, (Activity) mCtx);
            }
            return;
        }

        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        LogUtil.log("UserLoginRet Cach --->>" + ret.toString());

        if (ret.getAccessToken() != null && !ret.getAccessToken().equals("")) {
            LogUtil.log("------------start ---------------");
            LogUtil.log("ret AccessToken-->>" + ret.toString());
            LogUtil.log("------------end---------------");
            letUserLogin();
        } else {
            showLoginDialog();
        }
    }

    private final String emptyValue = "";

    /**
     * Calls YSDKApi.onResume before reading the login record again, then applies the same token
     * test as doThirdLogin. The QQ/WX chooser appears only if there is still no token.
     * sdkSwitchUser calls this right after YSDKApi.logout.
     */
    private void showLoginDialog() {
        LogUtil.log("---------------- showLoginDialog ----------------");
        YSDKApi.onResume((Activity)mCtx);
        UserLoginRet ret = new UserLoginRet();

        YSDKApi.getLoginRecord(ret);

        LogUtil.log("--第一次showLoginDialog()时的ret--->>" + ret.toString());

        LogUtil.log("--ret.getAccessToken()--->>" + ret.getAccessToken());
        if (ret.getAccessToken() != null && !ret.getAccessToken().equals("")) {
            LogUtil.log("------------start ---------------");
            LogUtil.log("ret AccessToken-->>" + ret.toString());
            LogUtil.log("------------end---------------");
            letUserLogin();
        } else {
            showLogin();
        }
    }

    /**
     * Created on the first showLogin and reused afterwards, so each failed login shows the same
     * chooser again rather than a new one.
     */
    private YYBDialog dialog;
    boolean initialized = false;

    /**
     * The chooser's click handler dismisses itself first and then starts YSDK login for the chosen
     * platform. The result comes back later in OnLoginNotify, which calls showLogin again on most
     * failure flags. The loop ends on success, on flag 3103, or when the user closes the chooser
     * with another button.
     */
    private void showLogin() {
        LogUtil.log("------showLogin()--------");
        if (dialog == null) {
            dialog = new YYBDialog(mCtx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    switch (v.getId()) {
                        // Any id other than the QQ and WeChat buttons only closes the dialog.
                        case YYBDialog.QQ_LOGIN:
                            YSDKApi.login(ePlatform.QQ);
                            break;
                        case YYBDialog.WX_LOGIN:
                            YSDKApi.login(ePlatform.WX);
                            break;
                    }
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    //SDK_YYB
    class YSDKUserListener implements UserListener, BuglyListener, PayListener {
        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            LogUtil.log("-------------------OnLoginNotify 1----------------\n ret= " + ret.toString());
            if (isLogin()) {
                return;
            }
            LogUtil.log("ret-->\n" + ret.toString() + "\n<---");
            LogUtil.log("---------------OnLoginNotify() 2 -------------");
            switch (ret.flag) {
                //返回成功
                case 0:
                    LogUtil.log("--------------- eFlag.Succ -----------------");
                    LogUtil.log("openId=" + ret.open_id + ";pf=" + ret.pf + ";pfkey=" + ret.pf_key);
                    //登陆成功回调
                    platform = ret.platform;

                    letUserLogin();
                    break;
                case 2000://未安装微信
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastTips("请先安装微信客户端。");
                        }
                    });
                    getTargetsdkListener().onLoginFail("未安装微信客户端",-26);
                    YSDKApi.logout();
                    showLogin();
                    break;
                case 2001:
                    showToastTips("手机微信版本太低，请升级后重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 2002:
                    showToastTips("用户取消授权，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 2003:
                    showToastTips("用户拒绝了授权，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 2004:
                    showToastTips("微信登录失败，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 1004:
                    showToastTips("手机未安装手Q，请安装后重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                // This case logs out and reopens the chooser but, unlike its neighbours, does not
                // call onLoginFail.
                case 1005:
                    showToastTips("手机手Q版本太低，请升级后重试");
                    YSDKApi.logout();
                    showLogin();
                    break;
                case 1001:
                    showToastTips("用户取消授权，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 1002:
                    showToastTips("QQ登录失败，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 1003:
                    showToastTips("QQ登录异常，请重试");
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
                case 3100: //登录态失效
                    // Only reopens the chooser: no logout and no failure callback.
                    showLogin();
                    break;
                case 3103: //未实名认证
                    // After the tip nothing more happens: no logout, no onLoginFail and no
                    // chooser. The game gets no further callback for this attempt.
                    showToastTips("您的账号没有进行实名认证，请实名认证后重试");
                    LogUtil.log("您的账号没有进行实名认证，请实名认证后重试");
                    break;
                default:
                    // Any flag not listed is treated as a login failure: logout, -26 to the
                    // listener, and the chooser opens again.
                    YSDKApi.logout();
                    LogUtil.log("---- go to default 登录失败 ----");
                    getTargetsdkListener().onLoginFail("登录失败",-26);
                    showLogin();
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet ret) {
            LogUtil.log("-------OnWakeupNotify()-----------");
            LogUtil.log("OnWakeupNotify()--->\n" + ret.toString() + "\n<----");
            if (3302 == ret.flag) {
                LogUtil.log("-----OnWakeupNotify-----拉起帐号-------------");
            } else if (ret.flag == 3303) {
                LogUtil.log("----OnWakeupNotify------异帐号-------------");
            } else if (ret.flag == 3301) {
                LogUtil.log("-----OnWakeupNotify-------无有效票据-----------");
                YSDKApi.logout();
            } else {
                LogUtil.log("------OnWakeupNotify-------其他----------");
                YSDKApi.logout();
            }
        }

        @Override
        public void OnPayNotify(PayRet ret) {
            LogUtil.log("--------OnPayNotify----------");
            LogUtil.log("-----------------OnPayNotify()---------------");
            LogUtil.log("---->\n" + ret.ret + "\n<---");

            LogUtil.log(ret.payState + " | " + ret.flag);

            if (0 == ret.ret) {
                LogUtil.log("--------------应用宝支付成功---------------");
                switch (ret.payState) {
                    case 0: //支付成功
                        LogUtil.log("用户支付成功，支付金额" + ret.realSaveNum
                                + ";使用渠道：" + ret.payChannel + ";发货状态："
                                + ret.provideState + ";业务类型：" + ret.extendInfo
                                + ";建议查询余额：" + ret.toString());
                        // payCount counts successful recharges for the current pay() call. Trace:
                        // pay() sets 0. The first success makes it 1 and sends the cost request; a
                        // shortfall reply recharges again. The second success makes it 2. A third
                        // success finds 2 and shows a warning that must be confirmed before the
                        // cost request goes out, and payCount is not raised further. It resets
                        // only on a successful deduction or a new pay().
                        if (payCount == 2) {
                            ((Activity) mCtx).runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                                    //构造方法的参数是上下文
                                    builder.setMessage("同一订单已进行了多次充值，注意1元=" + rate + goods + ",建议修改充值数量为更大的值。");
                                    builder.setTitle("提示");
                                    builder.setPositiveButton("确定",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    // The alert is made uncancellable below, so this
                                                    // button is the only way on. It shows the progress
                                                    // dialog and sends the cost request with the stored
                                                    // payInfo and current orderId.
                                                    dialog.dismiss();
                                                    showDialog("充值成功，扣费中...");
                                                    requestToCost(payInfo);
                                                    dialog.cancel();
                                                }
                                            });
                                    AlertDialog alert = builder.create();
                                    alert.setCanceledOnTouchOutside(false);
                                    alert.setCancelable(false);
                                    alert.show();
                                }
                            });

                        } else {
                            // payInfo is saved under PAY_INFO before the cost request and deleted
                            // in loadData2 only after a successful deduction. A stored entry left
                            // behind therefore belongs to a recharge whose deduction did not
                            // complete.
                            payCount++;
                            Storeges.savePayInfo(mCtx, YYBConstants.PAY_INFO, payInfo);
                            requestToCost(payInfo);
                        }
                        break;
                    case 1: //取消支付
                    {
                        LogUtil.log("-------- 取消支付 ---------");
                        // With orderId cleared, a later requestToCost sends the text "null" for
                        // orderId, because getParams turns every value into a string.
                        orderId = null;
                        getmSdkListener().onPay(-36);
                        break;
                    }
                    case 2: //支付错误
                    {
                        LogUtil.log("-------- 支付失败 ---------");
                        orderId = null;
                        getmSdkListener().onPay(-36);
                        break;
                    }
                    case -1: //ret.payState ================== -1
                    {
                        LogUtil.log("-------- 支付失败 ---------");
                        orderId = null;
                        getmSdkListener().onPay(-36);
                        break;
                    }
                    // An unknown payState clears orderId but sends no result to the pay listener.
                    default:
                        LogUtil.log("-------- default------" + ret.payState);
                        orderId = null;
                        break;
                }
            } else {
                switch (ret.flag) {
                    case 3100: //登录态失效
                        // For an expired login during pay, the tip includes the full result text
                        // and the user is logged out. The pay listener gets no result.
                        showToastTips("登陆态过期，请重新登陆："
                                + ret.toString());
                        orderId = null;
                        YSDKApi.logout();

                        break;
                    case 4001: //用户取消支付
                        LogUtil.log("用户取消支付："
                                + ret.toString());
                        getmSdkListener().onPay(-36);
                        orderId = null;
                        break;

                    case 4002: //参数错误
                        LogUtil.log("支付失败，参数错误"
                                + ret.toString());
                        getmSdkListener().onPay(-36);
                        orderId = null;
                        break;
                    default:
                        LogUtil.log("支付异常" + ret.toString());
                        getmSdkListener().onPay(-36);
                        orderId = null;
                        break;
                }
            }
        }

        @Override
        public byte[] OnCrashExtDataNotify() {
            LogUtil.log("--------OnCrashExtDataNotify----------");
            return null; // 返回null表示无额外数据
        }

        @Override
        public String OnCrashExtMessageNotify() {
            LogUtil.log("--------OnCrashExtMessageNotify----------");
            return null; // 返回null表示无额外提示
        }

        @Override
        public void OnRelationNotify(UserRelationRet relationRet) {
            LogUtil.log("--------OnRelationNotify----------");
        }

    }

    /**
     * Result handler for the apexl-mode LoginActivity. The event code is ignored; only a
     * Serializable "user" extra matters, and if it is null nothing happens. The user id is kept in
     * uid, which loadData2 later reports as both userId and platformUserId.
     */
    ITopSDKEventsListener loginCallBack = new ITopSDKEventsListener() {

        @Override
        public void onEventDispatch(int event, Intent data) {
            LogUtil.log("------ loginCallBack 1 ------");

            user = (User) data.getSerializableExtra("user");
            if (user != null) {
                LogUtil.log("Sdk-user-->" + user.toString());

                String openuid = user.getOpenuid();
                String nickname = user.getNickname();
                String sex = user.getSex();
                String logintime = user.getLogintime();
                String sign = user.getSign();
                uid = user.getUserid();
                checkToken(uid, openuid, nickname, sex, logintime, sign);
            }
        }
    };


    private String uid;

    /**
     * Runs on the UI thread and reads the YSDK login record itself instead of trusting the caller.
     * Platform 1 is verified with login type "1" and platform 2 with "2", using open_id as uid and
     * the access token as openkey. Example: platform 2 and open_id "abc" give loginType "2",
     * openid "abc", openkey set to the token. Any other platform value logs out and reports -26.
     */
    public void letUserLogin() {
        ((Activity) mCtx).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UserLoginRet ret = new UserLoginRet();
                YSDKApi.getLoginRecord(ret);
                LogUtil.log("-----letUserLogin() --start--");
                LogUtil.log("ret-->>" + ret.toString());
                LogUtil.log("-----letUserLogin() --end--");
                LogUtil.log("----- ret.platform -->>" + ret.platform);
                if (ret.platform == 1) { // QQ
                    LogUtil.log("-----checkToken 0 ----");
                    uid = ret.open_id;
                    checkToken("1", uid, ret.getAccessToken());
                    // loginType is set only after the check has been handed off. checkBalance and
                    // requestToCost read it later.
                    loginType = "1";
                } else if (ret.platform == 2) { // 微信
                    LogUtil.log("-----checkToken 1 ----");
                    uid = ret.open_id;
                    checkToken("2", uid, ret.getAccessToken());
                    loginType = "2";
                } else {
                    YSDKApi.logout();
                    getTargetsdkListener().onLoginFail("登陆验证失败",-26);
                }
            }
        });
    }

    /**
     * Empty until doThridInit copies the platform flag. The value "1" switches login, logout, role
     * reporting and lifecycle forwarding to the LoginActivity/UserManager path throughout the
     * class.
     */
    private String apexLogin = "";

    /**
     * YSDK-mode verification: the three-field JSON goes to the inherited checkTokenByServer as
     * Args.args. On server code 15, loadData2 reports success with the uid set before this call.
     */
    private void checkToken(String logintype, String openuid, String paytoken) {
        Args args = new Args();
        args.args = getJsonStr(logintype, openuid, paytoken);
        checkTokenByServer(args);
    }

    /**
     * apexl-mode verification with the LoginActivity user's fields. The first argument is the user
     * id, not a login type.
     */
    private void checkToken(String userId, String openuid,
                            String nickname, String sex,
                            String logintime, String sign) {
        Args args = new Args();
        args.args = getJsonStr(userId, openuid, nickname, sex, logintime, sign);
        checkTokenByServer(args);
    }

    /**
     * If a put throws JSONException, the trace is printed and the empty string is returned. The
     * server then receives empty args instead of the call failing here.
     */
    private String getJsonStr(String logintype, String openuid,
                              String paytoken) {
        JSONObject login = new JSONObject();
        String jsonStr = "";
        try {
            login.put("loginType", logintype);
            login.put("openid", openuid);
            login.put("openkey", paytoken);

            jsonStr = login.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Same contract as the three-field form: the empty string on JSONException. The signature is
     * sent under the key "Sign" with a capital S.
     */
    private String getJsonStr(String userId, String openuid,
                              String nickname, String sex,
                              String logintime, String sign) {
        JSONObject login = new JSONObject();
        String jsonStr = "";
        try {
            login.put("userid", userId);
            login.put("openuid", openuid);
            login.put("nickname", nickname);
            login.put("sex", sex);
            login.put("logintime", logintime);
            login.put("Sign", sign);
            jsonStr = login.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
    @Override
    public void loadEmptyData2(int what, Response response) {
        hideDialog();
        LogUtil.log("loadEmptyData2-->> code:"+response.getCode()+" | msg:"+response.getMessage()+" | what:"+what);
        switch (response.getCode()) {
            case 1005:
                showLogin();
                break;
        }
    }

    @Override
    public void loadData2(int what, Response response) {
        LogUtil.log("----------- TargetRequest callback loadData2 -----------");
        LogUtil.log("response code:"+response.getCode()+" | msg:"+response.getMessage()+" | what:"+what);
        CallbackInfo info = null;
        ChargeResult chargeResult =new ChargeResult();
        switch (what) {
            case 1:
                info = new CallbackInfo();
                // The reply's args are only logged. The ids reported on success come from the uid
                // kept when the check was sent, not from this reply.
                String loginargs1 = ((LoginResponse) response).getData()
                        .getArgs().toString();
                LogUtil.log("args-->>" + loginargs1);
                switch (response.getCode()) {
                    case 15:
                        hideDialog();
                        info.userId = uid;
                        info.platformUserId = uid;
                        LogUtil.log("check token back--->>>" + info.userId+" | "+ info.platformUserId);
                        //触发游戏进行登录
                        getTargetsdkListener().onLoginSuccess(info);

                        break;
                    // Any other code logs out of YSDK, in both modes, and passes the server's own
                    // message and code to onLoginFail.
                    default:
                        LogUtil.log("----------- loadData2 fail fail fail ---------"+response.getCode());
                        hideDialog();
                        YSDKApi.logout();
                        Toast.makeText(mCtx,
                                "您的登录已过期，请重新登录授权", Toast.LENGTH_SHORT)
                                .show();
                        getTargetsdkListener().onLoginFail(response.getMessage(),response.getCode());
                        break;
                }
                break;
            case 2:
                hideDialog();
                switch (response.getCode()) {
                    case 15:
                        // rate is parsed from YYBConstants.YYB_RATE on each balance reply, so it
                        // stays 0 until the first such reply. Balance and ret come as strings and
                        // are parsed here; non-numeric text throws NumberFormatException out of
                        // this callback.
                        final YybEntitys ye = ((BanlanceRespose) response).getData();

                        if (ye != null) {
                            rate = Integer.parseInt(YYBConstants.YYB_RATE);
                            LogUtil.log("rate--->>>" + rate);
                            double balance = Double.parseDouble(ye.getBalance());
                            int ret = Integer.valueOf(ye.getRet());

                            LogUtil.log("----ChargeResult-----" + ye.toString());
                            LogUtil.log("------>  " + ret + "  <------");
                            // Only ret 0 opens the pay dialog. Values 1001 and 1018 show a toast,
                            // and any other ret shows nothing and leaves the order waiting.
                            if (ret == 0) {
                                payDialog = new YybPayDialog(mCtx,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                payDialog.dismiss();
                                                // The joint-pay activity is used only when both the
                                                // local apexp flag and the reply's qyPy are "1".
                                                // Otherwise the reply's orderId is kept and the
                                                // deduction is requested.
                                                if (apexPay.equals("1") && ye.getQyPy() != null&& ye.getQyPy().equals("1")) {
                                                    /**联运支付**/
                                                    String str = getSession().userId
                                                            + "#"
                                                            + Utils.getNOXMeTaData(mCtx, "com_game_name")
                                                            + "#"
                                                            + roleInfos
                                                            .getServerId()
                                                            + "#"
                                                            + Constants.channel
                                                            + "#"
                                                            + roleInfos.getRoleId()
                                                            + "#"
                                                            + roleInfos.getRoleName()
                                                            + "#"
                                                            + payInfo.getMoney()
                                                            + "#"
                                                            + payInfo.getCallBackStr()
                                                            + "#"
                                                            +  Utils.getNOXMeTaData(mCtx, "com_pakage_num");
                                                    LogUtil.log("str--->>>" + str);
                                                    // Same '#'-joined string as in pay(), built from the
                                                    // last reported roleInfos and the current payInfo.
                                                    Intent intent = new Intent(mCtx, ShwoActivity.class);
                                                    intent.putExtra("data", str);
                                                    mCtx.startActivity(intent);
                                                } else {
                                                    orderId = ye.getOrderId();
                                                    requestToCost(payInfo);
                                                }
                                            }
                                        });
                                // Example with money 6 and rate 10: the first argument ends in
                                // "*60". With a balance of 30, 60 > 30, so the button reads
                                // 游戏币余额不足，立即充值6元; with a balance of 100 it reads 立即充值.
                                payDialog.showDialog(
                                        payInfo.getGameGold() + "*" + payInfo.getMoney() * rate,
                                        payInfo.getMoney() + "",
                                        balance + "",
                                        (payInfo.getMoney() * rate > balance ? ("游戏币余额不足，立即充值" + payInfo
                                                .getMoney() + "元") : ("立即充值")));
                                Log.e("1payInfo.getMoney() ", payInfo.getMoney() * rate / 10 + "");
                            } else if (ret == 1001) {
                                Toast.makeText(mCtx, "查询余额失败，参数错误！",
                                        Toast.LENGTH_SHORT).show();

                            } else if (ret == 1018) {
                                Toast.makeText(mCtx, "查询余额失败，登陆校验失败！",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mCtx, "查询余额失败，请检查网络配置！",
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        showToastTips("查询余额失败");
                        break;
                }

                break;
            case 3:
                hideDialog();
                switch (response.getCode()) {
                    case 15:
                        // The reply is saved under YYB_INFO before its ret is checked. It is
                        // deleted together with PAY_INFO only when ret is 0.
                        YybEntitys ye =((RequestCostRespose) response).getData();
                        LogUtil.log("yes------>>"+ye);
                        if (ye != null) {
                            Storeges.saveYYBInfo(mCtx, YYBConstants.YYB_INFO, ye);
                            goods = payInfo.getGameGold();
                            int result1 = Integer.valueOf(ye.getRet());
                            LogUtil.log("payresultCode------>>"+result1+ "  rate:" + rate);
                            if (result1 == 0) {
                                LogUtil.log("------------ 后台扣费成功 ------------");
                                /***扣费成功提示****/
                                getmSdkListener().onPay(0);
                                payCount = 0;
                                isChongZhi = true;
                                Storeges.deleteInfo(mCtx, YYBConstants.PAY_INFO, YYBConstants.YYB_INFO);
                            } else if (result1 == 1004 || result1 == 1002215) {
                                LogUtil.log("------------ 余额不足 进行充值 ------------");
                                orderId = null;
                                orderId = ye.getOrderId();
                                LogUtil.log("1004orderId=======>>>" + orderId);
                                gotoYybChongzhi(payInfo, ye);
                            }  else if (result1 == 1018) {
                                // Reports -36 but, unlike the shortfall path, leaves orderId and
                                // the stored PAY_INFO/YYB_INFO entries in place.
                                LogUtil.log("--------------1- 后台扣费失败 -------------------");
                                LogUtil.log("登录验证失败");
                                /***扣费失败调用****/
                                getmSdkListener().onPay(-36);
                            } else {
                                hideDialog();
                                LogUtil.log("-------------2- 后台扣费失败 --------------------");
                                /***扣费失败调用****/
                                getmSdkListener().onPay(-36);
                            }
                        } else {
                            LogUtil.log("-------------3- 后台扣费失败 --------------------");
                            hideDialog();
                            getmSdkListener().onPay(-36);
                        }
                        break;
                    default:
                        // A non-15 code sends the same cost request again with the current payInfo
                        // and orderId. Each further non-15 reply repeats this.
                        showToastTips("请求扣费失败再次请求中");
                        requestToCost(payInfo);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doThridLogout(OnThirdSdkListener thirdmSdkListener) {
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.logout();
        }
        // 回调通知游戏，注销成功
        getTargetsdkListener().onLogoutSuccess();
    }

    @Override
    public void showFlaot(Activity mCtx) {
        if (!isLogin()) {
            return;
        }
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.onResume((Activity) mCtx);
        }
    }

    @Override
    public void hideFlaot(Activity mCtx) {
        if (!isLogin()) {
            return;
        }
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.onPause((Activity) mCtx);
        }
    }

    @Override
    public void doThirdPay(QYPayInfo payInfo, ChargeResult chargeResult, OnThirdSdkListener thirdmSdkListener) {
        LogUtil.log("chargeResult = " + chargeResult);
    }

    private String apexPay = "";

    @Override
    public void pay(final QYPayInfo payInfo) {
        this.payInfo = payInfo;
        payCount = 0;
        if (TextUtils.isEmpty(payInfo.getRoleId()) || TextUtils.isEmpty(payInfo.getRoleId())
                || TextUtils.isEmpty(payInfo.getRoleName())
                ) {
            LogUtil.log("提交的订单参数不足 必须参数没有找到");
            /***提交订单参数不足 必须参数没有找到****/
            getmSdkListener().onPay(-31);
            return;
        }
        if (!payInfo.getNoticeUrl().matches("^http[s]{0,1}://.*?")) {
            LogUtil.log("回调地址格式错误");
            /***回调地址错误****/
            getmSdkListener().onPay(-32);
            return;
        }
        if (payInfo.getCallBackStr()
                != null
                && payInfo.getCallBackStr().length()
                > 255) {
            LogUtil.log("回传信息过长");
            /***扣费回传信息过长****/
            getmSdkListener().onPay(-31);
            return;
        }

        if (!isLogin()) {
            ((Activity)mCtx).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    getmSdkListener().onPay(-33);
                }
            });
        } else {
            // With both flags "1", the order goes straight to ShwoActivity and the balance query
            // is skipped. Otherwise the progress dialog shows and checkBalance starts the YSDK pay
            // flow.
            if (apexLogin.equals("1") && apexPay.equals("1")) {
                // Nine fields in this order: session user id, com_game_name meta-data, server id,
                // channel, role id, role name, money, callback string, com_pakage_num meta-data. A
                // null value appears as the text "null" through string concatenation.
                String str = getSession().userId
                        + "#"
                        + Utils.getNOXMeTaData(mCtx, "com_game_name")
                        + "#"
                        + roleInfos.getServerId()
                        + "#"
                        + Constants.channel
                        + "#"
                        + roleInfos.getRoleId()
                        + "#"
                        + roleInfos.getRoleName()
                        + "#"
                        + payInfo.getMoney()
                        + "#"
                        + payInfo.getCallBackStr()
                        + "#"
                        +  Utils.getNOXMeTaData(mCtx, "com_pakage_num");
                LogUtil.log("str--->>>" + str);
                Intent intent = new Intent(mCtx, ShwoActivity.class);
                intent.putExtra("data", str);
                mCtx.startActivity(intent);
            } else {
                showDialog("正在查询...");
                checkBalance(payInfo);
            }
        }
    }

    /**
     * 查询用户余额
     *
     * @param payInfo
     */
    private void checkBalance(QYPayInfo payInfo) {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);

        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accessToken", ret.getAccessToken());
        map.put("openId", ret.open_id);
        map.put("payToken", ret.getPayToken());
        map.put("pf", ret.pf);// pf
        map.put("loginType", loginType);
        map.put("pfkey", ret.pf_key);// pf_key
        map.put("callBackInfo", payInfo.getCallBackStr());// 开发者信息,例如:cpId、productId、payload、channelId、sessionId等
        map.put("money", payInfo.getMoney() * 100);// 金额转换为分
        map.put("roleId", payInfo.getRoleId());// 这个是角色的id
        map.put("syncGameUrl", payInfo.getNoticeUrl());// 游戏的uri
        map.put("roleName", payInfo.getRoleName());// 角色名称
        map.put("serverId", (getGameRoleInfo() == null) ? "0"
                : getGameRoleInfo().getServerId());// 区服id
        map.put("userAccount", getSession().userId);// 游戏用户帐号
        LogUtil.log("map+++++" + map);
        Api.create().checkBanlance((Activity)mCtx, getParams(map), 2);
    }

    private int payCount;

    /**
     * 提交订单到服务器
     *
     * @param payInfo
     */
    private void requestToCost(QYPayInfo payInfo) {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);

        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accessToken", ret.getAccessToken());
        map.put("openId", ret.open_id);
        map.put("payToken", ret.getPayToken());
        map.put("pf", ret.pf);// pf
        map.put("loginType", loginType);
        map.put("pfkey", ret.pf_key);// pf_key
        map.put("callBackInfo", payInfo.getCallBackStr());// 开发者信息,例如:cpId、productId、payload、channelId、sessionId等
        map.put("money", payInfo.getMoney() * 100);// 金额转换为分，提交的为原价
        map.put("roleId", payInfo.getRoleId());// 这个是角色的id
        map.put("syncGameUrl", payInfo.getNoticeUrl());// 游戏的uri
        map.put("roleName", payInfo.getRoleName());// 角色名称
        map.put("serverId", (getGameRoleInfo() == null) ? "0"
                : getGameRoleInfo().getServerId());// 区服id
        map.put("orderId", orderId);
        LogUtil.log("requestToCost orderid=====>>>"+orderId);
        LogUtil.log("map++++++++++++++" + map);
        Api.create().requestCost((Activity)mCtx, getParams(map), 3);
    }

    private User user;
    private YybPayDialog payDialog;
    /**
     * Ratio from YYBConstants.YYB_RATE, set by each balance reply. It multiplies money for the
     * dialog label, the shortfall test, the recharge amount and the repeat warning text.
     */
    private int rate;
    /**
     * Set from the balance reply's orderId or a shortfall reply's orderId. Cleared on every failed
     * or cancelled recharge, and sent by each requestToCost.
     */
    private String orderId;
    private boolean isChongZhi = false;

    /**
     * 进行应用宝的支付
     *
     * @param payInfo
     * @param ye
     */
    private void gotoYybChongzhi(QYPayInfo payInfo, YybEntitys ye) {

        int number = 0;
        int payType = payInfo.getPayType();
        LogUtil.log("yes=" + ye);
        LogUtil.log("Money=" + payInfo.getMoney());
        LogUtil.log("paytype=" + payType);
        number = payInfo.getMoney() * rate;
        LogUtil.log("Rate =" + rate);
        YSDKApi.recharge("1", String.valueOf(number), false, null,
                ye.getOrderId(), new YSDKUserListener());

    }


    @Override
    public void doThridExit(OnThirdSdkListener thirdmSdkListener) {
        thirdmSdkListener.onExitSuccess();
    }

    /**
     * Starts as an empty RoleInfos and is replaced by each non-null report, so the '#' pay strings
     * always carry the role reported last.
     */
    private RoleInfos roleInfos = new RoleInfos();

    @Override
    public void sdkRoleInfo(RoleInfos mRoleInfo) {
        super.sdkRoleInfo(mRoleInfo);
        if (mRoleInfo == null) {
            return;
        }
        this.roleInfos = mRoleInfo;
        switch (mRoleInfo.getInfoType()) {
            case 0:
                if (null != mRoleInfo.getServerId()) {
                    if (apexLogin.equals("1")) {
                        UserManager.setRole(mCtx, mRoleInfo.getRoleId(), mRoleInfo.getRoleName());
                    } else {
                        //角色创建上报会调用
                        YSDKApi.reportGameRoleInfo(mRoleInfo.getServerId(), mRoleInfo.getServerName(),
                                mRoleInfo.getRoleId(), mRoleInfo.getRoleName(),
                                Long.parseLong(mRoleInfo.getCreateRoleTime()),
                                Long.parseLong(mRoleInfo.getRoleLevel()),
                                -1, null);
                        //角色创建时调用游戏防沉迷
                        YSDKApi.setAntiAddictGameStart();
                    }
                }
                break;

            case 1:
                if (null != mRoleInfo.getServerId()) {
                    if (apexLogin.equals("1")) {
                        UserManager.setServer(mCtx, mRoleInfo.getServerId(), mRoleInfo.getServerName());
                    } else {
                        //角色进入游戏 调用
                        YSDKApi.reportGameRoleInfo(mRoleInfo.getServerId(), mRoleInfo.getServerName(),
                                mRoleInfo.getRoleId(), mRoleInfo.getRoleName(),
                                Long.parseLong(mRoleInfo.getCreateRoleTime()),
                                Long.parseLong(mRoleInfo.getRoleLevel()),
                                -1, null);
                        //角色登录游戏时调用游戏防沉迷
                        YSDKApi.setAntiAddictGameStart();
                    }
                }
                break;

            case 2:
                if (null != mRoleInfo.getServerId()) {
                    if (apexLogin.equals("1")) {
                        try {
                            UserManager.setRank(mCtx, mRoleInfo.getRoleLevel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //角色升级 调用
                        YSDKApi.reportGameRoleInfo(mRoleInfo.getServerId(), mRoleInfo.getServerName(),
                                mRoleInfo.getRoleId(), mRoleInfo.getRoleName(),
                                Long.parseLong(mRoleInfo.getCreateRoleTime()),
                                Long.parseLong(mRoleInfo.getRoleLevel()),
                                -1, null);
                    }
                }
                break;
            default:
                LogUtil.log("The InfoType is null");
                break;
        }
    }

    @Override
    public void sdkSwitchUser() {
        if (apexLogin.equals("1")) {
            // 回调通知游戏，注销成功
            getTargetsdkListener().onLogoutSuccess();

            LoginActivity.login(10001, loginCallBack, (Activity) mCtx);
        } else {
            YSDKApi.logout();
            // 回调通知游戏，注销成功
            getTargetsdkListener().onLogoutSuccess();

            // 换账号呼出登录面板
            showLoginDialog();
        }

    }

    @Override
    public void sdkOncreate() {
        super.sdkOncreate();
        LogUtil.log("---------  oncreate --------------");
        new PermissionUtil().checkPermission((Activity) mCtx);
    }

    public void OnCreate(Activity mCtx) {
    }

    @Override
    public void onResume(Activity mCtx) {
        LogUtil.log("---------  onResume --------------");
        if (apexLogin.equals("1")) {
            LogUtil.log("---------  equals --------------");
        } else {
            LogUtil.log("--------- YSDKApi is onResume --------"+initialized);
            if (initialized) {
                YSDKApi.onResume(mCtx);
            }
        }
    }

    @Override
    public void onPause(Activity mCtx) {
        LogUtil.log("---------  onPause --------------");
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.onPause(mCtx);
        }
    }

    @Override
    public void sdkDestroy() {
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.setAntiAddictGameEnd();

            YSDKApi.onDestroy((Activity)mCtx);
        }
    }

    @Override
    public void onReStart(Activity mCtx) {
        LogUtil.log("---------  onReStart --------------");
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.onRestart(mCtx);
        }
    }

    @Override
    public void onStart(Activity mCtx) {
        LogUtil.log("---------  onStart --------------");
    }

    @Override
    public void onStop(Activity mCtx) {
        LogUtil.log("---------  onStop --------------");
    }

    @Override
    public void onActivityResult(Activity mCtx, int requestCode, int resultCode, Intent data) {
        LogUtil.log("---------  onActivityResult --------------");
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onNewIntent(Activity mCtx, Intent intent) {
        LogUtil.log("---------  onNewIntent --------------");
        if (apexLogin.equals("1")) {
        } else {
            YSDKApi.handleIntent(intent);
        }
    }

    /**
     * 防沉迷 start
     */

    @Override
    public void onLoginLimitNotify(final AntiAddictRet ret) {
        if (ret.ret != 0) {
            return;
        }

        // 各规则统一处理
        switch (ret.ruleFamily) {
            case "xg_alltime_noplaytime":
            case "xg_guset":
            case "xg_holiday_noplay":
            case "xg_holiday_tip":
            case "xg_work_noplay":
            case "xg_work_tip":
            default:
                executeInstruction(ret, getTargetsdkListener());
                break;
        }
    }

    @Override
    public void onTimeLimitNotify(final AntiAddictRet ret) {
        if (ret.ret != 0) {
            return;
        }

        // 各规则统一处理
        switch (ret.ruleFamily) {
            case "xg_alltime_noplaytime":
            case "xg_guset":
            case "xg_holiday_noplay":
            case "xg_holiday_tip":
            case "xg_work_noplay":
            case "xg_work_tip":
            default:
                executeInstruction(ret, getTargetsdkListener());
                break;
        }
    }

    /**
     * Turns every entry into strings by concatenation: the Integer 600 becomes "600" and a null
     * value becomes "null", so no key is ever dropped. Each pair is logged, with separator lines
     * printed on System.out before and after.
     */
    private AjaxParams getParams(HashMap<String, Object> params) {
        AjaxParams ap = new AjaxParams();
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        System.out.println("=================================================================");
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            Object value = entry.getValue();

            LogUtil.log(key + " : " + value + "   ");
            ap.put(key + "", value + "");
        }
        System.out.println("=================================================================");
        return ap;
    }

    /**
     * Uses a long toast and is called directly from several YSDK callbacks as well as from
     * UI-thread code.
     */
    public void showToastTips(String content) {
        Toast mToast = Toast.makeText(mCtx, content, Toast.LENGTH_LONG);
        mToast.show();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Intent i = new Intent("com.crash.start");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("message", e.getMessage());
        mCtx.startActivity(i);
        Log.e("AAA", "uncaughtException" + " ====>>  " + e);
    }

    /**
     * 执行游戏的应答策略。<br>
     */
    public static void executeInstruction(final AntiAddictRet ret, final OnThirdSdkListener targetsdkListener) {
        final int modal = ret.modal; // 弹窗模式
        switch (ret.type) {
            case 1:
            case 2:
                // 弹框展示ret.title和ret.content
                if (!mAntiAddictExecuteState) {
                    // Set before the prompt is built, so a second notify during this prompt is
                    // dropped.
                    mAntiAddictExecuteState = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(ret.title);
                    builder.setMessage(ret.content);
                    builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (modal == 1) { // 强制下线
                                YSDKApi.logout();
                                targetsdkListener.onLogoutSuccess();
                            }
                            // The dialog is not cancelable, so this button is the only place the
                            // flag is cleared for type 1 and 2 prompts.
                            changeExecuteState(false);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }
                break;
            case 3:
                // 使用popupWindow展示ret.url
                if (!mAntiAddictExecuteState) {
                    mAntiAddictExecuteState = true;
                    View view = View.inflate(context, R.layout.pop_window_web_layout, null);
                    final WebView webView = view.findViewById(R.id.web_view);
                    final Button backBtn = view.findViewById(R.id.back_btn);
                    com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl(ret.url);

                    // PopupWindow sizes are in pixels, so this 1000 by 1000 window covers a
                    // different share of the screen on each display density.
                    final PopupWindow popupWindow = new PopupWindow(view, 1000, 1000);
                    popupWindow.setTouchable(true);
                    // Outside touches are off, so the back button below is the only way to close
                    // the page and clear the state flag.
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());

                    backBtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (modal == 1) { // 强制下线
                                YSDKApi.logout();
                                targetsdkListener.onLogoutSuccess();
                            }

                            popupWindow.dismiss();
                            changeExecuteState(false);
                        }
                    });
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                }

                break;
            case 0:
            default:
                break;
        }
    }

    private static void changeExecuteState(boolean yesOrNo) {
        mAntiAddictExecuteState = yesOrNo;
    }

    /**
     * 防沉迷 end
     */

    @Override
    public void saveChargeData(Boolean isPayChargeData) {

    }

    @Override
    public String getTargetPlatgormId() {
        return YYBConstants.PLATFORM_ID;
    }

    @Override
    public boolean isexitbyExitView() {
        return false;
    }

    @Override
    public void setcurrentmCtx(Activity activity) {

    }
}

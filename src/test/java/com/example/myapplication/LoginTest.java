/*
 * Covers the login flows: the picker on a first login, a stored record that skips the picker,
 * failure flags from YSDKApi, a token the server refuses, joint operation chosen by the apexl
 * meta-data, logout and account switch. Answers are read by index, with index 0 always the answer
 * to init.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.entity.Args;
import com.obmebex.sdkall.sdk.request.YYBDialog;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends HostHarness {

    private static UserLoginRet record() {
        // Filled from the login record that YSDKApi keeps; HostHarness does not clear it between
        // launches.
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        return ret;
    }

    private static boolean pickerShows() {
        return ShadowDialog.getLatestDialog() instanceof YYBDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void firstLoginPicksQQAndAnswersTheOpenIdAfterTheServerCheck() throws Exception {
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_login, null);
        assertTrue(pickerShows());
        ShadowDialog.getLatestDialog().findViewById(YYBDialog.QQ_LOGIN).performClick();
        // Clicking closes the picker before the server check starts.
        assertFalse(pickerShows());
        // The answer data is the record's open_id, and it arrives only after the server's reply.
        assertEquals("CMJSCB_login 0 " + record().open_id, await("CMJSCB_login"));
        // After QQ_LOGIN the record holds platform 1; switchAccount checks platform 2 after
        // WX_LOGIN.
        assertEquals(1, record().platform);
        assertTrue(sdk().isLogin());
    }

    @Test
    public void thePickerShownWithAMessageShowsItAboveTheOptions() {
        YYBDialog picker = new YYBDialog(launch(), null);
        picker.showDialog("请选择登录方式");
        assertTrue(pickerShows());
        assertEquals("请选择登录方式", picker.message_tv.getText().toString());
        assertTrue(picker.message_tv.isShown());
    }

    @Test
    public void loginWithACachedRecordGoesStraightToTheCheck() throws Exception {
        launch();
        loginWithQQ();
        String openId = record().open_id;
        // Cleared so that any dialog the second login opened would show up in getLatestDialog.
        ShadowDialog.reset();
        ShadowLog.clear();
        // Only the SDK is rebuilt; the YSDKApi record survives, as on a new start of the game.
        newSdk();
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_login, null);
        assertEquals("CMJSCB_login 0 " + openId, await("CMJSCB_login"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failingAppStoreFlagsToastAnswerAndShowThePickerAgain() {
        launch().callSdk(ApiType.CMJSCB_init, null);
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 2002;
        YSDKApi.userListener.OnLoginNotify(ret);
        assertEquals("用户取消授权，请重试", ShadowToast.getTextOfLatestToast());
        // Flag 2002 gives a toast and a -26 answer at index 1, after the init answer at index 0.
        assertEquals("CMJSCB_login -26 登录失败", answers().get(1));
        assertTrue(pickerShows());

        // Each picker is dismissed first, so pickerShows reports only a picker shown again.
        ShadowDialog.getLatestDialog().dismiss();
        ret.flag = 1005;
        YSDKApi.userListener.OnLoginNotify(ret);
        // Flag 1005 adds no answer, so the count stays 2, but the picker returns.
        assertEquals(2, answers().size());
        assertTrue(pickerShows());

        ShadowDialog.getLatestDialog().dismiss();
        ret.flag = 3103;
        YSDKApi.userListener.OnLoginNotify(ret);
        assertEquals("您的账号没有进行实名认证，请实名认证后重试", ShadowToast.getTextOfLatestToast());
        // Flag 3103 toasts but does not bring back the picker.
        assertFalse(pickerShows());

        ret.flag = 0;
        YSDKApi.userListener.OnLoginNotify(ret);
        // Flag 0 with no real login answers -26 with a different message.
        assertEquals("CMJSCB_login -26 登陆验证失败", answers().get(2));
    }

    @Test
    public void aTokenTheServerRefusesShowsThePickerAgain() throws Exception {
        launch().callSdk(ApiType.CMJSCB_init, null);
        Args args = new Args();
        // The test expects the server to refuse this token; afterwards the picker returns and no
        // session exists.
        args.args = "{\"loginType\":\"1\",\"openid\":\"A1\",\"openkey\":\"\"}";
        sdk().checkTokenByServer(args);
        await(LoginTest::pickerShows);
        assertFalse(sdk().isLogin());
    }

    @Test
    public void jointOperationLoginAnswersItsUserId() throws Exception {
        // apexl set to "1" switches login to joint operation; the answer carries its numeric
        // userId.
        metaData("apexl", "1");
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_login, null);
        String answer = await("CMJSCB_login");
        assertTrue(answer, answer.matches("CMJSCB_login 0 \\d+"));
        // The first 15 characters are "CMJSCB_login 0 ", that is 12 for the type plus three for "
        // 0 ".
        assertEquals(sdk().getSession().userId, answer.substring(15));
        assertTrue(logs("PGameSDK").contains("login 10002"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        launch();
        loginWithQQ();
        activity.callSdk(ApiType.CMJSCB_logout, null);
        // Index 2 follows the answers to init and login; the record's access token is then empty.
        assertEquals("CMJSCB_logout 0 ", answers().get(2));
        assertFalse(sdk().isLogin());
        assertEquals("", record().getAccessToken());
    }

    @Test
    public void switchAccountLogsOutAndShowsThePicker() throws Exception {
        launch();
        loginWithQQ();
        activity.callSdk(ApiType.CMJSCB_changeAccount, null);
        // Switching first answers a logout, then reopens the picker without another command from
        // the game.
        assertEquals("CMJSCB_logout 0 ", answers().get(2));
        assertTrue(pickerShows());
        ShadowDialog.getLatestDialog().findViewById(YYBDialog.WX_LOGIN).performClick();
        await("CMJSCB_login 0 " + record().open_id);
        assertEquals(2, record().platform);
    }

    @Test
    public void jointOperationSwitchLogsInAgainWithRequestCode10001() throws Exception {
        metaData("apexl", "1");
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_changeAccount, null);
        // No login came first, so the logout answer is at index 1; the switch logs request code
        // 10001 where a plain login logs 10002.
        assertEquals("CMJSCB_logout 0 ", answers().get(1));
        assertTrue(logs("PGameSDK").contains("login 10001"));
        await("CMJSCB_login 0");
    }
}

/*
 * Checks how the app hands game role reports and anti-addiction notices on to the app-store SDK
 * and to the joint-operation UserManager. Each test launches the activity through the harness. It
 * then drives the activity either with callSdk or through the AntiAddictListener the activity
 * registered on YSDKApi. Results are read from the YSDK log tag, the answers sent back to the
 * game, the latest dialog or popup, and static fields.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.PopupWindow;

import com.example.myapplication.Types.ApiType;
import com.platformpgame.gamesdk.manager.UserManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tmgp.oasis.mnzj.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class RoleAndAntiAddictionTest extends HostHarness {

    /**
     * Builds the submitEvent JSON for one role, with roleLevel set to 5 + infoType, so infoType 0,
     * 1 and 2 give levels "5", "6" and "7" and each log entry shows which submission produced it;
     * infoType goes out as a JSON number, every other field as a string.
     */
    private static String role(int infoType) {
        return "{\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
                + "\"createRoleTime\":\"1700000000\",\"roleLevel\":\"" + (5 + infoType) + "\",\"infoType\":" + infoType + "}";
    }

    /**
     * Builds a notice of the given type and modal, with ret left at its default so the caller sets
     * it only where a test needs it.
     */
    private static AntiAddictRet notice(int type, int modal) {
        AntiAddictRet ret = new AntiAddictRet();
        ret.ruleFamily = "xg_work_tip";
        ret.type = type;
        ret.modal = modal;
        ret.title = "健康游戏提示";
        ret.content = "今日游戏时间已用完";
        ret.url = "https://notice.example/limit";
        return ret;
    }

    @Test
    public void rolesAreReportedToTheAppStoreSdk() {
        launch().callSdk(ApiType.CMJSCB_init, null);
        // Drops the entries from launch and init so the expected list below holds only what the
        // three submissions log.
        ShadowLog.clear();
        for (int infoType = 0; infoType < 3; infoType++) {
            activity.callSdk(ApiType.CMJSCB_submitEvent, role(infoType));
        }
        // Expected: every submission reports the role, and setAntiAddictGameStart follows the
        // reports for infoType 0 and 1 but not the one for infoType 2.
        assertEquals(List.of("reportGameRoleInfo s1 r1 Hero 5", "setAntiAddictGameStart",
                "reportGameRoleInfo s1 r1 Hero 6", "setAntiAddictGameStart", "reportGameRoleInfo s1 r1 Hero 7"),
                logs(YSDKApi.TAG));
    }

    @Test
    public void jointOperationRolesGoToItsUserManager() {
        // With the apexl setting at 1, the role submissions go to UserManager, which is checked
        // below.
        metaData("apexl", "1");
        launch().callSdk(ApiType.CMJSCB_init, null);
        for (int infoType = 0; infoType < 3; infoType++) {
            activity.callSdk(ApiType.CMJSCB_submitEvent, role(infoType));
        }
        // The UserManager fields keep only the last submission, so rank is "7" from infoType 2,
        // and serverName is kept here although the YSDK log never shows it.
        assertEquals(List.of("r1", "Hero", "s1", "One", "7"),
                List.of(UserManager.roleId, UserManager.roleName, UserManager.serverId, UserManager.serverName, UserManager.rank));
    }

    @Test
    public void aModalNoticeShowsOnceAndLogsOut() throws Exception {
        launch();
        loginWithQQ();
        ShadowLog.clear();
        // A notice with ret set to 1 is expected to open no dialog at all.
        AntiAddictRet ignored = notice(1, 1);
        ignored.ret = 1;
        YSDKApi.antiAddictListener.onLoginLimitNotify(ignored);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Both notices share title and content, so the dialog alone can't tell them apart; the
        // single log entry checked below shows that only the first one, type 1, is reported.
        YSDKApi.antiAddictListener.onTimeLimitNotify(notice(1, 1));
        YSDKApi.antiAddictListener.onTimeLimitNotify(notice(2, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("健康游戏提示", shadowOf(dialog).getTitle());
        assertEquals("今日游戏时间已用完", shadowOf(dialog).getMessage());
        // The button text is not part of the notice, so it comes from the app.
        assertEquals("知道了", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(List.of("reportAntiAddictExecute 1"), logs(YSDKApi.TAG));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click left queued on the main looper, so the answers are read only
        // after it has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The notice had modal 1, so closing it is expected to answer the game with a logout and
        // to clear the sdk login.
        assertEquals(List.of("CMJSCB_logout 0 "), answers());
        assertFalse(sdk().isLogin());
    }

    @Test
    public void aPageNoticeShowsTheUrlUntilItsBackButton() {
        launch();
        // Type 3 shows the notice's url in a popup with a web page instead of a dialog.
        YSDKApi.antiAddictListener.onLoginLimitNotify(notice(3, 0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView page = popup.getContentView().findViewById(R.id.web_view);
        assertEquals("https://notice.example/limit", page.getUrl());
        assertTrue(logs(YSDKApi.TAG).contains("reportAntiAddictExecute 3"));

        // The popup's back button is expected both to close it and to set
        // YYBRequest.mAntiAddictExecuteState back to false.
        popup.getContentView().findViewById(R.id.back_btn).performClick();
        assertFalse(popup.isShowing());
        assertFalse(com.obmebex.sdkall.sdk.request.YYBRequest.mAntiAddictExecuteState);
    }
}

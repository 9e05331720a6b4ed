/*
 * Prints a transcript instead of asserting anything. Each command line is printed just before
 * callSdk, and any answers that arrived since the last print are flushed first, so every reply
 * shows up under the command that caused it. The pay step waits for the YybPayDialog, confirms it,
 * and then waits for the pay answer before going on.
 */
package com.example.myapplication;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.sdk.request.YybPayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches the game's MainActivity on the stand-ins and the platform server
 * stand-in, plays one session of the game's commands and prints what the app answers.
 */
public class StartApp extends HostHarness {

    /**
     * Index of the first answer not yet printed; if answers() ever shrank, nothing would print
     * until it grew past this count again.
     */
    private int printed;

    /**
     * Flushes the earlier replies before printing this command, so the transcript keeps the order
     * of cause and answer.
     */
    private void command(String type, String json) {
        print();
        System.out.println("game -> " + type + (json == null ? "" : " " + json));
        activity.callSdk(type, json);
    }

    private void print() {
        for (; printed < answers().size(); printed++) {
            System.out.println("app  <- " + answers().get(printed));
        }
    }

    @Test
    public void run() throws Exception {
        launch();
        System.out.println("game -> CMJSCB_init, CMJSCB_login; QQ picked in the picker");
        loginWithQQ();
        command(ApiType.CMJSCB_submitEvent, "{\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"r1\","
                + "\"roleName\":\"Hero\",\"createRoleTime\":\"1700000000\",\"roleLevel\":\"1\",\"infoType\":1}");
        command(ApiType.CMJSCB_pay, "{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"noticeUrl\":\"https://game.example/notify\","
                + "\"callBackStr\":\"order-1\",\"money\":6,\"gameGold\":\"元宝\",\"payType\":1}");
        // The pay dialog may not exist right after callSdk, so confirmPay only runs once the
        // latest dialog is a YybPayDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof YybPayDialog);
        System.out.println("pay dialog confirmed; the app store answers the recharge unpaid");
        confirmPay();
        // Waiting for the pay answer keeps it ahead of the logout lines in the transcript.
        await(ApiType.CMJSCB_pay);
        command(ApiType.CMJSCB_logout, null);
        command(ApiType.CMJSCB_exitApp, null);
        // Flushes the answers to logout and exitApp, which no later command would print.
        print();
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}

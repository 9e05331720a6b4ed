/*
 * Covers payment: order checks before login, deduction from enough balance, an unpaid and a paid
 * recharge when balance is short, and the joint-operation screen. Joint operation is chosen by the
 * apexp meta-data or by the server's qyPy flag. Each order costs 6, which the pay dialog shows and
 * deducts as 600 coins.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.dexutils.ShwoActivity;
import com.obmebex.sdkall.sdk.request.Storeges;
import com.obmebex.sdkall.sdk.request.YybPayDialog;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayTest extends HostHarness {

    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
            + "\"createRoleTime\":\"1700000000\",\"roleLevel\":\"5\",\"infoType\":1}";

    /**
     * Builds an order that costs 6, with the given notice URL and callback string.
     */
    private static String order(String noticeUrl, String callBack) {
        return "{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"noticeUrl\":\"" + noticeUrl + "\",\"callBackStr\":\"" + callBack
                + "\",\"money\":6,\"gameGold\":\"元宝\",\"payType\":1}";
    }

    private static final String ORDER = order("https://game.example/notify", "cb");

    /** the texts of the pay dialog: title, product, coins, balance, button */
    private static List<String> payDialogTexts() {
        // This cast fails if the latest dialog is not the pay dialog.
        YybPayDialog dialog = (YybPayDialog) ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect((ViewGroup) dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Walks the views depth-first. A Button is a TextView, so the button's label comes last in the
     * list.
     */
    private static void collect(ViewGroup group, List<String> texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                collect((ViewGroup) group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Logs in, submits the role, sets the server balance and pays. It then waits for the pay
     * dialog, which opens only after the balance reply.
     */
    private void payWithBalance(int balance) throws Exception {
        launch();
        loginWithQQ();
        activity.callSdk(ApiType.CMJSCB_submitEvent, ROLE);
        server.setBalance(balance);
        activity.callSdk(ApiType.CMJSCB_pay, ORDER);
        await(() -> ShadowDialog.getLatestDialog() instanceof YybPayDialog);
    }

    @Test
    public void payChecksTheOrderAndTheLogin() {
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_pay, "{\"roleName\":\"Hero\",\"noticeUrl\":\"https://g/n\"}");
        activity.callSdk(ApiType.CMJSCB_pay, order("ftp://game.example/notify", "cb"));
        activity.callSdk(ApiType.CMJSCB_pay, order("http://game.example/notify", String.join("", Collections.nCopies(256, "x"))));
        activity.callSdk(ApiType.CMJSCB_pay, order("http://game.example/notify", String.join("", Collections.nCopies(255, "x"))));
        shadowOf(Looper.getMainLooper()).idle();
        // The order missing fields gives -31 and the ftp notice URL gives -32. A 256-character
        // callback gives -31 while 255 characters passes on to -33, and no login was made. Index 0
        // is the init answer.
        assertEquals(List.of("CMJSCB_pay -31 ", "CMJSCB_pay -32 ", "CMJSCB_pay -31 ", "CMJSCB_pay -33 "),
                answers().subList(1, 5));
    }

    @Test
    public void enoughBalanceIsDeducted() throws Exception {
        payWithBalance(1000);
        // Money 6 appears as 元宝*600, and the balance is shown as 1000.0.
        assertEquals(List.of("支付提示", "您正在购买：", "元宝*600", "游戏币消费：", "6", "游戏币余额：", "1000.0", "立即充值"),
                payDialogTexts());
        confirmPay();
        assertEquals("CMJSCB_pay 0 ", await("CMJSCB_pay"));
        // 1000 minus the 600 deducted leaves 400.
        assertEquals(400, server.getBalance());
    }

    @Test
    public void withoutBalanceTheUnpaidRechargeAnswersMinus36() throws Exception {
        payWithBalance(0);
        // Index 7 is the button, whose label changes when the balance is short.
        assertEquals("游戏币余额不足，立即充值6元", payDialogTexts().get(7));
        confirmPay();
        assertEquals("CMJSCB_pay -36 ", await("CMJSCB_pay"));
        // The recharge asks for 600, and its id must match YYB, digits, an underscore and more
        // digits.
        assertTrue(logs(YSDKApi.TAG).get(logs(YSDKApi.TAG).size() - 1).matches("recharge 600 YYB\\d+_\\d+"));
    }

    @Test
    public void aPaidRechargeIsDeductedAndTheStoredOrderDeleted() throws Exception {
        payWithBalance(0);
        YSDKApi.setRechargePaid(true);
        confirmPay();
        // Runs the looper until the last YSDKApi log is the 600 recharge, then gives the server
        // exactly 600, so the deduction that follows leaves 0.
        for (boolean recharged = false; !recharged; Thread.sleep(10)) {
            synchronized (server) { // the server takes the next deduction only after this block
                shadowOf(Looper.getMainLooper()).idle();
                recharged = logs(YSDKApi.TAG).get(logs(YSDKApi.TAG).size() - 1).startsWith("recharge 600");
                if (recharged) {
                    server.setBalance(600);
                }
            }
        }
        // The order stays stored until the deduction succeeds; both stored records are deleted
        // after that.
        assertNotNull(Storeges.getPayInfo(activity, "pay_info"));
        assertEquals("CMJSCB_pay 0 ", await("CMJSCB_pay"));
        assertNull(Storeges.getPayInfo(activity, "pay_info"));
        assertNull(Storeges.getYYBInfo(activity, "yyb_info"));
        assertEquals(0, server.getBalance());
    }

    @Test
    public void jointOperationPayOpensItsScreenWithTheOrder() throws Exception {
        metaData("apexl", "1");
        metaData("apexp", "1");
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_login, null);
        // substring(15) drops "CMJSCB_login 0 " to leave the userId.
        String userId = await("CMJSCB_login 0").substring(15);
        activity.callSdk(ApiType.CMJSCB_submitEvent, ROLE);
        activity.callSdk(ApiType.CMJSCB_pay, ORDER);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The same nine '#'-joined fields that ShwoActivity's comment lists, with 6 as the money
        // and cb as the callback.
        String order = userId + "#mnzj#s1#160068#r1#Hero#6#cb#com.tencent.tmgp.oasis.mnzj";
        assertEquals(order, intent.getStringExtra("data"));
        ShwoActivity screen = Robolectric.buildActivity(ShwoActivity.class, intent).setup().get();
        assertEquals(order, ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText());
    }

    @Test
    public void theServersQyPyFlagSendsTheConfirmedOrderToTheJointScreen() throws Exception {
        // Only apexp is set here; the server's qyPy "1" is what sends the confirmed order to
        // ShwoActivity.
        metaData("apexp", "1");
        server.setQyPy("1");
        payWithBalance(1000);
        confirmPay();
        assertEquals(ShwoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The joint screen takes the order, so the balance stays 1000.
        assertEquals(1000, server.getBalance());
    }
}

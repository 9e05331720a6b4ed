/*
 * Base class for Robolectric tests that drive MainActivity through callSdk and read its answers
 * from the log. Before each test it clears the SDK singleton, logs out of YSDKApi, marks recharges
 * unpaid, clears the logs and starts a PlatformServer at the app's com_server_url. Server replies
 * come back from a background thread through the main looper, so tests must let that looper run;
 * the await helpers do so.
 */
package com.example.myapplication;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.sdk.request.YYBRequest;
import com.obmebex.sdkall.utils.Utils;
import com.tencent.ysdk.api.YSDKApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import platformserver.PlatformServer;

/** Runs the game's MainActivity against the stand-ins and the platform server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostHarness {

    protected PlatformServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws Exception {
        // This must run before launch, so that onCreate builds a fresh SDK.
        newSdk();
        YSDKApi.logout();
        YSDKApi.setRechargePaid(false);
        ShadowLog.clear();
        // Uses the same URL that Api reads, so the app's posts reach this server.
        server = new PlatformServer(Utils.getMeTaData(RuntimeEnvironment.getApplication(), "com_server_url"));
    }

    /** the next launch creates the SDK anew, as a new start of the game does */
    protected static void newSdk() throws Exception {
        Field instance = YYBRequest.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static instance field to null through reflection makes the next getInstance
        // call build a new object.
        instance.set(null, null);
        // This static flag would otherwise carry over from one test to the next.
        YYBRequest.mAntiAddictExecuteState = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** sets application meta-data, as a build of the game for another channel would */
    protected void metaData(String key, String value) {
        // Utils reads meta-data on each call, so a value set here takes effect at the next read,
        // even after launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    protected MainActivity launch(Intent intent) {
        // setup runs onCreate, onStart and onResume, so the SDK receives its creation and
        // lifecycle calls.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    protected MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected YYBRequest sdk() {
        return YYBRequest.getInstance(activity);
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages keep their logged order, so index 0 is the first answer, usually the one to
        // init.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** what the app answered the game */
    protected static List<String> answers() {
        return logs(ApiType.NativeCallback);
    }

    /** runs the main thread until the condition holds */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Makes up to 500 rounds with a 10 ms sleep each, about five seconds, then fails and shows
        // every answer so far.
        for (int i = 0; i < 500; i++) {
            // Runs the runnables posted to the main looper, including Api's runOnUiThread
            // deliveries.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out; the app answered " + answers());
    }

    /** runs the main thread until the app answers the game with this text, and gives that answer */
    protected static String await(String answer) throws InterruptedException {
        await(() -> answers().stream().anyMatch(line -> line.startsWith(answer)));
        // Returns the first matching line, so if an earlier answer has the same prefix, that
        // earlier answer comes back.
        return answers().stream().filter(line -> line.startsWith(answer)).findFirst().get();
    }

    /** clicks the button of the pay dialog */
    protected static void confirmPay() {
        // Assumes the dialog's content holds one ViewGroup whose last child is the button.
        ViewGroup content = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
    }

    protected MainActivity loginWithQQ() throws InterruptedException {
        activity.callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_login, null);
        // Clicks the view with id 1 in the dialog that login just opened.
        ShadowDialog.getLatestDialog().findViewById(1).performClick();
        await(ApiType.CMJSCB_login + " 0");
        return activity;
    }
}

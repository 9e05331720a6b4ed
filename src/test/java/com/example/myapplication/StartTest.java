/*
 * Checks the activity's start-up and lifecycle wiring against YSDKApi. It covers what onCreate
 * registers and requests, the channel init picks, wake-up intents through the activity and through
 * WXEntryActivity, and the order in which lifecycle calls reach YSDKApi. Exit and the crash screen
 * are checked as well. Login state is read through the token in YSDKApi's login record.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.Types.ApiType;
import com.obmebex.sdkall.constants.Constants;
import com.obmebex.sdkall.sdk.WXEntryActivity;
import com.obmebex.sdkall.sdk.activity.CrashActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class StartTest extends HostHarness {

    /**
     * Copies YSDKApi's login record into a fresh UserLoginRet and returns its token; the tests
     * below treat an empty token as logged out.
     */
    private static String accessToken() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        return ret.getAccessToken();
    }

    @Test
    public void createSetsUpTheAppStoreSdkAndAsksForPermissions() {
        launch();
        // Only the first six entries are compared, in this order, so anything logged after them
        // doesn't matter.
        assertEquals(Arrays.asList("onCreate", "init", "setUserListener", "setBuglyListener", "handleIntent",
                "setAntiAddictListener"), logs(YSDKApi.TAG).subList(0, 6));
        // The sdk object is installed as the default uncaught-exception handler, which the crash
        // test below relies on.
        assertSame(sdk(), Thread.getDefaultUncaughtExceptionHandler());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Expects one request with code 100 for ten permissions, with WRITE_EXTERNAL_STORAGE
        // first.
        assertEquals(100, request.requestCode);
        assertEquals(10, request.requestedPermissions.length);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void initReadsTheChannelFromTheSettings() {
        launch().callSdk(ApiType.CMJSCB_init, null);
        // The answer is the command type, code 0, and an empty last field after the space.
        assertEquals(Arrays.asList("CMJSCB_init 0 "), answers());
        assertEquals("160136", Constants.channel);

        // The setting changes after launch, so the switch to 160068 shows that init reads it again
        // on every call.
        metaData("apexl", "1");
        activity.callSdk(ApiType.CMJSCB_init, null);
        assertEquals("160068", Constants.channel);
    }

    @Test
    public void versionAndPlatformId() {
        launch();
        assertEquals("1.8.20", sdk().getSDKVersionName());
        assertEquals("160136", sdk().getTargetPlatgormId());
    }

    @Test
    public void wakeUpWithoutTicketLogsOutAndSameAccountKeepsTheLogin() throws Exception {
        launch();
        loginWithQQ();
        // Flag 3302 on the running activity is expected to keep the login.
        activity.onNewIntent(new Intent().putExtra(YSDKApi.WAKEUP_FLAG, 3302));
        assertFalse(accessToken().isEmpty());

        Intent launchIntent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        newSdk();
        // Here flag 3301 comes with the launch intent instead of onNewIntent, and the token is
        // expected to be gone afterwards.
        launch(launchIntent.putExtra(YSDKApi.WAKEUP_FLAG, 3301));
        assertTrue(accessToken().isEmpty());
    }

    @Test
    public void weChatEntryHandsItsIntentToTheAppStoreSdk() throws Exception {
        launch();
        loginWithQQ();
        // WXEntryActivity is expected to pass its intent to handleIntent, which forwards the flag
        // to the userListener set at launch: 3303 keeps the login and 3301 drops it.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(YSDKApi.WAKEUP_FLAG, 3303)).setup();
        assertFalse(accessToken().isEmpty());
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(YSDKApi.WAKEUP_FLAG, 3301)).setup();
        assertTrue(accessToken().isEmpty());
    }

    @Test
    public void lifecycleReachesTheAppStoreSdkAsTheCodeSays() throws Exception {
        launch();
        // Before login, neither launch nor showFlaot reaches YSDKApi.onResume.
        assertFalse(logs(YSDKApi.TAG).contains("onResume"));
        sdk().showFlaot(activity);
        assertFalse(logs(YSDKApi.TAG).contains("onResume"));

        loginWithQQ();
        ShadowLog.clear();
        sdk().showFlaot(activity);
        sdk().hideFlaot(activity);
        activity.onActivityResult(7, 0, null);
        // Expected trace: showFlaot gives onResume, hideFlaot gives onPause, then the result;
        // after that pause gives onPause, stop gives nothing, restart gives onRestart, resume
        // gives onResume, pause gives onPause, and destroy gives setAntiAddictGameEnd before
        // onDestroy.
        controller.pause().stop().restart().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("onResume", "onPause", "onActivityResult 7", "onPause", "onRestart", "onResume", "onPause",
                "setAntiAddictGameEnd", "onDestroy"), logs(YSDKApi.TAG));
    }

    @Test
    public void jointOperationPathSkipsTheAppStoreLifecycle() {
        // With the apexl setting at 1, neither a new intent nor any lifecycle step is expected to
        // log under the YSDK tag.
        metaData("apexl", "1");
        launch().callSdk(ApiType.CMJSCB_init, null);
        ShadowLog.clear();
        activity.onNewIntent(new Intent());
        controller.pause().stop().restart().resume().pause().stop().destroy();
        assertTrue(logs(YSDKApi.TAG).isEmpty());
    }

    @Test
    public void exitAnswersAndFinishes() {
        launch().callSdk(ApiType.CMJSCB_init, null);
        activity.callSdk(ApiType.CMJSCB_exitApp, null);
        // Index 1, since index 0 is the answer to init.
        assertEquals("CMJSCB_exitApp 0 ", answers().get(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uncaughtExceptionOpensTheCrashScreen() {
        launch();
        // Calls the installed handler directly; it is expected to start an activity that resolves
        // to CrashActivity, whose first content child shows the message.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent crash = shadowOf(activity).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(),
                activity.getPackageManager().resolveActivity(crash, 0).activityInfo.name);
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        assertEquals("boom", ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))
                .getText().toString());
    }
}

/*
 * Stand-in for the joint-operation sign-in SDK, which no registry serves: a plain replacement that
 * lets the project's code run. login() signs a new user in at once and answers the listener with an
 * Intent whose "user" extra is that User; each call is logged under the tag "PGameSDK".
 */
package com.platformpgame.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.platformpgame.gamesdk.entity.User;
import com.platformpgame.gamesdk.interfa.ITopSDKEventsListener;

import java.util.UUID;

public class LoginActivity {

    public static void login(int requestCode, ITopSDKEventsListener listener, Activity activity) {
        Log.i("PGameSDK", "login " + requestCode);
        String userid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000000L));
        String logintime = String.valueOf(System.currentTimeMillis() / 1000);
        User user = new User(userid, UUID.randomUUID().toString(), "player" + userid, "0", logintime,
                Integer.toHexString((userid + logintime).hashCode()));
        Intent data = new Intent();
        data.putExtra("user", user);
        listener.onEventDispatch(requestCode, data);
    }
}

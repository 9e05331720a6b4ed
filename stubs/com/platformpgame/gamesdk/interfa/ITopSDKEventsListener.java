/* Part of the joint-operation sign-in stand-in (see LoginActivity): its answer. */
package com.platformpgame.gamesdk.interfa;

import android.content.Intent;

public interface ITopSDKEventsListener {

    void onEventDispatch(int event, Intent data);
}

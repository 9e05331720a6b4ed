/* Part of the joint-operation sign-in stand-in (see LoginActivity): its login screen never stays open. */
package com.platformpgame.gamesdk;

public class UserDeclare {

    public static boolean isLoginActivity() {
        return false;
    }
}

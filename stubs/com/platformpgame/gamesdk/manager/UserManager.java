/* Part of the joint-operation sign-in stand-in (see LoginActivity): keeps the role it is told of. */
package com.platformpgame.gamesdk.manager;

import android.content.Context;

public class UserManager {

    public static String roleId;
    public static String roleName;
    public static String serverId;
    public static String serverName;
    public static String rank;

    public static void setRole(Context context, String id, String name) {
        roleId = id;
        roleName = name;
    }

    public static void setServer(Context context, String id, String name) {
        serverId = id;
        serverName = name;
    }

    public static void setRank(Context context, String level) {
        rank = level;
    }
}

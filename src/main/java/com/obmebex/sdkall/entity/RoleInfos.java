/*
 * Filled by Gson from the submitEvent JSON, with fields matched by name.
 * AllMainRequest.sdkRoleInfo keeps only the latest instance and replaces any earlier one. Absent
 * keys stay null, or 0 for infoType.
 */
package com.obmebex.sdkall.entity;

/**
 * 角色信息，infoType 0 创建角色，1 进入游戏，2 升级
 */
public class RoleInfos {

    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String createRoleTime;
    private String roleLevel;
    private int infoType;

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getCreateRoleTime() {
        return createRoleTime;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public int getInfoType() {
        return infoType;
    }
}

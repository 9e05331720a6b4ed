/*
 * Gson fills the fields by name from the game's pay JSON. A key that is absent stays null, or 0
 * for money and payType, and getters are the only access.
 */
package com.obmebex.sdkall.entity;

/**
 * 游戏提交的订单，money 单位为元
 */
public class QYPayInfo {

    private String roleId;
    private String roleName;
    private String noticeUrl;
    private String callBackStr;
    private int money;
    private String gameGold;
    private int payType;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getCallBackStr() {
        return callBackStr;
    }

    public int getMoney() {
        return money;
    }

    public String getGameGold() {
        return gameGold;
    }

    public int getPayType() {
        return payType;
    }
}

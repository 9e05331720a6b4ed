/* Part of the stand-in for the app store's SDK (see YSDKApi): one anti-addiction notice. */
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {

    public int ret;
    public String ruleFamily;
    /** 1 and 2: a dialog of title and content; 3: a page of url */
    public int type;
    /** 1: the player is logged out when the notice is closed */
    public int modal;
    public String title;
    public String content;
    public String url;
}

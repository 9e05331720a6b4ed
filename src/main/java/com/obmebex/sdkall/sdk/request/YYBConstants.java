/*
 * Constants for the request package; TEMP_INFO names the Storeges preferences file, and
 * SDK_VERSION and YYB_RATE are non-final, so they can be reassigned.
 */
package com.obmebex.sdkall.sdk.request;

/**
 * 基础常量
 */
public class YYBConstants {

    public static final String PLATFORM_ID ="160136";

    public static String SDK_VERSION ="1.8.20";

    public static final String PAY_INFO = "pay_info";
    public static final String YYB_INFO = "yyb_info";
    public static final String TEMP_INFO = "temp_info";

    public static String YYB_RATE = "100";
}

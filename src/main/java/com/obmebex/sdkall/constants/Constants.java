/*
 * Process-wide settings: two static strings, plus debug and log flags on the single instance.
 * LogUtil reads the log flag.
 */
package com.obmebex.sdkall.constants;

/**
 * 框架的全局设置
 */
public class Constants {

    public static String channel;
    public static String testStr;

    private static final Constants instance = new Constants();
    private boolean debug;
    /**
     * Defaults to false, so LogUtil prints nothing until setLogFalg(true) is called.
     */
    private boolean logFlag;

    public static Constants getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogFalg(boolean logFlag) {
        this.logFlag = logFlag;
    }

    public boolean isLogFalg() {
        return logFlag;
    }
}

/*
 * Writes at debug level with the tag "sdkall", only while the log flag in Constants is set, which
 * it is not by default.
 */
package com.obmebex.sdkall.utils;

import android.util.Log;

import com.obmebex.sdkall.constants.Constants;

public class LogUtil {

    public static void log(String msg) {
        if (Constants.getInstance().isLogFalg()) {
            Log.d("sdkall", msg);
        }
    }
}

/*
 * Reads the application's meta-data from the package manager on every call, so changes at runtime
 * are seen at once.
 */
package com.obmebex.sdkall.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Utils {

    /**
     * 读取 application 的 meta-data，数字也以文本返回；没有时返回 null
     */
    public static String getMeTaData(Context context, String key) {
        try {
            // metaData is null when the application declares none, and that case returns null.
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            // String.valueOf turns a number into text, so an integer value 1 comes back as "1".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Gives exactly what getMeTaData gives.
     */
    public static String getNOXMeTaData(Context context, String key) {
        return getMeTaData(context, key);
    }
}

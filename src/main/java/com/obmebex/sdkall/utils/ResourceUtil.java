/*
 * getIdentifier returns 0 when the app package has no drawable with that name, so callers get 0
 * rather than an exception.
 */
package com.obmebex.sdkall.utils;

import android.content.Context;

public class ResourceUtil {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

/*
 * One shared Gson serves all conversions. read2Object catches only parse failures; a null string
 * also yields null, because Gson returns null for it.
 */
package com.obmebex.sdkall.sdk.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * "" 或无法解析的 JSON 返回 null
     */
    public static <T> T read2Object(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

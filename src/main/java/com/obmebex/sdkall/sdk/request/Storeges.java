/*
 * Persists pay info and YYB info as JSON strings in the private SharedPreferences file named by
 * YYBConstants.TEMP_INFO, under keys the caller supplies. The save methods serialize with JsonUtil
 * and write synchronously with commit. The read methods parse the stored string back. deleteInfo
 * overwrites both keys with empty strings. A getter only finds data if it is given the same key
 * that was used to save it.
 */
package com.obmebex.sdkall.sdk.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.YybEntitys;
import com.obmebex.sdkall.utils.LogUtil;

public class Storeges {

    /**
     * 保存临时订单
     *
     * @param context context
     * @param temp_pay 存储键
     */
    public static void savePayInfo(Context context, String temp_pay, QYPayInfo payInfo) {
        try{
            // Any exception, including a serialization failure, is printed and swallowed, so the
            // caller gets no signal that nothing was saved.
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(YYBConstants.TEMP_INFO,
                    Context.MODE_PRIVATE);
            String json = JsonUtil.toJson(payInfo);
            Log.e("pay json--->>",json);
            // commit writes before returning, and its boolean result is ignored.
            preferences.edit().putString(temp_pay,json).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 保存应用宝信息
     *
     * @param context context
     * @param temp_yyb 存储键
     */
    public static void saveYYBInfo(Context context, String temp_yyb, YybEntitys entitys) {
        try{
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(YYBConstants.TEMP_INFO,
                    Context.MODE_PRIVATE);
            String json = JsonUtil.toJson(entitys);
            Log.e("pay json--->>",json);
            preferences.edit().putString(temp_yyb,json).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取临时订单
     *
     * @param context context
     * @return 获取临时订单
     */
    public static QYPayInfo getPayInfo(Context context, String temp_pay) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(YYBConstants.TEMP_INFO,
                Context.MODE_PRIVATE);
        // A key that was never saved, or that deleteInfo cleared, yields an empty string here, so
        // both cases reach JsonUtil in the same way.
        String json = preferences.getString(temp_pay, "");
        // The parsed result may be null.
        return JsonUtil.read2Object(json,QYPayInfo.class);
    }

    /**
     * 获取应用宝信息
     *
     * @param context context
     * @return 应用宝信息
     */
    public static YybEntitys getYYBInfo(Context context, String temp_yyb) {
        // The getters have no try block, unlike the savers, so any exception thrown while reading
        // or parsing propagates to the caller.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(YYBConstants.TEMP_INFO,
                Context.MODE_PRIVATE);
        String json = preferences.getString(temp_yyb, "");
        return JsonUtil.read2Object(json,YybEntitys.class);
    }

    /**
     * 清空两个存储键对应的数据
     *
     * @param context context
     *
     */
    public static void deleteInfo(Context context, String temp_pay, String temp_yyb) {
        try{
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(YYBConstants.TEMP_INFO,
                    Context.MODE_PRIVATE);
            // Keys are overwritten with empty strings rather than removed, which the getters treat
            // like a missing key; the two commits are separate, so if the second one fails the
            // first key stays cleared.
            preferences.edit().putString(temp_pay,"").commit();
            preferences.edit().putString(temp_yyb,"").commit();
            LogUtil.log("---------- deleteInfo ----------");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Each call posts a form to the server URL from the com_server_url meta-data plus a path. The work
 * runs on a new thread, and the parsed reply is handed to AllMainRequest.current on the main
 * thread. The reply's data member decides whether loadData2 or loadEmptyData2 is called. The what
 * value passes through unchanged so a receiver can tell its requests apart.
 */
package com.obmebex.sdkall.request;

import android.app.Activity;

import cn.shumaguo.net.http.AjaxParams;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmebex.sdkall.frame.AllMainRequest;
import com.obmebex.sdkall.response.BanlanceRespose;
import com.obmebex.sdkall.response.LoginResponse;
import com.obmebex.sdkall.response.RequestCostRespose;
import com.obmebex.sdkall.response.Response;
import com.obmebex.sdkall.utils.LogUtil;
import com.obmebex.sdkall.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 平台服务器接口：在子线程 POST，结果在主线程交给 AllMainRequest.current
 */
public class Api {

    public static Api create() {
        return new Api();
    }

    public void checkToken(Activity activity, AjaxParams params, int what) {
        post(activity, "checkToken", params, what, LoginResponse.class);
    }

    public void checkBanlance(Activity activity, AjaxParams params, int what) {
        post(activity, "checkBalance", params, what, BanlanceRespose.class);
    }

    public void requestCost(Activity activity, AjaxParams params, int what) {
        post(activity, "requestCost", params, what, RequestCostRespose.class);
    }

    private void post(final Activity activity, final String path, final AjaxParams params, final int what,
                      final Class<? extends Response> type) {
        // Without the meta-data the URL becomes "null" plus the path, for example
        // "nullcheckToken"; opening it throws, which gives the -1 reply.
        final String url = Utils.getMeTaData(activity, "com_server_url") + path;
        // A new thread is started per request, and requests can finish in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response;
                boolean hasData = false;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(params.getParamString().getBytes(StandardCharsets.UTF_8));
                    out.close();
                    // A status of 400 or above makes getInputStream throw, so error replies also
                    // end in the -1 path.
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Reads until read returns -1 at end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    Gson gson = new Gson();
                    // The body is parsed first as a plain JsonObject to test for data. An empty
                    // body parses to null, and the next line's NullPointerException is caught as a
                    // failure.
                    JsonObject json = gson.fromJson(body.toString("UTF-8"), JsonObject.class);
                    JsonElement data = json.get("data");
                    // {"code":0,"message":"ok"} and {"code":0,"data":null} both count as empty.
                    hasData = data != null && !data.isJsonNull();
                    // The same tree is mapped onto the requested Response subclass, so code,
                    // message and data are filled together.
                    response = gson.fromJson(json, type);
                } catch (Exception e) {
                    LogUtil.log("Api " + path + " failed: " + e);
                    // String.valueOf turns a missing exception message into "null". hasData stays
                    // false, so failures always go to loadEmptyData2.
                    response = new Response(-1, String.valueOf(e.getMessage()));
                }
                final Response result = response;
                final boolean withData = hasData;
                // Delivery runs on the main thread for the receiver's UI work. current is read at
                // delivery time, not when the request was made.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (withData) {
                            AllMainRequest.current.loadData2(what, result);
                        } else {
                            AllMainRequest.current.loadEmptyData2(what, result);
                        }
                    }
                });
            }
        }).start();
    }
}

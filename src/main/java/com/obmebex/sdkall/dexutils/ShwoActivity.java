/*
 * Shows the "data" extra unchanged as the whole screen in one TextView, with no parsing; PayTest
 * checks that its '#'-joined order appears exactly as sent.
 */
package com.obmebex.sdkall.dexutils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 联运支付页：显示 data 中的订单 userId#game#serverId#channel#roleId#roleName#money#callBack#package
 */
public class ShwoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView order = new TextView(this);
        order.setText(getIntent().getStringExtra("data"));
        setContentView(order);
    }
}

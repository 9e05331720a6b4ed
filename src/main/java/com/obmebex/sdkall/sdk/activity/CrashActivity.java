/*
 * Shows the "message" extra unchanged as the whole screen in one TextView. The extra is not parsed
 * or formatted.
 */
package com.obmebex.sdkall.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 崩溃页（action com.crash.start）：显示异常信息 message
 */
public class CrashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("message"));
        setContentView(message);
    }
}

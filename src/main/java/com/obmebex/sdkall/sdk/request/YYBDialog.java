/*
 * Builds a login dialog entirely in code: a vertical layout holding a hidden message line and two
 * image buttons, all wired to the single listener passed to the constructor. The listener tells
 * the buttons apart by their view ids. The dialog ignores touches outside it and the back button,
 * so code must dismiss it. showDialog fills in and reveals the message before showing the dialog.
 */
package com.obmebex.sdkall.sdk.request;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmebex.sdkall.utils.BitmapCache;
import com.obmebex.sdkall.utils.DimensionUtil;
import com.obmebex.sdkall.utils.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 应用宝登录对话框
 */
public class YYBDialog extends Dialog {

    private Context mContext;
    private View.OnClickListener click;
    /**
     * Set as the view ids of the two buttons so the shared click listener can tell QQ_LOGIN (1)
     * from WX_LOGIN (2) through getId().
     */
    public static final int QQ_LOGIN = 0x001;
    public static final int WX_LOGIN = 0x002;
    /**
     * Public so callers can change the message after construction; it stays GONE until showDialog
     * reveals it.
     */
    public TextView message_tv;


    public YYBDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.click = clickListener;
        // init builds the view first; setCancelable(false) then also stops the back key from
        // closing the dialog.
        init();
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    private void init() {
        // 50 dp converted to pixels, so the padding scales with screen density, unlike the plain
        // 100-pixel margin under the first button.
        int padding = DimensionUtil.dip2px(mContext, 50);
        // requestFeature must run before setContentView at the end of init, or the window throws;
        // the transparent window background lets the layout's own translucent grey drawable give
        // the dialog its look.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundDrawable(BitmapCache.getInstance().getStateListDrawableColor(0x77555555,
                0x77555555, 7,0));

        message_tv = new TextView(mContext);
        message_tv.setVisibility(View.GONE);

        ImageView qq_iv = new ImageView(mContext);
        LinearLayout.LayoutParams qqParamsIV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        qqParamsIV.setMargins(0, 0, 0, 100);
        qq_iv.setLayoutParams(qqParamsIV);

        ImageView wx_iv = new ImageView(mContext);
        LinearLayout.LayoutParams wxParamsIV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        wxParamsIV.setMargins(0, 0, 0, 0);
        wx_iv.setLayoutParams(wxParamsIV);

        qq_iv.setImageResource(ResourceUtil.getDrawableId(mContext,"xx_qq_selector"));
        qq_iv.setId(QQ_LOGIN);
        qq_iv.setOnClickListener(click);

        wx_iv.setImageResource(ResourceUtil.getDrawableId(mContext,"xx_wx_selector"));
        wx_iv.setId(WX_LOGIN);
        wx_iv.setOnClickListener(click);

        // The order of addView fixes the vertical order: message, then the QQ_LOGIN button, then
        // the WX_LOGIN button.
        layout.addView(message_tv);
        layout.addView(qq_iv);
        layout.addView(wx_iv);

        this.getWindow().setContentView(layout);
    }

    /**
     * Shows the dialog with message_tv, which init() creates hidden, above the login options.
     */
    public void showDialog(String message){
        message_tv.setText(message);
        message_tv.setVisibility(View.VISIBLE);
        this.show();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false while every other key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the asset cannot be opened or decoded, so callers must check the result.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = mContext.getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }


    /**
     * StateListDrawable uses the first entry whose states match, so pressed and selected must be
     * added before the broader enabled state; for example, a pressed, enabled view matches the
     * first entry and shows pressedDrawable.
     */
    public StateListDrawable getStateCornerListDrawable(Context context, Drawable pressedDrawable,
                                                        Drawable enabledDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_selected }, pressedDrawable);
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, enabledDrawable);
        return stateListDrawable;
    }
}

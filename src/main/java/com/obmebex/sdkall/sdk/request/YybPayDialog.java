/*
 * Builds a payment prompt dialog in code: a title, a divider, three label/value rows for product
 * name, cost and balance, and a full-width button wired to the listener given to the constructor.
 * init gives the value fields and the button initial texts, which stay visible until showDialog
 * replaces all four and shows the dialog. Unlike the login dialog, this one closes on a touch
 * outside it, on the back button and on the back key.
 */
package com.obmebex.sdkall.sdk.request;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmebex.sdkall.utils.BitmapCache;
import com.obmebex.sdkall.utils.DimensionUtil;
import com.obmebex.sdkall.utils.ResourceUtil;

/**
 * 应用宝支付对话框
 */
public class YybPayDialog extends Dialog {

    /**
     * Kept as fields so showDialog can rewrite their texts after init has built the layout; this
     * relies on the constructor having already run init.
     */
    private Button confirm;
    private View.OnClickListener click;
    private Context mContext;
    private TextView mTvName;
    private TextView mTvNeedPay;
    private TextView mTvBalance;

    public YybPayDialog(Context context,View.OnClickListener clickListener) {
        super(context);
        // A touch outside dismisses the dialog, and the overrides below make back close it as
        // well.
        this.setCanceledOnTouchOutside(true);
        this.click = clickListener;
        this.mContext = context;
        init();
    }

    @Override
    public void dismiss(){
        super.dismiss();

    }

    @Override
    public void onBackPressed() {
        // Dismisses directly, so cancel() and any cancel listener are skipped, whatever the
        // cancelable flag is.
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key dismisses the dialog; all other keys are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return false;
        }
        return true;
    }

    private void init() {

        // 10 dp converted to pixels for density-independent padding; the margins below, given as
        // plain numbers, are raw pixels.
        int padding = DimensionUtil.dip2px(mContext, 10);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundDrawable(BitmapCache.getInstance().getStateListDrawableColor(0xFFF5F5F5,
                0xFFF5F5F5, 7,0));

        // This single params object is shared by the title and the three rows, so changing it
        // alters the width and margins of all four views together.
        LinearLayout.LayoutParams linearParamsWC = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParamsWC.setMargins(10, 10, 10, 10);

        TextView message_tv = new TextView(mContext);
        message_tv.setText("支付提示");
        message_tv.setGravity(Gravity.CENTER);
        message_tv.setTextSize(18);
        message_tv.setTextColor(Color.parseColor("#00AAEF"));
        message_tv.setLayoutParams(linearParamsWC);

        View lineHori = new View(mContext);
        lineHori.setBackgroundColor(Color.parseColor("#00AAEF"));
        // The divider is 1 dp tall and spans the full width.
        lineHori.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtil.dip2px(mContext, 1)));


        LinearLayout mTvNameLL = new LinearLayout(mContext);
        mTvNameLL.setOrientation(LinearLayout.HORIZONTAL);
        mTvNameLL.setLayoutParams(linearParamsWC);

        TextView nameLabel = new TextView(mContext);
        nameLabel.setText("您正在购买：");
        mTvNameLL.addView(nameLabel);

        mTvName = new TextView(mContext);
        mTvName.setText("月卡*1");
        mTvName.setTextSize(14);
        mTvName.setTextColor(Color.parseColor("#EEAA00"));
        mTvNameLL.addView(mTvName);


        LinearLayout mTvNeedPayLL = new LinearLayout(mContext);
        mTvNeedPayLL.setOrientation(LinearLayout.HORIZONTAL);
        mTvNeedPayLL.setLayoutParams(linearParamsWC);

        TextView needPayLabel = new TextView(mContext);
        needPayLabel.setText("游戏币消费：");
        mTvNeedPayLL.addView(needPayLabel);

        mTvNeedPay = new TextView(mContext);
        mTvNeedPay.setText("250");
        mTvNeedPay.setTextSize(14);
        mTvNeedPay.setTextColor(Color.parseColor("#EEAA00"));
        mTvNeedPayLL.addView(mTvNeedPay);

        LinearLayout mTvBalanceLL = new LinearLayout(mContext);
        mTvBalanceLL.setOrientation(LinearLayout.HORIZONTAL);
        mTvBalanceLL.setLayoutParams(linearParamsWC);

        TextView balanceLabel = new TextView(mContext);
        balanceLabel.setText("游戏币余额：");
        mTvBalanceLL.addView(balanceLabel);

        mTvBalance = new TextView(mContext);
        mTvBalance.setText("0");
        mTvBalance.setTextSize(14);
        mTvBalance.setTextColor(Color.parseColor("#EEAA00"));
        mTvBalanceLL.addView(mTvBalance);




        confirm = new Button(mContext);

        // The background is looked up by drawable name at runtime, so a resource with that name
        // must exist.
        confirm.setBackgroundResource(ResourceUtil.getDrawableId(mContext,"xx_pay_selector"));

        confirm.setText("游戏币余额不足，立即充值25元");
        confirm.setTextColor(Color.parseColor("#FFFFFF"));
        // Single-line keeps a long button text, such as the initial recharge message, from
        // wrapping inside the 45 dp height.
        confirm.setSingleLine();
        confirm.setOnClickListener(click);

        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DimensionUtil.dip2px(mContext,45));
        confirmParams.setMargins(10, 10, 10, 10);
        confirm.setPadding(0, 15, 0, 15);
        confirm.setLayoutParams(confirmParams);


        // The order of addView fixes the vertical order: title, divider, name row, cost row,
        // balance row, button.
        layout.addView(message_tv);
        layout.addView(lineHori);
        layout.addView(mTvNameLL);
        layout.addView(mTvNeedPayLL);
        layout.addView(mTvBalanceLL);
        layout.addView(confirm);

        this.getWindow().setContentView(layout);
    }

    public void showDialog(String productName,String needPay,String balance,String btmText){
        // Prefixing an empty string turns a null argument into the text "null" instead of
        // throwing; for example, showDialog(null, "6", "0", "Pay") shows "null" as the product
        // name.
        mTvName.setText("" + productName);
        mTvBalance.setText("" + balance);
        mTvNeedPay.setText("" + needPay);
        confirm.setText("" + btmText);

        this.show();
    }


}

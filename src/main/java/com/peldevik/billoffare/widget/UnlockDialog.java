/*
 * Builds and shows a confirm dialog from layout_dialog_ad with fixed title and message text.
 * Confirm passes an empty string to the caller's listener and then closes the dialog; cancel only
 * closes it. Each call builds a new dialog, and no state is kept between calls.
 */
package com.peldevik.billoffare.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peldevik.billoffare.R;
import com.xinqidian.adcommon.util.DensityUtil;

public class UnlockDialog {
    public void showAd(Context context, OnConfirmListener onConfirmListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_ad, null);
        AlertDialog mDialog = new AlertDialog.Builder(context).create();
        mDialog.setCanceledOnTouchOutside(false);
        // show() runs before setContentView because AlertDialog installs its own layout when it is
        // first shown. Setting the view afterwards replaces that layout.
        mDialog.show();
        mDialog.setContentView(view);
        if (mDialog.getWindow() != null) {
            // Width is five sixths of the screen, with the integer division done first: 1080 px
            // gives 180 * 5 = 900.
            mDialog.getWindow().setLayout(DensityUtil.getScreenWidth(context) / 6 * 5 , ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Clearing FLAG_ALT_FOCUSABLE_IM lets an input method appear for the views in this
            // dialog.
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final TextView tv_title = view.findViewById(R.id.tv_title);
        TextView edit_name = view.findViewById(R.id.edit_name);
        tv_title.setText("解锁");
        edit_name.setText("您可以观看一个视频来获取更多的使用次数");
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and always receives an empty string, since no
                // input is read here.
                onConfirmListener.onConfirmClick("");
                mDialog.dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirmClick(String content);
    }

}

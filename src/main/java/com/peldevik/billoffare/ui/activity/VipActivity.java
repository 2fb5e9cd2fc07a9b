/*
 * Shows the three VIP plans and starts a payment for whichever pay button is tapped. Each button
 * passes its level, 1 to 3, to pay, which hands the level to PayUtil and handles the outcome its
 * listener reports. The back button just finishes the screen.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityVipBinding;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.pay.PayUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * The three VIP levels: 1 黄金会员, 2 白金会员, 3 钻石会员, each with its pay button.
 */
public class VipActivity extends MyBaseActivity<ActivityVipBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // White status bar with dark icons, with the layout kept below the bar.
        ImmersionBar.with(this).reset().statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();

        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.tvPayGold.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay(1);
            }
        });
        binding.tvPayPlatinum.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay(2);
            }
        });
        binding.tvPayDiamond.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay(3);
            }
        });
    }

    /**
     * The level reaches PayUtil unchanged. A success only shows a toast and leaves tvPayState as
     * it was, while a failure also writes 支付未完成 into tvPayState.
     */
    private void pay(int level) {
        PayUtil.pay(level, new PayUtil.PayListener() {
            @Override
            public void onPayResult(boolean paid) {
                if (paid) {
                    ToastUtils.show("支付成功");
                } else {
                    binding.tvPayState.setText("支付未完成");
                    ToastUtils.show("支付未完成");
                }
            }
        });
    }
}

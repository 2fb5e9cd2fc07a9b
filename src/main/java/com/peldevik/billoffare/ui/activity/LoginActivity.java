/*
 * Signs a user in from a phone number and a password, posts the result on the bus and closes the
 * screen. The sign-in click checks that neither field is blank, calls UserUtil.login, posts the
 * returned user under "userData" and finishes. The back click only finishes.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityLoginBinding;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * Sign in with a phone number and a password.
 */
public class LoginActivity extends MyBaseActivity<ActivityLoginBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets a white status bar with dark icons, and fitsSystemWindows keeps the layout from
        // drawing under the bar.
        ImmersionBar.with(this).reset().statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();

        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.tvLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The phone number is trimmed but the password is not, so spaces around a password
                // are kept. A password made only of spaces is still refused, because isSpace
                // treats whitespace-only text as blank.
                String phone = binding.editPhone.getText().toString().trim();
                String password = binding.editPassword.getText().toString();
                // A blank field stops here with a toast, so login is never called with an empty
                // phone number or password.
                if (StringUtils.isSpace(phone) || StringUtils.isSpace(password)) {
                    ToastUtils.show("请输入手机号和密码");
                    return;
                }
                UserModel.DataBean user = UserUtil.login(phone, password);
                // MyFragment shows the signed-in mobile from this post.
                LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(user);
                finish();
            }
        });
    }
}

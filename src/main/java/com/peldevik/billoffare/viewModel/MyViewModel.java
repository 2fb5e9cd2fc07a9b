/*
 * Routes taps on its screen. The commands open the login, VIP and menu-editing activities, or post
 * an event asking for the drawer to open. It also exposes a login flag that is read from shared
 * preferences when the view model is built.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.peldevik.billoffare.base.MyBaseViewModel;
import com.peldevik.billoffare.ui.activity.EditMenuActivity;
import com.peldevik.billoffare.ui.activity.LoginActivity;
import com.peldevik.billoffare.ui.activity.VipActivity;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class MyViewModel extends MyBaseViewModel {
    /**
     * Holds the negation of SharedPreferencesUtil.isLogin(), captured once at construction, the
     * same as the flag in MainViewModel.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());
    public BindingCommand<Void> loginOnCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    public BindingCommand<Void> vipCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(VipActivity.class);
        }
    });
    public BindingCommand<Void> openDrawerLayoutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The payload is null, so observers of DRAWERLAYOUT_OPEN react to the key alone.
            LiveDataBus.get().with("DRAWERLAYOUT_OPEN").postValue(null);
        }
    });
    public BindingCommand<Void> addMenuClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes only the boolean "add" extra set to true, with no position.
            bundle.putBoolean("add", true);
            startActivity(EditMenuActivity.class, bundle);
        }
    });

    public MyViewModel(@NonNull Application application) {
        super(application);
    }
}

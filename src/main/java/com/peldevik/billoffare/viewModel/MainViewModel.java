/*
 * Holds observable state for the main screen: a context, a usage-count text and a login flag. It
 * also has a command that logs the user out through UserUtil.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.peldevik.billoffare.base.MyBaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class MainViewModel extends MyBaseViewModel {
    public ObservableField<Context> mContext = new ObservableField();
    /**
     * Holds the negation of the stored login state, read once when the view model is created. A
     * later login or logout leaves it unchanged unless something sets it again.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());
    public ObservableField<String> tvUseNum = new ObservableField<>();
    public BindingCommand<Void> loginOutCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserUtil.exitLogin();
        }
    });

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Tracks whether the details screen is in manage mode and holds the selection-count text, which
 * starts at zero. Toggling manage mode also broadcasts the new state.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.peldevik.billoffare.base.MyBaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;

public class MenuDetailsViewModel extends MyBaseViewModel {
    public ObservableBoolean isManageType = new ObservableBoolean(false);
    public ObservableField<String> tv_select_menu = new ObservableField<String>("已选中 0 道菜谱");
    public BindingCommand<Void> manageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isManageType.set(!isManageType.get());
            // Posts the value just set under MANAGE_TYPE, so listeners get true when entering
            // manage mode and false when leaving it. postValue delivers it on the main thread
            // later.
            LiveDataBus.get().with("MANAGE_TYPE",Boolean.class).postValue(isManageType.get());

        }
    });

    public MenuDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Backs a form that either adds a collected menu or renames an existing one, depending on isAdd.
 * The confirm command writes through CollectMenuDaoUtil, posts UPDATE_COLLECT_MENU on the
 * LiveDataBus and then finishes the screen. The screen has to fill isAdd, tv_menu_name and, for a
 * rename, position before confirm runs.
 */
package com.peldevik.billoffare.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.StringUtils;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.base.MyBaseViewModel;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

public class EditMenuViewModel extends MyBaseViewModel {
    public ObservableBoolean isAdd = new ObservableBoolean();
    public ObservableInt position = new ObservableInt();
    public ObservableField<String> tv_title = new ObservableField<>();
    public ObservableField<String> tv_menu_name = new ObservableField<>();

    public BindingCommand<Void> confirmClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            if (isAdd.get()) {
                // isSpace treats null, empty and whitespace-only names alike, so none of them is
                // inserted.
                if (StringUtils.isSpace(tv_menu_name.get())) {
                    ToastUtils.show("请先输入菜单名称");
                    return;
                }
                RecycCollectMenuBean entity = new RecycCollectMenuBean();
                // A new menu starts with menu_num set to zero.
                entity.setMenu_num(0);
                entity.setMenu_name(tv_menu_name.get());
                daoUtil.insert(entity);
            } else {
                // position is an index into the list returned by queryAll, not a database id. It
                // must be within that list's size, or get throws.
                RecycCollectMenuBean entity = daoUtil.queryAll().get(position.get());
                entity.setMenu_name(tv_menu_name.get());
                daoUtil.update(entity);
            }
            // The value is null, so the key alone carries the event. It is posted only after the
            // insert or update call returns.
            LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);
            finish();
        }
    });
    private CollectMenuDaoUtil daoUtil;

    public EditMenuViewModel(@NonNull Application application) {
        super(application);
        daoUtil = new CollectMenuDaoUtil(BaseApplication.getContext());
    }
}

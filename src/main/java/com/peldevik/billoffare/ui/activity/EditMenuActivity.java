/*
 * Screen for entering a menu name, either as a new menu or as an edit, chosen by the "add" extra.
 * The position and the add flag from the extras go into the view model's observable fields, and
 * the title is picked from them. After 500 ms the name field gets the soft keyboard and, when
 * editing, is filled from the "title" extra.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityEditMenuBinding;
import com.peldevik.billoffare.viewModel.EditMenuViewModel;

public class EditMenuActivity extends MyBaseActivity<ActivityEditMenuBinding, EditMenuViewModel> {

    private Bundle bundle;
    private int position;
    private boolean isAdd;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            // Position defaults to 0, and the screen is in edit mode unless "add" is true.
            position = bundle.getInt("position", 0);
            isAdd = bundle.getBoolean("add", false);
            viewModel.tv_title.set(isAdd ? "新增菜单" : "编辑菜单");
            viewModel.isAdd.set(isAdd);
            viewModel.position.set(position);
        }
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#FAFAFA")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // This runs 500 ms after initData returns, and it reuses the extras stored in bundle.
        binding.editMenuName.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.editMenuName);
                if (!isAdd) {
                    String title = bundle.getString("title", "");
                    binding.editMenuName.setText(title);
                }
            }
        }, 500);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_menu;
    }

    @Override
    public int initVariableId() {
        // The layout variable editMenuViewModel is bound to this screen's view model.
        return BR.editMenuViewModel;
    }
}

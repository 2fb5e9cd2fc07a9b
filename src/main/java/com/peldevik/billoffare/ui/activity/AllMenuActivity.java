/*
 * Screen that shows the activity_all_menu layout on the shared base activity with a plain
 * BaseViewModel; it only supplies the layout id and a variable id of 0.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;

import com.peldevik.billoffare.R;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityAllMenuBinding;
import com.xinqidian.adcommon.base.BaseViewModel;

public class AllMenuActivity extends MyBaseActivity<ActivityAllMenuBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_menu;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}

/*
 * Lists second-level tab entries as plain text rows that show only each tab bean's name and ignore
 * its selection flag.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycTabBean;

import java.util.List;

public class RecycSecondListAdapter  extends BaseQuickAdapter<RecycTabBean, BaseViewHolder> {
    public RecycSecondListAdapter(int layoutResId, @Nullable List<RecycTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycTabBean item) {
        // The row layout must contain a view with the id tv_bill_name, the same id used for recipe
        // names.
        helper.setText(R.id.tv_bill_name,item.getName());
    }
}

/*
 * Lists the ingredients of a recipe fetched by id, one row per material with its name and amount.
 * It mirrors the ingredient adapter but reads the by-id bean type.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillDetailsByidBean;

import java.util.List;

public class RecycIngredientByIdAdapter  extends BaseQuickAdapter<BillDetailsByidBean.ResultBean.MaterialBean, BaseViewHolder> {
    public RecycIngredientByIdAdapter(int layoutResId, @Nullable List<BillDetailsByidBean.ResultBean.MaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsByidBean.ResultBean.MaterialBean item) {
        // Name and amount are placed as given, with no formatting or unit added.
        helper.setText(R.id.tv_mname,item.getMname())
                .setText(R.id.tv_amount,item.getAmount());
    }
}

/*
 * Lists a recipe's ingredients, one row each, with the ingredient's name and its amount taken
 * straight from the material bean.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillByClassidBean;

import java.util.List;

public class RecycIngredientAdapter  extends BaseQuickAdapter<BillByClassidBean.ResultBean.ListBean.MaterialBean, BaseViewHolder> {
    public RecycIngredientAdapter(int layoutResId, @Nullable List<BillByClassidBean.ResultBean.ListBean.MaterialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillByClassidBean.ResultBean.ListBean.MaterialBean item) {
        // The calls are chained because each setText returns the holder. Both values are shown as
        // given, with no formatting or unit added.
        helper.setText(R.id.tv_mname,item.getMname())
                .setText(R.id.tv_amount,item.getAmount());
    }
}

/*
 * Shows recommended recipes as cards with the recipe name and picture, using the same list bean as
 * the classify details adapter.
 */
package com.peldevik.billoffare.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillByClassidBean;

import java.util.List;

public class RecycTuijianAdapter extends BaseQuickAdapter<BillByClassidBean.ResultBean.ListBean, BaseViewHolder> {
    public RecycTuijianAdapter(int layoutResId, @Nullable List<BillByClassidBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillByClassidBean.ResultBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getName());

        // The picture is loaded with the application context. A failed load shows
        // shape_bg_default_img, so the card always has a background.
        Glide.with(BaseApplication.getContext())
                .load(item.getPic())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_bg));

    }
}

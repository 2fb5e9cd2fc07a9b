/*
 * Shows each hot category as a single image, taken from a drawable resource id held in the bean,
 * with no text and no network load.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycHotClassifyBean;

import java.util.List;

public class RecycHotClassifyAdapter extends BaseQuickAdapter<RecycHotClassifyBean, BaseViewHolder> {
    public RecycHotClassifyAdapter(int layoutResId, @Nullable List<RecycHotClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycHotClassifyBean item) {
        // getImg_resource must return a valid drawable id, because it is set straight from
        // resources rather than through Glide.
        helper.setImageResource(R.id.iv,item.getImg_resource());
    }
}

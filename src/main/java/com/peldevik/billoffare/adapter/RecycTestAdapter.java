/*
 * Shows a list of images in which each item is itself a drawable resource id, set into the iv
 * view.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;

import java.util.List;

public class RecycTestAdapter  extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RecycTestAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer is unboxed for setImageResource, so entries must be non-null resource ids.
        helper.setImageResource(R.id.iv,item);

    }
}

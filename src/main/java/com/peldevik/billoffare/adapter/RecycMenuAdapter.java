/*
 * Shows each menu as a card with its name over a background image. It reuses the collected-menu
 * bean but reads only its name and first image.
 */
package com.peldevik.billoffare.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;

import java.util.List;

public class RecycMenuAdapter extends BaseQuickAdapter<RecycCollectMenuBean, BaseViewHolder> {
    public RecycMenuAdapter(int layoutResId, @Nullable List<RecycCollectMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycCollectMenuBean item) {
        helper.setText(R.id.tv_name,item.getMenu_name());

        // Only img_1 is loaded as the card background. If the load fails, Glide shows
        // shape_bg_default_img instead.
        Glide.with(BaseApplication.getContext())
                .load(item.getImg_1())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_menu_bg));
    }
}

/*
 * Renders each collected menu as a row with its name, a recipe-count line and a four-image
 * preview, each image loaded by Glide with a shared default drawable on failure. Taps on the more
 * button are reported through the adapter's child-click callback, not its item-click callback.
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

public class RecycCollectMenuAdapter extends BaseQuickAdapter<RecycCollectMenuBean, BaseViewHolder> {
    public RecycCollectMenuAdapter(int layoutResId, @Nullable List<RecycCollectMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycCollectMenuBean item) {
        // The count is prefixed with "菜谱·", so a menu_num of 5 is shown as 菜谱·5.
        // addOnClickListener registers iv_more so that its taps reach the child-click listener.
        helper.setText(R.id.tv_menu_name,item.getMenu_name())
                .setText(R.id.tv_menu_num,"菜谱·"+item.getMenu_num())
                .addOnClickListener(R.id.iv_more);

        // Each of the four slots loads its own image field. A failed load in any slot falls back
        // to shape_bg_default_img, so the grid keeps its shape.
        Glide.with(BaseApplication.getContext())
                .load(item.getImg_1())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_1));

        Glide.with(BaseApplication.getContext())
                .load(item.getImg_2())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_2));

        Glide.with(BaseApplication.getContext())
                .load(item.getImg_3())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_3));

        Glide.with(BaseApplication.getContext())
                .load(item.getImg_4())
                .error(R.drawable.shape_bg_default_img)
                .into((ImageView)helper.getView(R.id.iv_4));
    }

}

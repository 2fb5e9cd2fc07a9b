/*
 * Shows the recipes of a menu in a staggered grid, with an optional checkbox on each item for
 * picking recipes. Binding happens in onBindViewHolder by position: it alternates image heights,
 * shows or hides the checkbox from each bean's flag, and ticks the box when the bean is in the
 * selected list. That list is shared with the caller, which owns it and changes it.
 */
package com.peldevik.billoffare.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;

import java.util.List;

public class RecycMenuDetailsAdapter extends BaseQuickAdapter<RecycMenuDetailsBean, BaseViewHolder> {
    private List<RecycMenuDetailsBean> data;
    /**
     * The recipes currently picked, shared with the caller. Membership is tested with contains, so
     * it follows the bean's equals.
     */
    private List<RecycMenuDetailsBean> selected;
    public RecycMenuDetailsAdapter(int layoutResId, @Nullable List<RecycMenuDetailsBean> data, List<RecycMenuDetailsBean> selected) {
        super(layoutResId, data);
        this.data=data;
        this.selected=selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycMenuDetailsBean item) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        //实现瀑布流
        ImageView iv=baseViewHolder.getView(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // Even positions get 173dp and odd positions get 213dp; for example, position 3 is 213dp
        // tall. The height is set on every bind because recycled views keep their old layout
        // params.
        if(i % 2==0){
            layoutParams.height= ConvertUtils.dp2px(173);
        }else {
            layoutParams.height= ConvertUtils.dp2px(213);
        }
        iv.setLayoutParams(layoutParams);


        // setGone shows the checkbox when isCheckShow is true and removes it from the layout when
        // it is false.
        baseViewHolder.setGone(R.id.checkbox,data.get(i).isCheckShow())
                .setText(R.id.tv_name,data.get(i).getName());
        // The tick follows the selection, so a reused row never shows another recipe's tick.
        ((CheckBox) baseViewHolder.getView(R.id.checkbox)).setChecked(selected.contains(data.get(i)));

        // The image is loaded into the resized view, with shape_bg_default_img shown if the load
        // fails.
        Glide.with(BaseApplication.getContext())
                .load(data.get(i).getImg_url())
                .error(R.drawable.shape_bg_default_img)
                .into(iv);

    }
}

/*
 * Lays out hot dishes in a staggered grid. Images at even positions are made shorter than those at
 * odd positions, so the columns are offset. Binding is done in onBindViewHolder from the adapter's
 * own reference to the list, keyed by position, and convert is left empty.
 */
package com.peldevik.billoffare.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycHotDishBean;

import java.util.List;

public class RecycHotDishAdapter extends BaseQuickAdapter<RecycHotDishBean.ResultBean.ListBean, BaseViewHolder> {

    /**
     * Holds the list handed to the constructor; onBindViewHolder indexes it by position, so it
     * must be the same list the adapter displays.
     */
    private List<RecycHotDishBean.ResultBean.ListBean> data;
    public RecycHotDishAdapter(int layoutResId, @Nullable List<RecycHotDishBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycHotDishBean.ResultBean.ListBean item) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int i) {
        // alternating image heights for the staggered layout
        ImageView iv=helper.getView(R.id.iv_bill);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // Position 0 gets 173dp, position 1 gets 213dp, position 2 gets 173dp again, and so on.
        // The height is set on every bind because a recycled view keeps the height it was last
        // given.
        if(i % 2==0){
            layoutParams.height= ConvertUtils.dp2px(173);
        }else {
            layoutParams.height= ConvertUtils.dp2px(213);
        }
        iv.setLayoutParams(layoutParams);

        // The name and the picture are both read from data.get(i), the same position used to
        // choose the height.
        helper.setText(R.id.tv_bill_name,data.get(i).getName());

        // A failed load shows shape_bg_default_img in the resized image view.
        Glide.with(BaseApplication.getContext())
                .load(data.get(i).getPic())
                .error(R.drawable.shape_bg_default_img)
                .into(iv);

    }
}

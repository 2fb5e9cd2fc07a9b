/*
 * Binds each recipe list entry to a row that shows the recipe's name and its picture, with the
 * picture loaded through Glide into the row's image view.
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

public class RecycBillClassifyDetailsAdapter extends BaseQuickAdapter<BillByClassidBean.ResultBean.ListBean, BaseViewHolder> {
    public RecycBillClassifyDetailsAdapter(int layoutResId, @Nullable List<BillByClassidBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillByClassidBean.ResultBean.ListBean item) {
        helper.setText(R.id.tv_bill_name,item.getName());

        // Glide is started from the application context, so the load is tied to the app's
        // lifecycle rather than to an activity's. Unlike most loads in these adapters, no error
        // drawable is set here.
        Glide.with(BaseApplication.getContext())
                .load(item.getPic())

                .into((ImageView)helper.getView(R.id.iv_bill));
    }
}

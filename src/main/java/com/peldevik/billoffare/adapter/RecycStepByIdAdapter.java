/*
 * Shows the steps of a recipe fetched by id. Each step gets its HTML text rendered, a 1-based step
 * label and a picture loaded by Glide without an error drawable.
 */
package com.peldevik.billoffare.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillDetailsByidBean;

import java.util.List;

public class RecycStepByIdAdapter extends BaseQuickAdapter<BillDetailsByidBean.ResultBean.ProcessBean, BaseViewHolder> {

    public RecycStepByIdAdapter(int layoutResId, @Nullable List<BillDetailsByidBean.ResultBean.ProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailsByidBean.ResultBean.ProcessBean item) {
        TextView contentTv=helper.getView(R.id.tv_description);
        // The two-argument Html.fromHtml exists only from API 24. Below that, the one-argument
        // form gives the same legacy parsing.
        contentTv.setText(Build.VERSION.SDK_INT>=24?Html.fromHtml(item.getPcontent(),Html.FROM_HTML_MODE_LEGACY):Html.fromHtml(item.getPcontent()));
        // The label is 1-based from the adapter position: position 0 is shown as 步骤1 and position
        // 4 as 步骤5.
        helper.setText(R.id.tv_step,"步骤"+(helper.getAdapterPosition()+1));

        Glide.with(BaseApplication.getContext())
                .load(item.getPic())
                .into((ImageView)helper.getView(R.id.iv_step_bg));
    }
}

/*
 * Shows a recipe's cooking steps, each with an HTML-rendered description, a numbered label and a
 * picture. The step number comes from the row's adapter position rather than from the bean.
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
import com.peldevik.billoffare.model.bean.BillByClassidBean;

import java.util.List;

public class RecycStepAdapter extends BaseQuickAdapter<BillByClassidBean.ResultBean.ListBean.ProcessBean, BaseViewHolder> {

    public RecycStepAdapter(int layoutResId, @Nullable List<BillByClassidBean.ResultBean.ListBean.ProcessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillByClassidBean.ResultBean.ListBean.ProcessBean item) {
        TextView contentTv=helper.getView(R.id.tv_description);
        // The two-argument Html.fromHtml exists only from API 24. Older devices use the
        // one-argument form, which parses the same way as FROM_HTML_MODE_LEGACY.
        contentTv.setText(Build.VERSION.SDK_INT>=24?Html.fromHtml(item.getPcontent(),Html.FROM_HTML_MODE_LEGACY):Html.fromHtml(item.getPcontent()));
        // The label is 1-based: position 0 is shown as 步骤1 and position 2 as 步骤3.
        helper.setText(R.id.tv_step,"步骤"+(helper.getAdapterPosition()+1));

        // No error drawable is set, unlike most of the other image loads.
        Glide.with(BaseApplication.getContext())
                .load(item.getPic())
                .into((ImageView)helper.getView(R.id.iv_step_bg));
    }
}

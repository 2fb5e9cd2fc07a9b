/*
 * Draws tab labels whose look follows each bean's select flag. The selected tab shows black text
 * with both indicator views, and every other tab shows grey text with the indicators hidden.
 */
package com.peldevik.billoffare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycTabBean;

import java.util.List;

public class RecycTabAdapter extends BaseQuickAdapter<RecycTabBean, BaseViewHolder> {
    public RecycTabAdapter(int layoutResId, @Nullable List<RecycTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycTabBean item) {
        TextView tv=helper.getView(R.id.tv_name);
        tv.setText(item.getName());
        // Both branches set the color and both indicators, so a recycled row does not keep the
        // previous tab's selected style. setVisible hides the indicators with INVISIBLE, so tab
        // widths stay fixed.
        if(item.isSelect()){
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_000000));
            helper.setVisible(R.id.view_indicator,true);
            helper.setVisible(R.id.view_indicator2,true);
        }else {
            tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_888888));
            helper.setVisible(R.id.view_indicator,false);
            helper.setVisible(R.id.view_indicator2,false);

        }
    }
}

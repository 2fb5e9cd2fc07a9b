/*
 * Renders one table-of-contents row with a position label, a title and a description. The
 * description is hidden when it is blank, and the selected entry is marked with an indicator view.
 */
package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycMuluBean;

import java.util.List;

public class RecycMuluAdapter extends BaseQuickAdapter<RecycMuluBean, BaseViewHolder> {
    public RecycMuluAdapter(int layoutResId, @Nullable List<RecycMuluBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycMuluBean item) {
        // StringUtils.isSpace is true for null, empty or whitespace-only text, so in those cases
        // tv_details is gone and takes no space.
        helper.setText(R.id.tv_position,item.getPosition())
                .setText(R.id.tv_title,item.getTv_title())
                .setText(R.id.tv_details,item.getTv_description())
                .setGone(R.id.tv_details,!StringUtils.isSpace(item.getTv_description()));

        // Both branches are needed because rows are recycled: a row must lose the indicator once
        // it no longer holds the selected item. setVisible uses INVISIBLE, so the row keeps its
        // size either way.
        if(item.isSelect()){
            helper.setVisible(R.id.view_indicator,true);
        }else {
            helper.setVisible(R.id.view_indicator,false);
        }

    }
}

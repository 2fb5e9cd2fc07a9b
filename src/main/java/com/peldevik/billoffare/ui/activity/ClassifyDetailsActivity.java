/*
 * Lists the recipes in one category, ten at a time, with load-more paging. initParam reads
 * "classid" (default 49) and requests the first page. initData sets up the list, load-more, item
 * clicks and back. Each response appends its items and updates the total. A failed request steps
 * the offset back one page. Tapping an item goes through the UserNumUtils check before opening
 * BillDetailsByIdActivity with that recipe's id. The rewarded-ad callback raises a stored use
 * count.
 */
package com.peldevik.billoffare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycBillClassifyDetailsAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityClassifyDetailsBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.util.UserNumUtils;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailsActivity extends MyBaseActivity<ActivityClassifyDetailsBinding, BaseViewModel> {

    private RecycBillClassifyDetailsAdapter detailsAdapter;
    private BillByClassidBean billClassifyBean;
    private List<BillByClassidBean.ResultBean.ListBean> detailsBeans = new ArrayList<>();

    /**
     * start is the offset of the page being requested. maxNum is the total from the latest
     * response and is 0 before the first one arrives.
     */
    private int start = 0;
    private int maxNum = 0;
    private int classid = 0;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            showDialog("加载中...");
            // Category 49 is requested when the extra is missing.
            classid = getIntent().getIntExtra("classid", 49);
            getDataByClassid(classid);
        }
        // Responses append to detailsBeans, which this adapter shows.
        detailsAdapter = new RecycBillClassifyDetailsAdapter(R.layout.layout_item_recyc_hotdish, detailsBeans);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycClassifyDetails.setLayoutManager(layoutManager);
        binding.recycClassifyDetails.setAdapter(detailsAdapter);
        detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                binding.recycClassifyDetails.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With a total of 25, pages are requested at offsets 0, 10 and 20. The
                        // next step gives 30 >= 25, so loading ends without another request.
                        start = start + 10;
                        if (start >= maxNum) {
                            detailsAdapter.loadMoreEnd();
                        } else {
                            start = Math.min(start, maxNum);
                            getDataByClassid(classid);
                        }
                    }
                }, 1000);
            }
        }, binding.recycClassifyDetails);

        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(ClassifyDetailsActivity.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent = new Intent(ClassifyDetailsActivity.this, BillDetailsByIdActivity.class);
                        // The id comes from detailsBeans, the same list the adapter displays, so
                        // the tapped position maps straight to its recipe.
                        intent.putExtra("id", detailsBeans.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });

        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    private void getDataByClassid(int classid) {
        HttpUtil.getBillByClassid(classid, start, 10, new HttpUtil.OnResultListener() {
            @Override
            public void onResult(JsonObject obj) {
                // The status element's JSON text is parsed as an int, so it has to be a bare
                // number.
                if (obj.has("status") && Integer.parseInt(obj.get("status").toString()) == 0) {
                    Gson gson = new Gson();
                    billClassifyBean = gson.fromJson(obj.toString(), BillByClassidBean.class);
                    // The total is refreshed on every page, and the load-more check compares
                    // against it.
                    maxNum = billClassifyBean.getResult().getTotal();
                    // New items are appended rather than replacing the list, which keeps the
                    // earlier pages on screen.
                    detailsBeans.addAll(billClassifyBean.getResult().getList());
                    detailsAdapter.notifyDataSetChanged();
                    detailsAdapter.loadMoreComplete();
                } else {
                    // The offset goes back to the failed page, so the retry asks for it again.
                    start = Math.max(start - 10, 0);
                    detailsAdapter.loadMoreFail();
                }
                // This also dismisses the loading dialog opened for the first page.
                dismissDialog();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_classify_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        //广告激励成功，关闭
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // The count starts at 5 when nothing is stored. It goes up by one only below 10: a
            // stored 9 becomes 10, and a stored 10 is left alone with no toast.
            int times = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            if (times < 10) {
                times++;
                int newTimes = Math.min(times, 10);
                //激励普通用户使用次数
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, newTimes);
                // Posting on "UPDATE_USETIMES" lets observers of that channel pick up the new
                // count.
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }
}

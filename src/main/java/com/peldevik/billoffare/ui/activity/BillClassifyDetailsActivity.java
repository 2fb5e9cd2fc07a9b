/*
 * Shows one recipe category. The category bean comes from the launching intent's "data" extra, and
 * its classid drives two things: a paged server request whose recipe rows feed a non-scrolling
 * list inside a NestedScrollView, and a fixed header with six recommendations chosen by
 * initClassifyData. initParam starts the first request and builds both adapters, which initData
 * then attaches and wires, so initParam has to run first. The paging state start and maxNum is
 * shared between the load-more callback and getDataByClassid. Load-more is turned on only when the
 * scroll view reaches its bottom, and each successful page turns it off again. Taps on either list
 * open a detail screen from a UserNumUtils callback.
 */
package com.peldevik.billoffare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycBillClassifyDetailsAdapter;
import com.peldevik.billoffare.adapter.RecycTuijianAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityBillClassifyDetailsBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.RecycHotClassifyBean;
import com.peldevik.billoffare.util.UserNumUtils;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**分类*/
public class BillClassifyDetailsActivity extends MyBaseActivity<ActivityBillClassifyDetailsBinding, BaseViewModel> {

    /**
     * The category passed in by the caller. Its classid is read without a null check by the first
     * request, by every load-more and by initClassifyData, so it must be set before initData runs.
     */
    private RecycHotClassifyBean recycHotClassifyBean;
    /**
     * Null until the first successful page arrives, then replaced on each later success. A list
     * tap hands the whole bean to BillDetailsActivity.
     */
    private BillByClassidBean billClassifyBean;
    private RecycBillClassifyDetailsAdapter detailsAdapter;
    /**
     * Grows across pages and is never cleared. The details adapter was built on this same list, so
     * appending to it and calling notifyDataSetChanged is enough to show new rows.
     */
    private List<BillByClassidBean.ResultBean.ListBean> detailsBeans=new ArrayList<>();
    /**
     * Offset of the next request, moved in steps of 10 to match the page size sent to the server.
     */
    private int start=0;
    /**
     * Total row count from the latest successful response. It is 0 before any success, so a
     * load-more at that point ends paging at once: start goes from 0 to 10, and 10 >= 0.
     */
    private int maxNum=0;
    private RecycTuijianAdapter tuijianAdapter;
    /**
     * Filled only by initClassifyData with six hard-coded entries, then shown in the two-column
     * grid.
     */
    private List<BillByClassidBean.ResultBean.ListBean> tuijianBeans=new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // The loading dialog opened here is dismissed in the request callback on both the success
        // and the failure branch.
        if(getIntent()!=null){
            showDialog("加载中...");
            recycHotClassifyBean = (RecycHotClassifyBean) getIntent().getSerializableExtra("data");
            // Requests the first page while start is still 0.
            getDataByClassid(recycHotClassifyBean.getClassid());
        }

        detailsAdapter=new RecycBillClassifyDetailsAdapter(R.layout.layout_item_recyc_hotdish,detailsBeans);
        // Kept off at first because the list cannot scroll on its own inside the NestedScrollView,
        // so the adapter cannot tell when its end is reached. The scroll listener in initData
        // turns it on at the bottom.
        detailsAdapter.setEnableLoadMore(false);
        tuijianAdapter=new RecycTuijianAdapter(R.layout.layout_item_recyc_tuijian,tuijianBeans);
    }

    @Override
    public void initData() {
        super.initData();

        // Makes the status bar transparent with dark icons and lets content draw under it, so the
        // header background reaches the top of the screen.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();

        binding.recycTuijian.setLayoutManager(new GridLayoutManager(this,2));
        binding.recycTuijian.setAdapter(tuijianAdapter);

        // With vertical scrolling off, the list lays out all its rows and the enclosing
        // NestedScrollView does all the scrolling.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycBillclassifydetails.setLayoutManager(linearLayoutManager);
        binding.recycBillclassifydetails.setAdapter(detailsAdapter);

        detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested after a one-second delay.
                binding.recycBillclassifydetails.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances by one page before comparing with the total. With maxNum 25,
                        // start moves 0→10 (fetch), 10→20 (fetch), then 20→30, which is at or past
                        // 25, so the adapter shows its end-of-list state.
                        start=start+10;
                        if(start>=maxNum){
                            detailsAdapter.loadMoreEnd();
                        }else {
                            start=Math.min(start,maxNum);
                            getDataByClassid(recycHotClassifyBean.getClassid());
                        }

                    }
                },1000);
            }
        },binding.recycBillclassifydetails);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While the scroll stays within the top header's height, the header fades and the
                // second bar stays hidden. Past that height, the second bar is shown and the alpha
                // is left at its last value.
                if(scrollY<=binding.rllTop.getHeight()){
                    // Alpha falls linearly with scroll. For a 200 px header at scrollY 50, alpha
                    // is 1 − 50/200 = 0.75; at 200 it reaches 0.
                    float per=1.0f-scrollY/(binding.rllTop.getHeight()*1.0f);
                    binding.rllTop.setAlpha(per);
                    binding.rllTop2.setVisibility(View.INVISIBLE);
                }else {
                    binding.rllTop2.setVisibility(View.VISIBLE);
                }

                // True only when the scroll sits exactly at its maximum, which is child height
                // minus viewport height. Enabling load-more here is what lets the adapter ask for
                // the next page.
                if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                    detailsAdapter.setEnableLoadMore(true);
                }
            }
        });



        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(BillClassifyDetailsActivity.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent=new Intent(BillClassifyDetailsActivity.this,BillDetailsActivity.class);
                        // Before any page has loaded, BillDetailsActivity is opened with no
                        // extras.
                        if(billClassifyBean!=null){
                            // The bean's list holds every row loaded so far, so the tapped
                            // position picks the same recipe on the next screen.
                            intent.putExtra("data",billClassifyBean);
                            intent.putExtra("position",position);
                        }
                        startActivity(intent);
                    }
                });
            }
        });

        tuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(BillClassifyDetailsActivity.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent=new Intent(BillClassifyDetailsActivity.this,BillDetailsByIdActivity.class);
                        // Passes the classid of the tapped fixed recommendation as "id".
                        // BillDetailsByIdActivity takes it from there, rather than from a full
                        // bean.
                        intent.putExtra("id",tuijianBeans.get(position).getClassid());
                        startActivity(intent);
                    }
                });

            }
        });

        // Both back buttons close the screen, one on the full header and one on the compact bar
        // that appears after scrolling. PerfectClickListener routes the tap to onNoDoubleClick.
        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.ivBack2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        initClassifyData();
    }

    /**
     * Sets the header image, titles, page background, description and six recommendations for
     * classids 3, 302, 312, 351 and 354. Any other classid leaves the layout's defaults and an
     * empty recommendation grid.
     */
    private void initClassifyData(){
        switch (recycHotClassifyBean.getClassid()){
            case 3://瘦身减脂
                binding.ivBg.setImageResource(R.drawable.shoushenjianzhi);
                binding.tvTitle.setText("瘦身减脂");
                binding.tvClassify.setText("瘦身减脂");
                binding.tvTuijian.setText("推荐瘦身减脂");
                binding.frameRoot.setBackgroundResource(R.drawable.shape_bg_billclassify_details_shoushen);
                binding.tvDescription.setText("瘦身减脂主要以高蛋白低碳水的餐食为主，主要包含蔬菜、水果等，因为其中含有丰富的维生素C、维生素A以及人体必需的各种矿物质、大量的水分和纤维质，可以促进健康，增强免疫力，提高代谢能力。");

                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(39357,"黄金南瓜饺子","http://api.jisuapi.com/recipe/upload/20160720/092034_76482.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(42720,"耗油蒜香金针菇","http://api.jisuapi.com/recipe/upload/20160720/095654_28995.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(42883,"柠香百叶紫甘蓝","http://api.jisuapi.com/recipe/upload/20160720/095835_54547.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(45159,"茄子汁杏鲍菇","http://api.jisuapi.com/recipe/upload/20160720/101451_35803.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(46104,"醋溜卷心菜","http://api.jisuapi.com/recipe/upload/20160720/102034_20491.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(46537,"酸甜白萝卜","http://api.jisuapi.com/recipe/upload/20160720/102549_12089.jpg"));
                break;

            case 302://家常菜
                binding.ivBg.setImageResource(R.drawable.jiachangcai);
                binding.tvTitle.setText("家常菜");
                binding.tvClassify.setText("家常菜");
                binding.tvTuijian.setText("推荐家常菜");
                binding.frameRoot.setBackgroundResource(R.drawable.shape_bg_billclassify_details_jiachangcai);
                binding.tvDescription.setText("家常菜是家庭日常制作食用的菜肴。家常菜，是中菜的源头，也是地方风味菜系的组成基础。家庭利用现有的调味品也可以炒制出的菜肴。");

                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56342,"大白菜炒魔芋","http://api.jisuapi.com/recipe/upload/20160720/124424_10853.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56346,"红烧狮子头","http://api.jisuapi.com/recipe/upload/20160720/124425_11730.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56348,"莲藕猪肉煎饺","http://api.jisuapi.com/recipe/upload/20160720/124425_44804.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56365,"香辣干锅虾","http://api.jisuapi.com/recipe/upload/20160720/124430_92588.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56366,"鸡汤鲜虾馄饨","http://api.jisuapi.com/recipe/upload/20160720/124430_17285.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56371,"红烧肉","http://api.jisuapi.com/recipe/upload/20160720/124431_65144.jpg"));
                break;

            case 312://海鲜
                binding.ivBg.setImageResource(R.drawable.haixian);
                binding.tvTitle.setText("海鲜大餐");
                binding.tvClassify.setText("海鲜大餐");
                binding.tvTuijian.setText("推荐海鲜大餐");
                binding.frameRoot.setBackgroundResource(R.drawable.shape_bg_billclassify_details_haixian);
                binding.tvDescription.setText("越新鲜的海鲜就越要简单烹饪，有时白灼清蒸就能做出最原汁原味的海鲜大餐。");

                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(55954,"三色椒炒蛏子肉","http://api.jisuapi.com/recipe/upload/20160720/124023_32856.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(55961,"鲜虾十八谷粥","http://api.jisuapi.com/recipe/upload/20160720/124025_85114.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(55962,"鲜虾意粉汤","http://api.jisuapi.com/recipe/upload/20160720/124025_13129.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56023,"蒜子黄鱼","http://api.jisuapi.com/recipe/upload/20160720/124049_55620.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56044,"咸黄花鱼蒸豆腐","http://api.jisuapi.com/recipe/upload/20160720/124100_49098.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(56047,"红烧黄钻鱼","http://api.jisuapi.com/recipe/upload/20160720/124101_73122.jpg"));
                break;


            case 351://汤
                binding.ivBg.setImageResource(R.drawable.baotang);
                binding.tvTitle.setText("煲汤");
                binding.tvClassify.setText("煲汤");

                binding.tvTuijian.setText("推荐煲汤");
                binding.frameRoot.setBackgroundResource(R.drawable.shape_bg_billclassify_details_tang);
                binding.tvDescription.setText("一锅清水，几块肉和骨头，加热之后就变成一锅鲜香四溢的肉汤。各种脂肪、糖类、蛋白质、水溶性营养物质都会进入汤里，但除了“溶解”，它们还会经历更复杂的反应，为汤带来多层次的风味。 ");

                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1056,"红豆莲藕汤","http://api.jisuapi.com/recipe/upload/20160719/115526_33153.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1065,"枸杞鸡腿汤","http://api.jisuapi.com/recipe/upload/20160719/115528_55024.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1066,"姜枣汤","http://api.jisuapi.com/recipe/upload/20160719/115528_40904.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1095,"莲藕棒骨汤","http://api.jisuapi.com/recipe/upload/20160719/115537_57331.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1098,"荔枝红枣银耳汤","http://api.jisuapi.com/recipe/upload/20160719/115600_76733.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(1100,"莲藕薏米骨头汤","http://api.jisuapi.com/recipe/upload/20160719/115601_12057.jpg"));
                break;

            case 354:
                binding.ivBg.setImageResource(R.drawable.tianpin);
                binding.tvTitle.setText("甜品");
                binding.tvClassify.setText("甜品");

                binding.tvTuijian.setText("推荐甜品");
                binding.frameRoot.setBackgroundResource(R.drawable.shape_bg_billclassify_details_tianpin);
                binding.tvDescription.setText("甜食是可以带来快乐和幸福感的,主要是甜食会分泌多巴胺，而多巴胺是大脑分泌的一种神经传导物质，它可以通过血液流至全身，传递幸福及开心感的信息。");

                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54093,"法式草苺苏芙厘","http://api.jisuapi.com/recipe/upload/20160720/122616_99881.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54099,"黄金蛋挞","http://api.jisuapi.com/recipe/upload/20160720/122627_10076.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54106,"草莓奶油圣诞老人","http://api.jisuapi.com/recipe/upload/20160720/122630_12338.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54121,"圣诞树杯子蛋糕","http://api.jisuapi.com/recipe/upload/20160720/122638_62341.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54133,"圣诞姜饼屋","http://api.jisuapi.com/recipe/upload/20160720/122643_61656.jpg"));
                tuijianBeans.add(new BillByClassidBean.ResultBean.ListBean(54135,"巧克力圣诞屋","http://api.jisuapi.com/recipe/upload/20160720/122645_32520.jpg"));
                break;
        }
        // Called after the switch, so an unmatched classid gives the adapter an empty list.
        tuijianAdapter.setNewData(tuijianBeans);
    }

    private void getDataByClassid(int classid){
        // Asks for 10 rows starting at start. The load-more step and the failure rollback both use
        // this page size of 10.
        HttpUtil.getBillByClassid(classid, start, 10, new HttpUtil.OnResultListener() {
            @Override
            public void onResult(JsonObject jsonObject) {
                // Only a status of 0 counts as success. Any other value shows a failure toast, leaves
                // the list unchanged and steps the offset back to the failed page, which the
                // failed load-more row asks for again.
                if(jsonObject.has("status")&&Integer.parseInt(jsonObject.get("status").toString())==0){
                    Gson gson=new Gson();
                    // Each page replaces this bean; its list is then set to all rows loaded so far,
                    // so a row's position indexes it.
                    billClassifyBean =gson.fromJson(jsonObject.toString(), BillByClassidBean.class);

                    // Refreshed on every successful page, so the load-more check always compares
                    // against the latest total.
                    maxNum=billClassifyBean.getResult().getTotal();
                    detailsBeans.addAll(billClassifyBean.getResult().getList());
                    billClassifyBean.getResult().setList(detailsBeans);
                    detailsAdapter.notifyDataSetChanged();
                    // Turned off again after each page, so the next one is requested only after
                    // the user scrolls to the bottom once more.
                    detailsAdapter.setEnableLoadMore(false);
                }else {
                    ToastUtils.show("请求数据失败");
                    // For a failed request at start 20, start drops to 10; the retry from the
                    // failed load-more row adds 10 and asks for 20 again. Math.max keeps the
                    // offset from going below 0.
                    start=Math.max(start-10,0);
                    detailsAdapter.loadMoreFail();
                }
                // Runs on both branches, including later pages that opened no dialog.
                dismissDialog();
            }
        });
    }

    @Override
    public int initVariableId() {
        // Returns 0, so no data-binding variable id is supplied to the base activity.
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated for the binding used throughout this screen.
        return R.layout.activity_bill_classify_details;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Runs only for users who are not logged in or are not VIP. Logged-in VIP users get no
        // change.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // The stored count defaults to 5 when no value has been saved yet.
            int useTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);

            // The count rises by one per call and is capped at 10. From 9 it becomes 10 and is
            // saved. Once it is at 10, nothing is saved, no update is posted and no toast is
            // shown.
            if (useTimes < 10){
                useTimes += 1;
                useTimes = Math.min(useTimes, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, useTimes);
                //更新次数界面
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }


        }
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }
}

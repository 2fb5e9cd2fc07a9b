/*
 * Shows a two-pane category browser: a vertical tab list of categories fetched from the server,
 * and a content list filled with the items of the selected category. Categories load once, after
 * the first successful response while the fragment is visible, and a fixed "热门" tab is placed at
 * index 0. While the content list is empty, as it is at start and after picking tab 0, the adapter
 * shows an inflated empty view with four hard-coded recommendation groups and four images that
 * each open a category page. Every item tap, in the content list or in the four groups, goes
 * through one shared listener that runs UserNumUtils before opening a detail page by id. The
 * stimulate-success callback raises a stored count, capped at 10, for anyone who is not both
 * logged in and VIP.
 */
package com.peldevik.billoffare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycSecondListAdapter;
import com.peldevik.billoffare.adapter.RecycTabAdapter;
import com.peldevik.billoffare.base.MyBaseFragment;
import com.peldevik.billoffare.databinding.FragmentSecondBinding;
import com.peldevik.billoffare.databinding.LayoutEmptySecondListBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.BillClassifyBean;
import com.peldevik.billoffare.model.bean.RecycTabBean;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.ClassifyDetailsActivity;
import com.peldevik.billoffare.util.UserNumUtils;
import com.peldevik.billoffare.viewModel.SecondViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends MyBaseFragment<FragmentSecondBinding, SecondViewModel> {

    private RecycTabAdapter recycTabAdapter;
    private RecycSecondListAdapter secondListAdapter;
    private LayoutEmptySecondListBinding emptySecondListBinding;
    /**
     * Backs recycTabAdapter; index 0 is the "热门" tab and the rest follow the server's category
     * order, so tab positions map straight to this list.
     */
    private List<RecycTabBean> recycTabBeans = new ArrayList<>();
    /**
     * Backs secondListAdapter; it is only cleared and refilled in place, never replaced, because
     * the adapter holds this same list instance.
     */
    private List<RecycTabBean> recycListBeans = new ArrayList<>();
    /**
     * These four lists feed the flow-layout groups in the empty view and are filled once in
     * initEmptyListData.
     */
    private List<RecycTabBean> meiBaiBeans = new ArrayList<>();
    private List<RecycTabBean> buxueBeans = new ArrayList<>();
    private List<RecycTabBean> babyBeans = new ArrayList<>();
    private List<RecycTabBean> gengBeans = new ArrayList<>();
    private RecycSecondListAdapter meiBaiAdapter;
    private RecycSecondListAdapter buxueAdapter;
    private RecycSecondListAdapter babyAdapter;
    private RecycSecondListAdapter gengAdapter;

    public static SecondFragment newInstance() {
        return new SecondFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_second;
    }

    @Override
    public int initVariableId() {
        return BR.secondViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Inflated with no parent because it is handed to the adapter as its empty view. It must
        // exist before initEmptyListData, which wires adapters and click listeners onto its views.
        emptySecondListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_empty_second_list, null, false);
        initEmptyListData();
        //初始化标题集合
        recycTabAdapter = new RecycTabAdapter(R.layout.layout_item_recyc_tab, recycTabBeans);
        secondListAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list,recycListBeans);
        // BaseQuickAdapter shows this view whenever recycListBeans is empty, so the recommendation
        // panel appears without any explicit show or hide code.
        secondListAdapter.setEmptyView(emptySecondListBinding.getRoot());
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // isFirst turns true only inside the success branch, so a failed request is retried the
        // next time the fragment becomes visible, and a success is never repeated, which keeps
        // tabs from being appended twice.
        if (isVisible && !isFirst) {
            showDialog("加载中...");
            HttpUtil.getBillClassify(new HttpUtil.OnResultListener() {
                @Override
                public void onResult(JsonObject jsonObject) {
                    LogUtils.d("onResult");
                    // The response counts as good only when "status" is present and parses to 0;
                    // anything else shows a toast and leaves the tab list untouched.
                    if (jsonObject.has("status")&&Integer.parseInt(jsonObject.get("status").toString())==0){
                        isFirst=true;
                        Gson gson = new Gson();
                        BillClassifyBean billClassifyBean = gson.fromJson(jsonObject.toString(), BillClassifyBean.class);
                        // The hot tab starts selected and carries classid 0, which is never sent
                        // to the server, because position 0 is handled locally in the tab click
                        // listener.
                        recycTabBeans.add(new RecycTabBean("热门",true,0));
                        //多加热门收索
                        for (BillClassifyBean.ResultBean  resultBean:billClassifyBean.getResult()) {
                            List<BillClassifyBean.ResultBean.ListBean> list = resultBean.getList();
                            for (BillClassifyBean.ResultBean.ListBean  listBean:list) {
                                recycTabBeans.add(new RecycTabBean(listBean.getName(),false,listBean.getClassid()));
                            }
                        }
                        recycTabAdapter.notifyDataSetChanged();
                        dismissDialog();
                    }else{
                        ToastUtils.show("请求数据失败");
                        dismissDialog();
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        //初始化适配器 标题
        binding.recycTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycTab.setAdapter(recycTabAdapter);
        //内容适配器
        binding.recycList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));
        // Vertical scrolling is turned off for the content list, so the list itself never scrolls.
        binding.recycList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycList.setAdapter(secondListAdapter);
        //标题点击事件
        recycTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is exclusive: every tab is cleared before the tapped one is set, then
                // the whole tab list is redrawn to show the new state.
                for (RecycTabBean recycTabBean : recycTabBeans) {
                    recycTabBean.setSelect(false);
                }
                recycTabBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // Tapping the hot tab empties the content list, which brings back the empty view
                // with its fixed recommendations instead of making a request.
                if (position==0){
                    recycListBeans.clear();
                    secondListAdapter.notifyDataSetChanged();
                }else{
                    showDialog("加载中...");
                    getDataByClassid(recycTabBeans.get(position).getClassid());
                }
            }
        });
        secondListAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Replaces the content list with the server's items for one category, passing the fixed
     * arguments 0 and 50 along with the classid. The caller shows the loading dialog, and this
     * method dismisses it on both outcomes.
     */
    private void getDataByClassid( int classid) {
        HttpUtil.getBillByClassid(classid, 0, 50, new HttpUtil.OnResultListener() {
            @Override
            public void onResult(JsonObject jsonObject) {
                if (jsonObject.has("status")&&Integer.parseInt(jsonObject.get("status").toString())==0){
                    Gson gson = new Gson();
                    // The old items are cleared only after a good status, so on failure the
                    // previous category's items stay on screen.
                    recycListBeans.clear();
                    BillByClassidBean billByClassidBean = gson.fromJson(jsonObject.toString(),BillByClassidBean.class);
                    List<BillByClassidBean.ResultBean.ListBean> list = billByClassidBean.getResult().getList();
                    for (BillByClassidBean.ResultBean.ListBean  listBean:list) {
                        // RecycTabBean is reused for content items, with the item's id stored in
                        // its classid slot. The shared click listener reads that slot back as the
                        // detail id.
                        recycListBeans.add(new RecycTabBean(listBean.getName(),false,listBean.getId()));
                    }
                    secondListAdapter.notifyDataSetChanged();
                }else{
                    ToastUtils.show("请求数据失败");
                }
                dismissDialog();
            }
        });
    }

    /**
     * Builds the empty view's content: four groups of hard-coded name and id pairs, each shown in
     * a flow layout with its own adapter. It also sets up four image shortcuts that open
     * ClassifyDetailsActivity with a title and a fixed classid.
     */
    private void initEmptyListData() {
        meiBaiBeans.add(new RecycTabBean("虾仁娃娃菜",false,3));
        meiBaiBeans.add(new RecycTabBean("蜂蜜柠檬水",false,12));
        meiBaiBeans.add(new RecycTabBean("柠檬茶",false,24));
        meiBaiBeans.add(new RecycTabBean("姜汁腐竹拌芹菜",false,26));
        meiBaiBeans.add(new RecycTabBean("花生拌芹菜",false,34));
        meiBaiBeans.add(new RecycTabBean("紫薯木瓜布丁",false,36));

        buxueBeans.add(new RecycTabBean("鲜虾三鲜汤",false,90));
        buxueBeans.add(new RecycTabBean("杂豆糯米粥",false,173));
        buxueBeans.add(new RecycTabBean("拌炒香鸡丝",false,350));
        buxueBeans.add(new RecycTabBean("黑木耳苹果排骨汤",false,374));
        buxueBeans.add(new RecycTabBean("榨菜蛋炒饭",false,382));
        buxueBeans.add(new RecycTabBean("冰糖葫芦拼盘",false,389));

        babyBeans.add(new RecycTabBean("蒜香黄瓜",false,246));
        babyBeans.add(new RecycTabBean("燕麦双米粥",false,540));
        babyBeans.add(new RecycTabBean("杏仁豆腐",false,691));
        babyBeans.add(new RecycTabBean("番茄鱼丸豆腐汤",false,812));
        babyBeans.add(new RecycTabBean("香蕉豆腐",false,837));
        babyBeans.add(new RecycTabBean("松子豆腐",false,848));

        gengBeans.add(new RecycTabBean("西梅银耳羹",false,122));
        gengBeans.add(new RecycTabBean("南瓜薏米羹",false,153));
        gengBeans.add(new RecycTabBean("红薯银耳羹",false,192));
        gengBeans.add(new RecycTabBean("冰糖山楂羹",false,305));
        gengBeans.add(new RecycTabBean("薏米红豆银耳羹",false,331));
        gengBeans.add(new RecycTabBean("水果玉米羹",false,708));

        //初始化适配器
        meiBaiAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list,meiBaiBeans);
        buxueAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list,buxueBeans);
        babyAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list,babyBeans);
        gengAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list,gengBeans);
        // onItemClickListener is a field initializer, so it is already set when initParam calls
        // this method, and these adapters get a non-null listener.
        meiBaiAdapter.setOnItemClickListener(onItemClickListener);
        buxueAdapter.setOnItemClickListener(onItemClickListener);
        babyAdapter.setOnItemClickListener(onItemClickListener);
        gengAdapter.setOnItemClickListener(onItemClickListener);
        emptySecondListBinding.recycEmptyBaby.setLayoutManager(new FlowLayoutManager());
        emptySecondListBinding.recycEmptyBaby.setAdapter(babyAdapter);
        emptySecondListBinding.recycEmptyBaby.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));
        emptySecondListBinding.recycEmptyBuxue.setLayoutManager(new FlowLayoutManager());
        emptySecondListBinding.recycEmptyBuxue.setAdapter(buxueAdapter);
        emptySecondListBinding.recycEmptyBuxue.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));
        emptySecondListBinding.recycEmptyGeng.setLayoutManager(new FlowLayoutManager());
        emptySecondListBinding.recycEmptyGeng.setAdapter(gengAdapter);
        emptySecondListBinding.recycEmptyGeng.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));
        emptySecondListBinding.recycEmptyMeibai.setLayoutManager(new FlowLayoutManager());
        emptySecondListBinding.recycEmptyMeibai.setAdapter(meiBaiAdapter);
        emptySecondListBinding.recycEmptyMeibai.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));

        //宝宝
        emptySecondListBinding.ivBaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four shortcuts sends the same two extras, "title" and "classid", and
                // differs only in their values.
                Intent intent = new Intent(getActivity(), ClassifyDetailsActivity.class);
                intent.putExtra("title","宝宝");
                intent.putExtra("classid",123);
                startActivity(intent);
            }
        });
        //补血
        emptySecondListBinding.ivBuxue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ClassifyDetailsActivity.class);
                intent.putExtra("title","补血");
                intent.putExtra("classid",49);
                startActivity(intent);
            }
        });
        //羹
        emptySecondListBinding.ivGeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ClassifyDetailsActivity.class);
                intent.putExtra("title","羹");
                intent.putExtra("classid",352);
                startActivity(intent);
            }
        });
        //美白
        emptySecondListBinding.ivMeibai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ClassifyDetailsActivity.class);
                intent.putExtra("title","美白");
                intent.putExtra("classid",8);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isShowVerticllAndStimulateAd(){
        return true;
    }

    /**
     * Users who are both logged in and VIP are skipped. Everyone else has the stored count read,
     * defaulting to 5, and raised by one unless it is already 10 or more. For example, a stored 7
     * becomes 8 and a stored 10 stays unchanged. The "UPDATE_USETIMES" event is posted only when
     * the value changes.
     */
    @Override
    public void onStimulateSuccessDissmissCall(){
        if (SharedPreferencesUtil.isLogin()&&SharedPreferencesUtil.isVip()){
            return;
        }
        int param = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
        if (param < 10) {
            param = Math.min(param + 1, 10);
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, param);
            LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
            com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
        }
    }

    /**
     * One listener serves all five item adapters. It reads the data of whichever adapter fired, so
     * position always indexes the list that was tapped, whether that is the content list or one of
     * the recommendation groups.
     */
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            UserNumUtils.userNumber(SecondFragment.this, new UserNumUtils.UserNumListener() {
                @Override
                public void toDo() {
                    List<RecycTabBean> data = adapter.getData();
                    Intent intent = new Intent(getActivity(), BillDetailsByIdActivity.class);
                    // The "id" extra is the value stored in the classid slot, which holds the item
                    // id for both server items and the hard-coded recommendations.
                    intent.putExtra("id",data.get(position).getClassid());
                    startActivity(intent);
                }
            });
        }
    };


}

/*
 * Searches recipes by keyword through HttpUtil and lists the results ten at a time with load-more,
 * above a fixed hot-search list laid out as a flow. The Enter key starts a new search by resetting
 * start and clearing detailsBeans. Each load-more step advances start by 10 and stops once it
 * reaches maxNum, the total from the last successful response. Result and hot entries both open
 * BillDetailsByIdActivity with an id extra, but only through the callback given to
 * UserNumUtils.userNumber. A successful reward ad raises a stored free-use count by one, capped at
 * 10, for users who are not logged in or not VIP.
 */
package com.peldevik.billoffare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.library.flowlayout.SpaceItemDecoration;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycBillClassifyDetailsAdapter;
import com.peldevik.billoffare.adapter.RecycSecondListAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivitySearchBinding;
import com.peldevik.billoffare.databinding.LayoutEmptyDataBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.RecycTabBean;
import com.peldevik.billoffare.util.UserNumUtils;
import com.peldevik.billoffare.viewModel.SearchViewModel;
import com.library.flowlayout.FlowLayoutManager;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MyBaseActivity<ActivitySearchBinding, SearchViewModel> {

    private RecycBillClassifyDetailsAdapter detailsAdapter;
    private List<BillByClassidBean.ResultBean.ListBean> detailsBeans = new ArrayList<>();
    /**
     * Offset sent with the next page request; it moves forward in steps of 10 and steps back one
     * page when a request fails.
     */
    private int start = 0;//默认从0开始加载
    /**
     * Total result count from the last successful response; 0 until then.
     */
    private int maxNum = 0;
    private RecycSecondListAdapter recycSecondListAdapter;
    private List<RecycTabBean> recycListBeans = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        // The empty view is inflated without a parent and handed to the results adapter, which
        // shows it while detailsBeans is empty.
        LayoutEmptyDataBinding emptyDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_empty_data, null, false);
        emptyDataBinding.tvEmpty.setText("暂未发现该菜谱~");
        detailsAdapter = new RecycBillClassifyDetailsAdapter(R.layout.layout_item_recyc_hotdish, detailsBeans);
        detailsAdapter.setEmptyView(emptyDataBinding.getRoot());
        /**
         * 初始化热搜数据
         */
        recycListBeans.add(new RecycTabBean("滑嫩鸡蛋羹", false, 34421));
        recycListBeans.add(new RecycTabBean("枸杞鸡腿汤", false, 1065));
        recycListBeans.add(new RecycTabBean("牛奶吐司", false, 32079));
        recycListBeans.add(new RecycTabBean("爱心曲奇", false, 4940));
        recycListBeans.add(new RecycTabBean("清炒西葫芦", false, 14993));
        recycListBeans.add(new RecycTabBean("蒜苔炒猪肝", false, 9871));
        recycListBeans.add(new RecycTabBean("红枣蛋糕", false, 1048));
        recycListBeans.add(new RecycTabBean("提拉米苏", false, 31571));
        recycListBeans.add(new RecycTabBean("提拉米苏", false, 31571));
        recycListBeans.add(new RecycTabBean("素炒宽粉", false, 30066));
        recycListBeans.add(new RecycTabBean("泰式柠檬虾", false, 25671));
        recycListBeans.add(new RecycTabBean("海苔蛋卷", false, 5740));

        recycSecondListAdapter = new RecycSecondListAdapter(R.layout.layout_item_recyc_list, recycListBeans);
        //item单击事件
        recycSecondListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(SearchActivity.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent = new Intent(SearchActivity.this, BillDetailsByIdActivity.class);
                        // The extra carries the hot entry's getClassid value under the key id, the
                        // same key the result list uses.
                        intent.putExtra("id", recycListBeans.get(position).getClassid());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(SearchActivity.this).reset().statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();
        /**
         * 初始化热搜列表和搜索结果列表
         */

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                // With vertical scrolling turned off, the hot-search flow list does not scroll
                // inside its own area.
                return false;
            }
        };
        binding.recycHotSearch.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(2)));
        binding.recycHotSearch.setLayoutManager(flowLayoutManager);
        binding.recycHotSearch.setAdapter(recycSecondListAdapter);
        binding.recycSearchResult.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.recycSearchResult.setAdapter(detailsAdapter);
        /**
         * 上拉加载
         */
        detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request waits 1000 ms before touching the offset or the network.
                binding.recycSearchResult.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With a total of 25, pages start at 0, 10 and 20; the next request moves
                        // start to 30, which is not below 25, so loadMoreEnd is called and nothing
                        // more is fetched.
                        start = start + 10;
                        if (start >= maxNum) {
                            //数据全部加载完毕
                            detailsAdapter.loadMoreEnd();
                        } else {
                            //继续加载下一页
                            start = Math.min(start, maxNum);
                            // The keyword is read again from the view model, so the request uses
                            // whatever the search field holds at that moment.
                            getSearchData(viewModel.tv_search.get(), start);
                        }
                    }
                }, 1000);
            }
        }, binding.recycSearchResult);//开启加载
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The back control is shown only while the search field is empty and is hidden as
                // soon as it holds text.
                if (StringUtils.isEmpty(charSequence)) {
                    viewModel.isBackShow.set(true);
                } else {
                    viewModel.isBackShow.set(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel empties the results and the query and brings back the hot-search list;
                // start and maxNum keep their values until the next Enter.
                detailsBeans.clear();
                detailsAdapter.notifyDataSetChanged();
                viewModel.tv_search.set("");
                viewModel.isHotSearchShow.set(true);
            }
        });
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(SearchActivity.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent = new Intent(SearchActivity.this, BillDetailsByIdActivity.class);
                        // Result items pass their getId value as the id extra.
                        intent.putExtra("id", detailsBeans.get(position).getId());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    /**
     * 按回车键ACTION_DOWN触发，
     * 重载dispatchKeyEvent，优先获取事件消息
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down half of an Enter press triggers a search, so the matching up event does
        // not start a second one.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            viewModel.isHotSearchShow.set(false);
            //收起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow needs a window token, which is taken here from the currently
            // focused view.
            if (imm.isActive()) {
                //隐藏输入法
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // A null, empty or whitespace-only keyword starts no request, but the hot list is
            // still hidden and the key is still consumed.
            if (!StringUtils.isSpace(viewModel.tv_search.get())) {
                showDialog("加载中...");
                //新的搜索从头加载
                start = 0;
                // A new search starts from offset 0 on an empty list, so earlier results never mix
                // with the new ones.
                detailsBeans.clear();
                getSearchData(viewModel.tv_search.get(), 0);

            }
            // Returning true keeps the Enter press from reaching the focused view.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 根据搜索关键字查询数据
     *
     * @param keyword
     */
    private void getSearchData(String keyword, int startNum) {
        HttpUtil.getSearchDetails(keyword, startNum, new HttpUtil.OnResultListener() {
            @Override
            public void onResult(JsonObject response) {
                // Success means a status member whose JSON text is 0; Gson renders a numeric 0
                // that way, while a JSON string would keep its quotes.
                if (response.has("status") && response.get("status").toString().equals("0")) {
                    BillByClassidBean classidBean = new Gson().fromJson(response.toString(), BillByClassidBean.class);
                    // Each success overwrites maxNum and appends the returned page, so the list
                    // grows by one page per successful call.
                    maxNum = classidBean.getResult().getTotal();
                    detailsBeans.addAll(classidBean.getResult().getList());
                    detailsAdapter.loadMoreComplete();
                } else {
                    // On failure the earlier pages stay, the offset goes back to the failed page
                    // and the adapter shows its load-more failure state, whose retry asks for it.
                    start = Math.max(start - 10, 0);
                    detailsAdapter.loadMoreFail();
                }
                // The adapter refresh and the dialog dismissal run after both outcomes.
                detailsAdapter.notifyDataSetChanged();
                dismissDialog();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }


    /**
     * 成功解锁后增加免费次数
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        // The bonus applies when the user is not logged in or is not VIP; a logged-in VIP gets
        // nothing.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // The stored count defaults to 5 when it has never been set.
            int num = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            // A stored 9 becomes 10, is saved, and is followed by an UPDATE_USETIMES event and a
            // toast; at 10 or above nothing changes.
            if (num < 10) {
                num++;
                num = Math.min(num, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, num);
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                ToastUtils.showShort("恭喜您, 成功增加次数!");

            }

        }
    }
}

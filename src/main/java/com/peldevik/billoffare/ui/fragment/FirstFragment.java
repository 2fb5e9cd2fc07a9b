/*
 * Builds the home screen: a search entry, a horizontal strip of fixed category tiles, a banner of
 * three randomly chosen images, and a two-column grid of popular dishes loaded from the network.
 * initParam fills the category list and creates both adapters. initData attaches the adapters to
 * the bound RecyclerViews and wires the click handlers. onFragmentVisibleChange later appends rows
 * to the hotDishBeans list that the grid adapter was built over. Dish and banner taps open the
 * detail screen with an "id" extra, but only from inside the callback handed to
 * UserNumUtils.userNumber. After a rewarded ad closes, onStimulateSuccessDissmissCall raises a
 * usage counter kept in SharedPreferences.
 */
package com.peldevik.billoffare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycHotClassifyAdapter;
import com.peldevik.billoffare.adapter.RecycHotDishAdapter;
import com.peldevik.billoffare.base.MyBaseFragment;
import com.peldevik.billoffare.databinding.FragmentFirstBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.RecycHotClassifyBean;
import com.peldevik.billoffare.model.bean.RecycHotDishBean;
import com.peldevik.billoffare.ui.activity.BillClassifyDetailsActivity;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.SearchActivity;
import com.peldevik.billoffare.util.UserNumUtils;
import com.peldevik.billoffare.widget.FullyStaggeredGridLayoutManager;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FirstFragment extends MyBaseFragment<FragmentFirstBinding, BaseViewModel> {

    public static FirstFragment newInstance() {
        return new FirstFragment();
    }


    private RecycHotClassifyAdapter recycHotClassifyAdapter;
    /**
     * Category tiles for the horizontal strip; this same list object is read back on click, so a
     * strip position indexes straight into it.
     */
    private List<RecycHotClassifyBean> recycHotClassifyBeans = new ArrayList<>();

    /**
     * Grid adapter created over hotDishBeans; rows appear by appending to that list and then
     * calling notifyDataSetChanged.
     */
    private RecycHotDishAdapter hotDishAdapter;

    //热门收藏
    private List<RecycHotDishBean.ResultBean.ListBean> hotDishBeans = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_first;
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
    public void initParam() {
        super.initParam();
        // Each tile pairs a drawable with a number, and the whole bean is sent as the "data" extra
        // when it is tapped, so the details screen receives both.
        recycHotClassifyBeans.add(new RecycHotClassifyBean(R.drawable.tianpin_bg, 354));
        recycHotClassifyBeans.add(new RecycHotClassifyBean(R.drawable.jiachangcai_bg, 302));
        recycHotClassifyBeans.add(new RecycHotClassifyBean(R.drawable.shousheng_bg, 3));
        recycHotClassifyBeans.add(new RecycHotClassifyBean(R.drawable.haixian_bg, 312));
        recycHotClassifyBeans.add(new RecycHotClassifyBean(R.drawable.baotang_bg, 351));
        recycHotClassifyAdapter = new RecycHotClassifyAdapter(R.layout.layout_item_image, recycHotClassifyBeans);

        hotDishAdapter = new RecycHotDishAdapter(R.layout.layout_item_recyc_hotdish, hotDishBeans);
    }


    @Override
    public void initData() {
        super.initData();
        // Both adapters are created in initParam, which has to run before this method or these
        // setAdapter calls receive null.
        binding.recycHotDish.setLayoutManager(new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycHotDish.setAdapter(hotDishAdapter);

        binding.recycHotClassify.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycHotClassify.setAdapter(recycHotClassifyAdapter);

        recycHotClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BillClassifyDetailsActivity.class);
                // position comes from the adapter click and indexes recycHotClassifyBeans, the
                // same list the adapter was built with.
                intent.putExtra("data", recycHotClassifyBeans.get(position));
                startActivity(intent);
            }
        });
        binding.llSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        hotDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserNumUtils.userNumber(FirstFragment.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent = new Intent(getActivity(), BillDetailsByIdActivity.class);
                        intent.putExtra("id", hotDishBeans.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
        initBannerData();
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The request is sent when the fragment becomes visible, until one load has succeeded.
        if (isVisible && !isFirst) {
            // The loading dialog is dismissed at the end of onResult in both the success and the
            // failure branch.
            showDialog("加载中...");
            HttpUtil.getBillHotDish(new HttpUtil.OnResultListener() {
                @Override
                public void onResult(JsonObject jsonObject) {
                    // Success needs a "status" member whose text parses to 0; a missing member
                    // goes to the failure toast, while a value that is not an integer makes
                    // Integer.parseInt throw NumberFormatException.
                    if (jsonObject.has("status") && Integer.parseInt(jsonObject.get("status").toString()) == 0) {
                        isFirst = true;
                        // The whole response is parsed again by Gson into RecycHotDishBean, and
                        // its result list is appended to hotDishBeans rather than replacing it.
                        RecycHotDishBean bean = new Gson().fromJson(jsonObject.toString(), RecycHotDishBean.class);
                        hotDishBeans.addAll(bean.getResult().getList());
                        hotDishAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("请求数据失败");
                    }
                    dismissDialog();
                }
            });
        }
    }

    /**
     * 初始化banner图数据
     */
    private void initBannerData() {
        // selectedBanners holds three distinct drawables in draw order; both the banner adapter
        // and the click handler read it, so a banner position maps to the same drawable in each.
        List<Integer> selectedBanners = new ArrayList<>();
        // Maps each banner drawable to the number sent as the "id" extra when that banner is
        // tapped.
        Map<Integer, Integer> bannerScores = new HashMap<>();
        bannerScores.put(R.drawable.banner1, 1583);
        bannerScores.put(R.drawable.banner2, 54818);
        bannerScores.put(R.drawable.banner3, 16988);
        bannerScores.put(R.drawable.banner4, 5925);
        bannerScores.put(R.drawable.banner5, 12881);
        bannerScores.put(R.drawable.banner6, 15696);
        bannerScores.put(R.drawable.banner7, 724);
        bannerScores.put(R.drawable.banner8, 4178);
        bannerScores.put(R.drawable.banner9, 5440);
        Random random = new Random();
        List<Integer> bannerList = new ArrayList<>();
        bannerList.add(R.drawable.banner1);
        bannerList.add(R.drawable.banner2);
        bannerList.add(R.drawable.banner3);
        bannerList.add(R.drawable.banner4);
        bannerList.add(R.drawable.banner5);
        bannerList.add(R.drawable.banner6);
        bannerList.add(R.drawable.banner7);
        bannerList.add(R.drawable.banner8);
        bannerList.add(R.drawable.banner9);
        // Draws indices 0 to 8 until three different drawables are held, skipping repeats; for
        // example, draws of 4, 4, 7, 0 select banner5, banner8, banner1. The bound of 9 matches
        // the nine entries of bannerList.
        while (selectedBanners.size() < 3) {
            int index = random.nextInt(9);
            if (!selectedBanners.contains(bannerList.get(index))) {
                selectedBanners.add(bannerList.get(index));
            }
        }
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle; FIT_XY
        // stretches each image to fill its view without keeping its aspect ratio.
        binding.banner.addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getContext())).setAdapter(new BannerImageAdapter<Integer>(selectedBanners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.imageView.setImageResource(data);
                    }
                }

        );
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                UserNumUtils.userNumber(FirstFragment.this, new UserNumUtils.UserNumListener() {
                    @Override
                    public void toDo() {
                        Intent intent = new Intent(getActivity(), BillDetailsByIdActivity.class);
                        // position indexes selectedBanners, and the drawable found there is looked
                        // up in bannerScores; if banner2 sat at position 0, the extra sent would
                        // be 54818.
                        intent.putExtra("id", bannerScores.get(selectedBanners.get(position)));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Runs after a rewarded ad closes. For users who are not logged in or not VIP, it adds one to
     * the stored count, which defaults to 5 when unset; this path never raises the count above 10.
     * For example, a stored 9 becomes 10, while a stored 10 is left as it is and no toast is
     * shown.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        if ((!SharedPreferencesUtil.isLogin()) || (!SharedPreferencesUtil.isVip())) {
            int showStimulateNum = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            if (showStimulateNum < 10) {
                showStimulateNum++;
                showStimulateNum = Math.min(showStimulateNum, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, showStimulateNum);
                // Posts null on UPDATE_USETIMES purely as a signal; the new count itself lives
                // only in SharedPreferences.
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }

}

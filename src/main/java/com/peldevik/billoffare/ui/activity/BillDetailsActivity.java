/*
 * Shows one recipe picked from a BillByClassidBean list: a header image and name, an ingredient
 * list, a step list and a side drawer with a table of contents. initParam reads the bean and the
 * selected index from the intent, takes that recipe's materials and steps, and builds the contents
 * entries and their adapter. initData then wires the views, so the contents adapter must exist by
 * that point. Choosing a contents entry scrolls the outer scroll view to the preface, the
 * ingredient heading or the matching step row, then closes the drawer. Collecting is limited to
 * VIP users, and the status bar style changes as the drawer opens and closes.
 */
package com.peldevik.billoffare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycIngredientAdapter;
import com.peldevik.billoffare.adapter.RecycMuluAdapter;
import com.peldevik.billoffare.adapter.RecycStepAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityBillDetailsBinding;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.RecycMuluBean;
import com.peldevik.billoffare.util.PopOrDialogUtils;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：菜谱详情页面
 **/

public class BillDetailsActivity extends MyBaseActivity<ActivityBillDetailsBinding, BaseViewModel> {
    private RecycIngredientAdapter ingredientAdapter;
    private RecycStepAdapter stepAdapter;

    /**
     * Index of the recipe within the bean's list, read from the intent's position extra with 0 as
     * the default; it is also passed on when collecting.
     */
    private int position;
    private BillByClassidBean billClassifyBean;
    /**
     * Replaced in initParam by the selected recipe's own lists; the adapters are built on whatever
     * these hold when initData runs.
     */
    private List<BillByClassidBean.ResultBean.ListBean.MaterialBean> materialBeans = new ArrayList<>();
    private List<BillByClassidBean.ResultBean.ListBean.ProcessBean> processBeans = new ArrayList<>();
    private RecycMuluAdapter muluAdapter;
    private List<RecycMuluBean> muluBeans = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (null != intent) {
            // The 'data' extra holds the whole serialized category result rather than one recipe;
            // position then selects the entry.
            billClassifyBean = (BillByClassidBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", 0);
            materialBeans = billClassifyBean.getResult().getList().get(position).getMaterial();
            processBeans = billClassifyBean.getResult().getList().get(position).getProcess();
        }
        //初始化目录数据
        muluBeans.add(new RecycMuluBean("01", "前言"));
        // Entries 0 and 1 are fixed as preface and ingredients, and each step adds one entry, so
        // entry index n for n >= 2 is step n - 1; the click handler relies on this mapping.
        muluBeans.add(new RecycMuluBean("02", "所需食材"));
        for (int i = 0; i < processBeans.size(); i++) {
            // Labels are two digits and start at 03: i = 6 gives "09", while i = 7 takes the else
            // branch and gives "10".
            if (i + 3 < 10) {
                muluBeans.add(new RecycMuluBean("0" + String.valueOf(i + 3), "步骤" + (i + 1), processBeans.get(i).getPcontent()));
            } else {
                muluBeans.add(new RecycMuluBean(String.valueOf(i + 3), "步骤" + (i + 1), processBeans.get(i).getPcontent()));
            }
        }
        muluAdapter = new RecycMuluAdapter(R.layout.layout_item_recyc_mulu, muluBeans);
        muluAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Jumping to the top first means the later window positions are measured with the
                // content unscrolled, so they can be used directly as scroll targets.
                binding.scrollView.scrollTo(0, 0);
                //遍历所有数据  全部取消选中
                for (RecycMuluBean bean: muluBeans) {
                    bean.setSelect(false);
                }
                //选中数据
                muluBeans.get(position).setSelect(true);
                baseQuickAdapter.notifyDataSetChanged();
                // The 50 ms delay lets the scroll to the top and the selection refresh take effect
                // before positions are measured.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0) {
                            binding.scrollView.scrollTo(0, 0);
                        } else if (position == 1) {
                            final int[] location = new int[2];
                            binding.tvShicai.getLocationInWindow(location);

                            binding.scrollView.scrollTo(0, location[1]);

                        } else {
                            final int[] location = new int[2];
                            // Contents entry 2 is step 1, the first child of the step list, hence
                            // position - 2; for example, tapping "05" (position 4) scrolls to
                            // child 2, the third step.
                            binding.recycStep.getChildAt(position - 2).getLocationInWindow(location);

                            binding.scrollView.scrollTo(0, location[1]);
                        }
                    }
                }, 50);
                binding.drawerlayout.closeDrawers();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Transparent status bar with light icons while the header image sits under it; the drawer
        // listener changes this on open and restores it on close.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        initBillData();
        ingredientAdapter = new RecycIngredientAdapter(R.layout.layout_item_recyc_ingredient, materialBeans);
        // Vertical scrolling is turned off so the list does not scroll by itself and the outer
        // scroll view moves the whole page, which the contents jumps scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycIngredient.setLayoutManager(layoutManager);
        binding.recycIngredient.setAdapter(ingredientAdapter);

        stepAdapter = new RecycStepAdapter(R.layout.layout_item_recyc_step, processBeans);
        LinearLayoutManager stepLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycStep.setLayoutManager(stepLayoutManager);
        binding.recycStep.setAdapter(stepAdapter);

        //收藏按钮
        binding.tvCollect.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Non-VIP users get only a toast; VIP users get the collect menu for this recipe
                // and index.
                if (SharedPreferencesUtil.isVip()) {
                    //弹出收藏菜单
                    PopOrDialogUtils.showMenu(BillDetailsActivity.this, R.layout.activity_bill_details, billClassifyBean, position);
                } else {
                    ToastUtils.show("此功能仅限VIP使用");
                }

            }
        });
        //返回按钮
        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //目录按钮
        binding.ivMulu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.drawerlayout.openDrawer(Gravity.LEFT);

            }
        });

        //给抽屉设置侦听器
        binding.drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                // While the drawer is open, the status bar is white with dark icons.
                ImmersionBar.with(BillDetailsActivity.this)
                        .reset()
                        .statusBarColor("#FFFFFF")
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                ImmersionBar.with(BillDetailsActivity.this)
                        .reset()
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(false)
                        .init();
                //遍历所有数据  全部取消选中
                for (RecycMuluBean bean: muluBeans) {
                    bean.setSelect(false);
                }
                muluAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        binding.recycMulu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycMulu.setAdapter(muluAdapter);


    }

    /**
     * 填充菜谱数据
     */
    private void initBillData() {
        // Without the bean, the header image and name stay as the layout defines them.
        if (null != billClassifyBean) {
            Glide.with(this)
                    .load(billClassifyBean.getResult().getList().get(position).getPic())
                    .into(binding.ivBg);
            binding.tvBillName.setText(billClassifyBean.getResult().getList().get(position).getName());
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}

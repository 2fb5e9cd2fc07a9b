/*
 * Shows one recipe fetched by the "id" intent extra: a header image and name, an ingredient list,
 * a step list and a table-of-contents drawer. The HTTP callback parses the JSON into a bean, hands
 * ingredients and steps to their adapters, then builds the drawer entries: two fixed ones followed
 * by one per step. Tapping an entry selects it, closes the drawer and, 50 ms later, scrolls the
 * outer scroll view to the top, the ingredient heading or the matching step row. A drawer listener
 * swaps the status bar style between open and closed and clears the selection on close.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycIngredientByIdAdapter;
import com.peldevik.billoffare.adapter.RecycMuluAdapter;
import com.peldevik.billoffare.adapter.RecycStepByIdAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityBillDetailsByidBinding;
import com.peldevik.billoffare.http.HttpUtil;
import com.peldevik.billoffare.model.bean.BillDetailsByidBean;
import com.peldevik.billoffare.model.bean.RecycMuluBean;
import com.peldevik.billoffare.util.PopOrDialogUtils;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsByIdActivity extends MyBaseActivity<ActivityBillDetailsByidBinding, BaseViewModel> {

    /**
     * Recipe id from the intent extra; it is 0 when the extra is absent.
     */
    private int id;
    private RecycIngredientByIdAdapter ingredientAdapter;
    private RecycStepByIdAdapter stepAdapter;
    private RecycMuluAdapter muluAdapter;
    /**
     * These lists back the adapters. muluBeans is filled in place, so its index decides the scroll
     * target: 0 is the top, 1 is the ingredients and n >= 2 is step n - 2.
     */
    private List<BillDetailsByidBean.ResultBean.MaterialBean> materialBeans = new ArrayList<>();
    private List<BillDetailsByidBean.ResultBean.ProcessBean> processBeans = new ArrayList<>();
    private List<RecycMuluBean> muluBeans = new ArrayList<>();
    /**
     * Stays null until a successful response, and the collect button checks this before opening
     * the menu.
     */
    private BillDetailsByidBean billDetailsByidBean;

    @Override
    public void initParam() {
        super.initParam();
        // The adapter wraps muluBeans, which stays empty until the detail response adds the
        // entries.
        muluAdapter = new RecycMuluAdapter(R.layout.layout_item_recyc_mulu, muluBeans);
        muluAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Going to the top first keeps the window coordinates read later from being
                // shifted by the current scroll amount, so they can be used directly as scroll
                // offsets.
                binding.scrollView.scrollTo(0, 0);
                // Only one entry is selected at a time, so every flag is cleared before the tapped
                // one is set.
                for (RecycMuluBean m : muluBeans) {
                    m.setSelect(false);
                }
                muluBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // Scroll after the drawer starts closing so the target views have their final positions
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, position 4 reads row 2 of the step list, which is the third
                        // step, matching the entry labelled "步骤3".
                        if (position == 0) {
                            binding.scrollView.scrollTo(0, 0);
                        } else if (position == 1) {
                            int[] location = new int[2];
                            binding.tvShicai.getLocationInWindow(location);
                            binding.scrollView.scrollTo(0, location[1]);
                        } else {
                            int[] location = new int[2];
                            binding.recycStep.getChildAt(position - 2).getLocationInWindow(location);
                            binding.scrollView.scrollTo(0, location[1]);
                        }
                    }
                }, 50);
                // The drawer is closed after the scroll is posted, so the scroll runs while it is
                // already closing.
                binding.drawerlayout.closeDrawers();

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        showDialog("加载中...");
        if (getIntent() != null) {
            // The request is sent only when an intent exists, and the id defaults to 0.
            id = getIntent().getIntExtra("id", 0);
            HttpUtil.getBillDetailsByid(id, new HttpUtil.OnResultListener() {
                @Override
                public void onResult(JsonObject obj) {
                    // The status element is compared by its JSON text, so only a bare numeric 0
                    // matches. A quoted "0" would serialize with quotes and count as a failure.
                    if (obj.has("status") && obj.get("status").toString().equals("0")) {
                        Gson gson = new Gson();
                        billDetailsByidBean = gson.fromJson(obj.toString(), BillDetailsByidBean.class);
                        // setNewData replaces the adapters' contents with the parsed material and
                        // process lists.
                        ingredientAdapter.setNewData(billDetailsByidBean.getResult().getMaterial());
                        stepAdapter.setNewData(billDetailsByidBean.getResult().getProcess());
                        muluBeans.add(new RecycMuluBean("01", "前言"));
                        muluBeans.add(new RecycMuluBean("02", "所需食材"));
                        // Step entries are numbered from 03 and padded to two digits below 10: i =
                        // 0 gives "03", i = 6 gives "09" and i = 7 gives "10". Each entry also
                        // carries that step's text.
                        for (int i = 0; i < billDetailsByidBean.getResult().getProcess().size(); i++) {
                            if (i + 3 < 10) {
                                muluBeans.add(new RecycMuluBean("0" + String.valueOf(i + 3), "步骤" + (i + 1), billDetailsByidBean.getResult().getProcess().get(i).getPcontent()));
                            } else {
                                muluBeans.add(new RecycMuluBean(String.valueOf(i + 3), "步骤" + (i + 1), billDetailsByidBean.getResult().getProcess().get(i).getPcontent()));
                            }
                        }
                        // muluBeans was changed directly, so the drawer list has to be told to
                        // redraw.
                        muluAdapter.notifyDataSetChanged();
                        initBillData(billDetailsByidBean);
                    } else {
                        ToastUtils.show("请求数据失败");
                    }
                    // The loading dialog is dismissed on both success and failure.
                    dismissDialog();
                }
            });
        }
        // A transparent status bar with light icons lets the header image show behind it, and the
        // drawer-closed handler restores this same style.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        ingredientAdapter = new RecycIngredientByIdAdapter(R.layout.layout_item_recyc_ingredient, materialBeans);
        // Vertical scrolling is turned off so this list does not scroll by itself and the outer
        // scroll view handles all scrolling; the step list below does the same.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycIngredient.setLayoutManager(layoutManager);
        binding.recycIngredient.setAdapter(ingredientAdapter);

        stepAdapter = new RecycStepByIdAdapter(R.layout.layout_item_recyc_step, processBeans);
        LinearLayoutManager stepLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycStep.setLayoutManager(stepLayoutManager);
        binding.recycStep.setAdapter(stepAdapter);

        binding.tvCollect.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The VIP check comes first, so non-VIP users get the toast even before data has
                // loaded.
                if (SharedPreferencesUtil.isVip()) {
                    if (billDetailsByidBean != null) {
                        PopOrDialogUtils.showMenuById(BillDetailsByIdActivity.this, R.layout.activity_bill_details, billDetailsByidBean);
                    }
                } else {
                    ToastUtils.show("此功能仅限VIP使用");
                }
            }
        });

        binding.ivBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        binding.recycMulu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycMulu.setAdapter(muluAdapter);

        binding.ivMulu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The table of contents slides in from the left edge.
                binding.drawerlayout.openDrawer(Gravity.LEFT);
            }
        });

        binding.drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While the drawer is open, the status bar turns white with dark icons.
                ImmersionBar.with(BillDetailsByIdActivity.this)
                        .reset()
                        .statusBarColor("#FFFFFF")
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(false)
                        .init();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                ImmersionBar.with(BillDetailsByIdActivity.this)
                        .reset()
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .fitsSystemWindows(false)
                        .init();
                // Clearing the flags on close means no entry is still highlighted the next time
                // the drawer opens.
                for (RecycMuluBean m : muluBeans) {
                    m.setSelect(false);
                }
                muluAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Puts the recipe picture into the header image and its name into the title, and does nothing
     * for a null bean.
     */
    private void initBillData(BillDetailsByidBean billDetailsByidBean) {
        if (billDetailsByidBean != null) {
            Glide.with(this).load(billDetailsByidBean.getResult().getPic()).into(binding.ivBg);
            binding.tvBillName.setText(billDetailsByidBean.getResult().getName());

        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_details_byid;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}

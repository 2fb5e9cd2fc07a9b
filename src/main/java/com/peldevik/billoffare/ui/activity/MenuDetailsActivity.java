/*
 * Shows the dishes saved in one collected menu group in a two-column staggered grid, and in manage
 * mode lets the user check dishes and then delete them or pass them to a move dialog. initParam
 * must run before initData: it opens both DAO helpers, picks the group by its index in the full
 * group list, loads that group's dishes into datas and builds the adapter over datas and
 * selectedBeans. The click listener fills selectedBeans. The remove action deletes those beans
 * from datas and the database, rewrites the group's count and image slots, and posts an update
 * event on LiveDataBus.
 */
package com.peldevik.billoffare.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycMenuDetailsAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityMenuDetailsBinding;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.model.menuDetailsDaoUtil.MenuDetailsDaoUtil;
import com.peldevik.billoffare.util.PopOrDialogUtils;
import com.peldevik.billoffare.viewModel.MenuDetailsViewModel;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.peldevik.billoffare.widget.StaggeredDividerItemDecoration;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class MenuDetailsActivity extends MyBaseActivity<ActivityMenuDetailsBinding, MenuDetailsViewModel> {
    /**
     * Holds the group's dishes once initParam runs; the adapter is built over this list, and the
     * remove action edits it in place before notifying the adapter.
     */
    private List<RecycMenuDetailsBean> datas = new ArrayList<>();
    private RecycMenuDetailsAdapter detailsAdapter;
    /**
     * Last checkbox view toggled by a click, kept so the remove action can uncheck it; null until
     * the first click in manage mode.
     */
    private CheckBox checkBox;
    private CollectMenuDaoUtil collectMenuDaoUtil;
    private MenuDetailsDaoUtil detailsDaoUtil;
    /**
     * Group whose dishes are shown; it stays null when there is no intent, which initData checks
     * before filling the header.
     */
    private RecycCollectMenuBean collectMenuBean;
    /**
     * Dishes the user has checked, shared with the adapter and the move dialog; it is emptied only
     * after a remove.
     */
    private List<RecycMenuDetailsBean> selectedBeans = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        detailsDaoUtil = new MenuDetailsDaoUtil(this);
        collectMenuDaoUtil = new CollectMenuDaoUtil(this);
        if (getIntent() != null) {
            // With no extra the index falls back to 0, the first group returned by queryAll.
            int position = getIntent().getIntExtra("position", 0);
            collectMenuBean = collectMenuDaoUtil.queryAll().get(position);
            // The group's id selects its child rows, so the adapter below must be built after this
            // reassignment to receive the loaded list rather than the initial empty one.
            datas = detailsDaoUtil.queryChildrenDataAccordField(collectMenuBean.getId());
        }
        detailsAdapter = new RecycMenuDetailsAdapter(R.layout.layout_item_recyc_menu_details, datas, selectedBeans);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();
        if (collectMenuBean != null) {
            binding.tvName.setText(collectMenuBean.getMenu_name());
            binding.tvNum.setText("菜谱·" + collectMenuBean.getMenu_num());
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not close gaps on its own, so the scroll
        // listener below reassigns spans when needed.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycMenuDetail.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) binding.recycMenuDetail.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recycMenuDetail.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and their duration is zero, so the full rebinds after checkbox
        // changes redraw without a fade.
        binding.recycMenuDetail.getItemAnimator().setChangeDuration(0);
        binding.recycMenuDetail.setAdapter(detailsAdapter);
        binding.recycMenuDetail.addItemDecoration(new StaggeredDividerItemDecoration(this, 10.0f, 2));
        binding.recycMenuDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs only once scrolling stops: if item 1 is the first fully visible
                    // item in either column, span assignments are invalidated so the top of the
                    // grid is laid out again.
                    if (first[0] == 1 || first[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }

            }
        });
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewModel.isManageType.get()) {
                    checkBox = view.findViewById(R.id.checkbox);
                    // The checkbox is flipped first and its new state decides whether the dish
                    // joins or leaves selectedBeans, so two clicks on one dish add it and then
                    // remove it.
                    checkBox.setChecked(!checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        selectedBeans.add(datas.get(position));
                    } else {
                        selectedBeans.remove(datas.get(position));
                    }
                    // The counter text is rebuilt from the selection size after every toggle.
                    viewModel.tv_select_menu.set("已选中 " + selectedBeans.size() + " 道菜谱");
                }
            }
        });
        binding.tvRemove.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                // Every selected bean is removed from the shown list before the adapter refresh,
                // and then the same beans are deleted from the database one by one.
                datas.removeAll(selectedBeans);
                detailsAdapter.notifyDataSetChanged();
                for (RecycMenuDetailsBean bean : selectedBeans) {
                    detailsDaoUtil.delete(bean);
                }
                selectedBeans.clear();
                viewModel.tv_select_menu.set("已选中 " + selectedBeans.size() + " 道菜谱");
                binding.tvNum.setText("菜谱·" + datas.size());
                // The group's four image slots are trimmed to the remaining count: 2 dishes left
                // clears slots 3 and 4, and 0 left clears all four; with 4 or more left the slots
                // stay.
                if (datas.size() == 3) {
                    collectMenuBean.setImg_4(null);
                }
                if (datas.size() == 2) {
                    collectMenuBean.setImg_4(null);
                    collectMenuBean.setImg_3(null);
                }
                if (datas.size() == 1) {
                    collectMenuBean.setImg_4(null);
                    collectMenuBean.setImg_3(null);
                    collectMenuBean.setImg_2(null);
                }
                if (datas.size() == 0) {
                    collectMenuBean.setImg_4(null);
                    collectMenuBean.setImg_3(null);
                    collectMenuBean.setImg_2(null);
                    collectMenuBean.setImg_1(null);
                }
                // The saved count matches the list after removal, and the null event tells
                // observers of UPDATE_COLLECT_MENU to refresh the stored groups.
                collectMenuBean.setMenu_num(datas.size());
                collectMenuDaoUtil.update(collectMenuBean);
                LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);

            }
        });

        /**
         * 移动选中的菜谱到其他分组
         */
        binding.tvMove.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The move dialog opens only when at least one dish is checked.
                if (selectedBeans.size() > 0) {
                    PopOrDialogUtils.showMoveMenu(MenuDetailsActivity.this, R.layout.activity_menu_details, selectedBeans);
                }

            }
        });
    }

    /**
     * Subscribes to MANAGE_TYPE events for as long as this activity's lifecycle allows, so
     * checkbox visibility switches on every dish.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 按管理状态切换复选框的显示
         */
        LiveDataBus.get().with("MANAGE_TYPE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isManage) {
                // The flag is set on every bean so the rebind shows or hides checkboxes.
                // selectedBeans is not cleared here.
                for (RecycMenuDetailsBean bean : datas) {
                    bean.setCheckShow(isManage);
                }
                detailsAdapter.notifyDataSetChanged();

            }
        });

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_menu_details;
    }

    @Override
    public int initVariableId() {
        return BR.menuDetailsViewModel;
    }


}

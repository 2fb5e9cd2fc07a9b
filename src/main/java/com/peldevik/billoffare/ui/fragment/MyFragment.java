/*
 * Shows the user's profile header and a list of saved menus stored through CollectMenuDaoUtil.
 * initParam reads all saved menus once and builds the adapter with an empty-state view; initData
 * binds it, starts a user-info fetch when logged in, and wires taps that open details, the edit
 * screen or a delete confirmation. Updates flow through LiveDataBus. A delete posts
 * UPDATE_COLLECT_MENU, and that key's observer reloads the whole list from the DAO. Fetched user
 * data is posted on "userData", and that key's observer fills the name and VIP badge. Rows are
 * passed between screens by position, not by record id.
 */
package com.peldevik.billoffare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.BaseApplication;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycCollectMenuAdapter;
import com.peldevik.billoffare.base.MyBaseFragment;
import com.peldevik.billoffare.databinding.FragmentMyBinding;
import com.peldevik.billoffare.databinding.LayoutEmptyDataBinding;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.ui.activity.EditMenuActivity;
import com.peldevik.billoffare.ui.activity.MenuDetailsActivity;
import com.peldevik.billoffare.util.PopOrDialogUtils;
import com.peldevik.billoffare.viewModel.MyViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends MyBaseFragment<FragmentMyBinding, MyViewModel> {

    private RecycCollectMenuAdapter collectMenuAdapter;

    /**
     * Database access for saved menus; created in initParam with the application context and
     * reused by the delete handler and the reload observer.
     */
    private CollectMenuDaoUtil collectMenuDaoUtil;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    //收藏
    private List<RecycCollectMenuBean> collectMenuBeanList = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.myViewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        collectMenuDaoUtil = new CollectMenuDaoUtil(BaseApplication.getContext());
        // Inflated with no parent so the adapter can attach it as its empty view, which appears
        // while the list has no rows.
        LayoutEmptyDataBinding emptyDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_empty_data, null, false);
        emptyDataBinding.tvEmpty.setText("暂无数据");
        // Replaces the field's initial empty list with the DAO result, so the adapter below is
        // built over the stored rows.
        collectMenuBeanList = collectMenuDaoUtil.queryAll();
        collectMenuAdapter = new RecycCollectMenuAdapter(R.layout.layout_item_recyc_collect_menu, collectMenuBeanList);
        collectMenuAdapter.setEmptyView(emptyDataBinding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        if (SharedPreferencesUtil.isLogin()) {
            // The fetched user is not applied here; it is posted on "userData" so the observer
            // registered in initViewObservable updates the header.
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(dataBean);
                }
            });
        } else {
            binding.tvUserName.setText("注册/登录");
        }
        binding.recycCollectMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycCollectMenu.setAdapter(collectMenuAdapter);
        collectMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MenuDetailsActivity.class);
                // Only the row index is sent, not a record id, so it refers to the row's place in
                // the list as currently ordered.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        collectMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the more icon open the popup; any other child click passed to this
                // listener is ignored.
                if (view.getId() == R.id.iv_more) {
                    PopOrDialogUtils.showMore(getContext(), R.layout.fragment_my, new PopOrDialogUtils.PopMoreListener() {
                        @Override
                        public void onEdit() {
                            List<RecycCollectMenuBean> collectMenuBeans = adapter.getData();
                            Intent intent = new Intent(getActivity(), EditMenuActivity.class);
                            Bundle bundle = new Bundle();
                            // The bundle carries add=false, the row's current name read from the
                            // adapter's data, and its index.
                            bundle.putBoolean("add", false);
                            bundle.putString("title", collectMenuBeans.get(position).getMenu_name());
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void onDelete() {
                            PopOrDialogUtils.showDelete(getContext(), new PopOrDialogUtils.OnConfirmListener() {
                                @Override
                                public void onConfirmClick(String data) {
                                    // The record is taken from a fresh queryAll at the tapped
                                    // index, so this depends on the query returning rows in the
                                    // order shown; the bus event then reloads the adapter.
                                    collectMenuDaoUtil.delete(collectMenuDaoUtil.queryAll().get(position));
                                    LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("UPDATE_COLLECT_MENU").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // setNewData swaps in a fresh query result, so a post on this key from any screen
                // redraws the saved-menu list here.
                collectMenuAdapter.setNewData(collectMenuDaoUtil.queryAll());
            }
        });
        LiveDataBus.get().with("userData", UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(UserModel.DataBean dataBean) {
                initLoginState(dataBean);
            }
        });
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // isLogin receives the inverse of loginState, and the name text is reset only when
        // loginState is false.
        viewModel.isLogin.set(!loginState);
        if (!loginState) {
            binding.tvUserName.setText("注册/登录");
        }
    }

    /**
     * Fills the header from fetched user data, using the mobile number as the name. When the
     * stored VIP flag is set, the badge is chosen by userLevel 1, 2 or 3; any other level leaves
     * the icon and label as they were.
     */
    private void initLoginState(UserModel.DataBean dataBean) {
        binding.tvUserName.setText(dataBean.getMobile());
        if (SharedPreferencesUtil.isVip()) {
            binding.llVip.setVisibility(View.VISIBLE);
            if (dataBean.getUserLevel() == 1) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            } else if (dataBean.getUserLevel() == 2) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            } else if (dataBean.getUserLevel() == 3) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }
            if (StringUtils.isSpace(dataBean.getExpireDate())) {
                binding.tvVipTime.setVisibility(View.GONE);
            } else {
                binding.tvVipTime.setVisibility(View.VISIBLE);
                // The expiry value is parsed as epoch milliseconds and shown as a year-month-day
                // date; a non-numeric value makes Long.parseLong throw, while a blank value hides
                // this line instead.
                binding.tvVipTime.setText(TimeUtils.millis2String(Long.parseLong(dataBean.getExpireDate()), new SimpleDateFormat("yyyy年MM月dd日")) + "到期");
            }
        } else {
            binding.llVip.setVisibility(View.GONE);
        }
    }
}

/*
 * Hosts the home, classes and mine tabs in a view pager and runs the side drawer, which shows the
 * recipe uses left and offers a rewarded ad to earn more. The count lives in shared preferences
 * under SHOW_STIMULATE_NUMBER_STRING. initUseNum redraws it at start, on each UPDATE_USETIMES bus
 * post and whenever the login state changes. onStimulateSuccessDissmissCall raises the count, and
 * a DRAWERLAYOUT_OPEN post on the bus opens the drawer.
 */
package com.peldevik.billoffare.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.billoffare.BR;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.ViewPagerAdapter;
import com.peldevik.billoffare.base.MyBaseActivity;
import com.peldevik.billoffare.databinding.ActivityMainBinding;
import com.peldevik.billoffare.ui.fragment.FirstFragment;
import com.peldevik.billoffare.ui.fragment.MyFragment;
import com.peldevik.billoffare.ui.fragment.SecondFragment;
import com.peldevik.billoffare.viewModel.MainViewModel;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.peldevik.billoffare.widget.UnlockDialog;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the home, classes and mine tabs, and the drawer with the uses left, "add uses",
 * store page, system settings and logout.
 */
public class MainActivity extends MyBaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();

        // The two lists are passed side by side, with the titles in the same order as the
        // fragments: home, classes, mine.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FirstFragment.newInstance());
        fragments.add(SecondFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("首页");
        titles.add("分类");
        titles.add("我的");
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager creates one tab per pager page and takes each tab's text from the
        // adapter's page titles.
        binding.tablayout.setupWithViewPager(binding.viewPager);

        // Fills the drawer's count once, before any bus post arrives.
        initUseNum();

        binding.rllAddUsenum.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog appears first and only its confirm calls showStimulateAd. The count
                // itself grows only in onStimulateSuccessDissmissCall.
                new UnlockDialog().showAd(MainActivity.this, new UnlockDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmClick(String content) {
                        showStimulateAd();
                    }
                });
            }
        });

        binding.rllComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The market URI needs an app store to open it. Without one, startActivity throws
                // ActivityNotFoundException, which is caught here to show a toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未找到应用市场");
                }
            }
        });

        binding.rllSystem.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens this app's page in the system settings, addressed by its package name.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any post on this key opens the drawer from its start side, and the posted value is
        // ignored.
        LiveDataBus.get().with("DRAWERLAYOUT_OPEN").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                binding.drawerlayout.openDrawer(GravityCompat.START);
            }
        });
        // UserNumUtils posts here after taking a use and onStimulateSuccessDissmissCall posts
        // after adding one, so the drawer follows both changes.
        LiveDataBus.get().with("UPDATE_USETIMES").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                initUseNum();
            }
        });
    }

    /**
     * 显示剩余使用次数
     */
    private void initUseNum() {
        // A signed-in VIP sees 无限次 because no count applies. Everyone else sees the stored count,
        // or 5 when nothing is stored, so a stored 3 shows as 3次.
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            binding.tvUseNum.setText("无限次");
        } else {
            binding.tvUseNum.setText(SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5) + "次");
        }
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // isLogin is set to the opposite of loginState, so the view model's flag is true when
        // loginState is false.
        viewModel.isLogin.set(!loginState);
        // Signing in or out can change whether the use count applies.
        initUseNum();
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Only users who are not logged in or not VIP get one use added per call.
        if ((!SharedPreferencesUtil.isLogin()) || (!SharedPreferencesUtil.isVip())) {
            // Defaults to 5 when unset and is capped at 10; at 10 nothing is saved, posted or
            // toasted.
            int showStimulateNum = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            // For example, a stored 7 is saved as 8 and a 9 as 10, while a stored 10 stays
            // unchanged and shows no toast.
            if (showStimulateNum < 10) {
                showStimulateNum++;
                showStimulateNum = Math.min(showStimulateNum, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, showStimulateNum);
                //更新次数界面
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                // This toast comes from the blankj utilities, not from the adcommon ToastUtils
                // imported above, so the class name is written out in full.
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }
}

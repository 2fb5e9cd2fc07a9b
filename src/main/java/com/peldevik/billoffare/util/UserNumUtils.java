package com.peldevik.billoffare.util;

import android.content.Context;

import com.peldevik.billoffare.widget.UnlockDialog;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

/**
 * Use count of a free user: each opened recipe takes one use; at 0 the unlock dialog offers the
 * calling screen's rewarded ad instead. A signed-in VIP user has no limit.
 */
public class UserNumUtils {

    public static void userNumber(BaseActivity<?, ?> activity, UserNumListener userNumListener) {
        userNumber(activity, new UnlockDialog.OnConfirmListener() {
            @Override
            public void onConfirmClick(String content) {
                activity.showStimulateAd();
            }
        }, userNumListener);
    }

    public static void userNumber(BaseFragment<?, ?> fragment, UserNumListener userNumListener) {
        userNumber(fragment.getContext(), new UnlockDialog.OnConfirmListener() {
            @Override
            public void onConfirmClick(String content) {
                fragment.showStimulateAd();
            }
        }, userNumListener);
    }

    private static void userNumber(Context context, UnlockDialog.OnConfirmListener onConfirmListener, UserNumListener userNumListener) {
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            userNumListener.toDo();
            return;
        }
        int useTimes = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
        if (useTimes > 0) {
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, useTimes - 1);
            //更新次数界面
            LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
            userNumListener.toDo();
        } else {
            // No uses left: the recipe stays closed until the ad brings one back.
            new UnlockDialog().showAd(context, onConfirmListener);
        }
    }

    public interface UserNumListener {
        void toDo();
    }
}

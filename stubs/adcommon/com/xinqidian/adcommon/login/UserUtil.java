// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
// The sign-in stand-in, a plain one with no account server: any non-blank mobile and password
// sign in, as that mobile (level 0, no expiry, never VIP), kept in the preferences "isLogin" and
// "userMobile". Signing in and out is told to every open screen through the bus key "LOGIN_STATE",
// which BaseActivity and BaseFragment pass to setLoginState(boolean).
package com.xinqidian.adcommon.login;

import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class UserUtil {

    /**
     * Signs in and returns the user; with a blank mobile or password returns null and changes
     * nothing.
     */
    public static UserModel.DataBean login(String mobile, String password) {
        if (isBlank(mobile) || isBlank(password)) {
            return null;
        }
        SharedPreferencesUtil.setParam("userMobile", mobile);
        SharedPreferencesUtil.setParam("isLogin", true);
        LiveDataBus.get().with("LOGIN_STATE", Boolean.class).postValue(true);
        return user();
    }

    /**
     * Answers the signed-in user; nothing when no one is signed in.
     */
    public static void getUserInfoCallBack(UserinfoCallBack userinfoCallBack) {
        if (SharedPreferencesUtil.isLogin()) {
            userinfoCallBack.getUserInfo(user());
        }
    }

    /**
     * Signs out: the user and the user's VIP mark are cleared.
     */
    public static void exitLogin() {
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("userMobile", "");
        SharedPreferencesUtil.setParam("isVip", false);
        LiveDataBus.get().with("LOGIN_STATE", Boolean.class).postValue(false);
    }

    private static UserModel.DataBean user() {
        return new UserModel.DataBean((String) SharedPreferencesUtil.getParam("userMobile", ""), 0, null);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }
}

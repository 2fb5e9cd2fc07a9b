// Stand-in for the maker's library com.xinqidian.adcommon (not served by any registry): only the members this app calls.
package com.xinqidian.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preferences: one file. isLogin and isVip are written only by the sign-in stand-in
 * (login.UserUtil); the billing stand-in never marks a user VIP.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(Utils.getApp().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Stores an Integer, Boolean or String.
     */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * Reads the value stored under key, of the default's type (Integer, Boolean or String); the
     * default when nothing is stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = preferences();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static boolean isLogin() {
        return (Boolean) getParam("isLogin", false);
    }

    public static boolean isVip() {
        return (Boolean) getParam("isVip", false);
    }
}

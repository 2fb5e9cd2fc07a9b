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
     * Stores an Integer, Boolean, String, Long or Float.
     */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference value for " + key + ": " + value);
        }
        editor.apply();
    }

    /**
     * Reads the value stored under key, of the default's type (Integer, Boolean, String, Long or
     * Float); the default when nothing is stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = preferences();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        throw new IllegalArgumentException("Unsupported preference default for " + key + ": " + defaultObject);
    }

    public static boolean isLogin() {
        return (Boolean) getParam("isLogin", false);
    }

    public static boolean isVip() {
        return (Boolean) getParam("isVip", false);
    }
}

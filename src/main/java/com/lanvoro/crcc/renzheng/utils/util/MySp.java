/*
 * Static helpers over one private SharedPreferences file: typed get and put by key, plus the
 * stored user kept as Gson JSON under "user" and a login flag. Every write uses apply(), so it
 * takes effect in memory at once and reaches disk in the background. NetWorkManager reads the user
 * before each request to add its token.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvoro.crcc.renzheng.App;
import com.lanvoro.crcc.renzheng.bean.LoginBean;

/**
 * The app's preferences (file "crcc"). A null Context falls back to the application context.
 */
public class MySp {
    private static final String NAME = "crcc";
    private static final String KEY_USER = "user";
    private static final String KEY_LOGIN = "isLogin";

    /**
     * Every public method goes through this, so each of them accepts a null Context.
     */
    private static SharedPreferences sp(Context context) {
        if (context == null) {
            context = App.getContext();
        }
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Returns 0 when the key is absent, just as getBoolean returns false.
     */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Never null: with no stored user an empty LoginBean is returned.
     */
    public static LoginBean getUser(Context context) {
        String json = sp(context).getString(KEY_USER, "");
        LoginBean bean = null;
        // An empty string means no user was ever stored. Gson can also return null, for example
        // for the stored text "null" written by setUser(null), and the next line covers that case
        // too.
        if (!json.isEmpty()) {
            bean = new Gson().fromJson(json, LoginBean.class);
        }
        return bean == null ? new LoginBean() : bean;
    }

    public static void setUser(Context context, LoginBean bean) {
        sp(context).edit().putString(KEY_USER, new Gson().toJson(bean)).apply();
    }

    /**
     * Stored under "isLogin" and readable through getBoolean with that key.
     */
    public static void setLogin(Context context, boolean login) {
        sp(context).edit().putBoolean(KEY_LOGIN, login).apply();
    }
}

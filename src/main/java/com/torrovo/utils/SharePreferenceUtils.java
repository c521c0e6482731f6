/*
 * Stores and reads the user's saved strings in the private preferences file named by FILE_NAME,
 * with one fixed key per getter and setter pair. Every access goes through get or set and then
 * sp(), which fetches the preferences from the application context. Missing keys therefore read as
 * the empty string, and writes use apply. The instance holds no state of its own.
 */
package com.torrovo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrovo.base.application.MyApplication;

/**
 * 本地保存的用户信息，全部为字符串；未保存过的键返回""
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "torrovo";
    private static final String TOKEN = "token";
    private static final String NICK_NAME = "nickName";
    private static final String AVATAR = "avatar";
    private static final String MOBILE = "mobile";
    private static final String SWITCH = "switch";
    private static final String MSG = "msg";

    private static SharePreferenceUtils instance;

    private SharePreferenceUtils() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SharePreferenceUtils getInstance() {
        if (instance == null) {
            instance = new SharePreferenceUtils();
        }
        return instance;
    }

    // 每次从当前Application取，不缓存
    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return sp().getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public String getToken() {
        return get(TOKEN);
    }

    public void setToken(String token) {
        set(TOKEN, token);
    }

    public String getNickName() {
        return get(NICK_NAME);
    }

    public void setNickName(String nickName) {
        set(NICK_NAME, nickName);
    }

    public String getAvatar() {
        return get(AVATAR);
    }

    public void setAvatar(String avatar) {
        set(AVATAR, avatar);
    }

    public String getMobile() {
        return get(MOBILE);
    }

    public void setMobile(String mobile) {
        set(MOBILE, mobile);
    }

    public String getSwitch() {
        return get(SWITCH);
    }

    public void setSwitch(String value) {
        set(SWITCH, value);
    }

    public String getMsg() {
        return get(MSG);
    }

    public void setMsg(String msg) {
        set(MSG, msg);
    }
}

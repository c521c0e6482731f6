/*
 * Keeps the application Context in a static field from onCreate on, for code that has no Context
 * of its own.
 */
package com.torrovo.base.application;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    /**
     * LogUtils只在为true时输出日志
     */
    public static boolean IS_DEBUG = true;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext returns null.
        context = getApplicationContext();
    }

    /**
     * 全局Context，供不传Context的工具类使用（SharePreferenceUtils、BitmapUtils）
     */
    public static Context getContext() {
        return context;
    }
}

/*
 * Lazily created singleton that keeps a list of registered activities. Activities add and remove
 * themselves, and AppExit finishes every registered one.
 */
package com.torrovo.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 记录打开的界面，退出应用时全部关闭
 */
public class AppManager {
    private static AppManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The same activity added twice is held twice, and removeActivity drops only its first
        // occurrence.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭所有界面
     */
    public void AppExit(Context context) {
        // 先复制：finish的界面会在onDestroy里移除自己
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared at once so the list is empty even before the finished activities reach
        // onDestroy.
        activityStack.clear();
    }
}

/*
 * A singleton registry mapping request tags to reactive-streams Subscriptions, so requests can be
 * cancelled by tag or all at once. remove only forgets a tag, while cancel also cancels its
 * Subscription.
 */
package com.torrovo.utils;

import com.torrovo.base.net.RxActionManager;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.Map;

/**
 * 按标识保存请求，便于取消
 */
public class RxApiManager implements RxActionManager<Object> {
    private static RxApiManager instance;
    private HashMap<Object, Subscription> maps = new HashMap<>();

    private RxApiManager() {
    }

    public static RxApiManager get() {
        if (instance == null) {
            synchronized (RxApiManager.class) {
                if (instance == null) {
                    instance = new RxApiManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void add(Object tag, Subscription subscription) {
        // A tag already present is replaced, and the earlier Subscription is not cancelled.
        maps.put(tag, subscription);
    }

    @Override
    public void remove(Object tag) {
        maps.remove(tag);
    }

    @Override
    public void cancel(Object tag) {
        // The entry is removed first, so an unknown tag or a second call is a no-op.
        Subscription subscription = maps.remove(tag);
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public void cancelAll() {
        for (Subscription subscription : maps.values()) {
            subscription.cancel();
        }
        maps.clear();
    }
}

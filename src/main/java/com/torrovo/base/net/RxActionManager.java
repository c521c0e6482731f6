/*
 * Tag-keyed registry of Reactive Streams subscriptions, with removal and cancellation by tag or
 * all at once.
 */
package com.torrovo.base.net;

import org.reactivestreams.Subscription;

public interface RxActionManager<T> {
    void add(T tag, Subscription subscription);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}

/*
 * Presenter contract with start and destroy hooks, plus cancellation of its HTTP requests.
 */
package com.torrovo.base.mvp;

public interface BasePresent {
    void onStart();
    void onDestroy();
    void cancelHttp();
}

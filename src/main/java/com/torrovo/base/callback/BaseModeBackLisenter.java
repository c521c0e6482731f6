/*
 * Generic callback that delivers either typed data on success or an error message.
 */
package com.torrovo.base.callback;

/**
 * model层返回数据
 **/

public interface BaseModeBackLisenter<T> {
    void success(T data);
    void error(String msg);
}

/*
 * Request callback whose failure carries either a text message or typed data.
 */
package com.torrovo.base.callback;

public interface BaseRequestBackLisenterSuccessFail<T> {

    void fail(String message);
    //后台提示
    void fail(T obj);

    //成功（后台数据）
    void success(T obj);
}

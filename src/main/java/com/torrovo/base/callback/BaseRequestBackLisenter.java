package com.torrovo.base.callback;

/**
 * 返回值处理
 **/

public interface BaseRequestBackLisenter<T> {
    //后台提示
    void fail(String message);

    //成功（后台数据）
    void success(T obj);
}

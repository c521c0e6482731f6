/*
 * Request callback with only a success path, which receives the typed result.
 */
package com.torrovo.base.callback;

/**
 * 返回值处理
 **/

public interface BaseRequestBackLisenterSucess<T> {
    void success(T obj);
}

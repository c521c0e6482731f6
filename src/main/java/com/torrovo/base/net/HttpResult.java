/*
 * Generic response envelope: Gson fills status, message and the typed data payload T, which this
 * class only reads and never sets.
 */
package com.torrovo.base.net;

/**
 * 接口返回的外层结构 {"status":"0","message":"...","data":{...}}
 */
public class HttpResult<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

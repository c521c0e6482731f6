/*
 * Shows one short toast per failure, checking in order for an HTTP error response, then an
 * IOException such as a connection failure, then any other throwable.
 */
package com.torrovo.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * 处理那些不进行处理的网络访问错误
 *
 */
public class ApiErrorHelper {

  public static void handleCommonError(Context context, Throwable ex) {
    if (ex instanceof HttpException) {
      Toast.makeText(context, "服务暂不可用", Toast.LENGTH_SHORT).show();
    } else if (ex instanceof IOException) {
      Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(context, "未知错误", Toast.LENGTH_SHORT).show();
    }
  }
}

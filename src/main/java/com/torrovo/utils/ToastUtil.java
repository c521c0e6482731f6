/*
 * Builds and immediately shows a toast from text, or in the short form from a string resource id;
 * each call creates a new toast.
 */
package com.torrovo.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

  public static void showShortToast(Context context, int contentId) {
    Toast.makeText(context, context.getText(contentId), Toast.LENGTH_SHORT).show();
  }

  public static void showShortToast(Context context, String content) {
    Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
  }

  public static void showLongToast(Context context, String content) {
    Toast.makeText(context, content, Toast.LENGTH_LONG).show();
  }
}

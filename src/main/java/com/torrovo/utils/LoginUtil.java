/*
 * Counts the user as logged in when the stored token is neither null nor empty.
 */
package com.torrovo.utils;

import android.text.TextUtils;

public class LoginUtil {

  public static boolean isLogin() {
    return !TextUtils.isEmpty(SharePreferenceUtils.getInstance().getToken());
  }
}

/*
 * Checks a string against the mainland mobile number pattern; null fails.
 */
package com.torrovo.utils;

public class PhoneUtils {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }
}

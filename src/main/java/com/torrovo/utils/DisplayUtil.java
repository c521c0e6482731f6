/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.torrovo.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWitdh(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

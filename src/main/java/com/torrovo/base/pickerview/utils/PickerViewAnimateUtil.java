/*
 * Maps a dialog gravity to its enter or exit animation resource.
 */
package com.torrovo.base.pickerview.utils;

import android.view.Gravity;

import com.torrovo.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * 获取Dialog Animation 资源
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        // Every gravity other than BOTTOM yields -1 rather than a resource id.
        return INVALID;
    }
}

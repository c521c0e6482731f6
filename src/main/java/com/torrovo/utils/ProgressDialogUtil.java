/*
 * Keeps at most one loading dialog in a static field, because startLoad first dismisses any
 * previous one. The user cannot cancel the dialog, so stopLoad must be called to close it.
 */
package com.torrovo.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求时的加载框，同一时间只有一个
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void startLoad(Context context, String msg) {
        stopLoad();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 没有加载框时什么也不做
     */
    public static void stopLoad() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

/*
 * Lists the operations a screen offers its presenter. These are setup hooks, messages and loading
 * indicators, and closing with an optional result code. Many toActivity overloads start another
 * screen, each with different extras or a request code. Alert and confirm dialogs report the
 * user's choice through AlertDialogCallBack.
 */
package com.torrovo.base.mvp;

import android.content.Context;
import android.os.Bundle;

import com.torrovo.base.callback.AlertDialogCallBack;

public interface BaseView {
    void    initView( );
    void    initData( );
    void    showMessage(String message);
    void    closeActivity( );
    void    closeActivity(int resultCode);
    void    showLoading(String text);
    void    hideLoading();
    
    void    showTag(String phone);

    void    toActivity(Class activity);
    void    toActivity(Class activity, int requestCode);
    void    toActivity(Class activity, Bundle bundle);
    void    toActivity(Class activity, Bundle bundle, int requestCode);
    void    toActivity(Class activity, int requestCode, String type);
    void    toActivity(Class activity, Object obj);
    void    toActivityNew(Class activity, Object obj);
    void    toActivity(Class activity, String KEY, String value);
    void    toActivity(Class activity, String KEY, String value, int type, String price);
    
    void    toActivity(Context context,Class activity);


   

    void    showAlertDialg(String tip, AlertDialogCallBack callBack);


    void    showConfirmDialog(String confirm, AlertDialogCallBack callBack);

    /**
     * This overload takes no callback, so the user's choice is not reported back through it.
     */
    void    showConfirmDialog(String confirm );
}

/*
 * Callback that receives a dialog's outcome as confirm or cancel, without arguments.
 */
package com.torrovo.base.callback;

public interface AlertDialogCallBack {
    void confirm( );

    void cancel( );
}

/*
 * Single-method callback for picker dismissal that receives one untyped object.
 */
package com.torrovo.base.pickerview.listener;

/**
 * pickerview dismiss 回调接口
 */
public interface OnDismissListener {

    public void onDismiss(Object paramObject);
}

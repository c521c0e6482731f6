/*
 * Builds non-cancelable dialogs with a custom layout sized to 85% of screen width, and keeps the
 * newest one in a static field so that dismissDailog and showDailog act on it. showDialog2 fills
 * the title, scrolling content and two buttons. showDialog hides the title, left button and
 * divider, leaving the text and one button. Screen size is read through an Activity cast, so
 * callers must pass an Activity.
 */
package com.torrovo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrovo.R;

public class AlertUtils {
  private static AlertDialog al;
  private AlertUtils() {} /* 阻止创建实例 */

  public static AlertDialog showDialog2(Context mContext, String title, String content,
      String leftBtn, String rightBtn, View.OnClickListener leftListener,
      View.OnClickListener rightListener) {
    // Clearing the reference does not close an earlier dialog; if one is still showing, it stays
    // up but can no longer be reached through dismissDailog.
    if (null != al) {
      al = null;
    }
    // 初始化dialog
    al = new AlertDialog.Builder(mContext).create();
    // 设置cancel不能取消
    al.setCancelable(false);
    // 显示dialog
    al.show();
    // The window is changed only after show(), because the dialog installs its own content when
    // first shown. For example, a 1080 px screen gives a dialog 918 px wide.
    Window window = al.getWindow();
    // 获取当前屏幕的参数，用于dialog适应屏幕
    WindowManager.LayoutParams lp = window.getAttributes();
    // 根据手机的尺寸，自适应，此处占比0.85
    lp.width = (int) (getWidth(mContext) * 0.85);
    // 正式将lp的新属性更新到dialog中。
    window.setAttributes(lp);
    // 设置dialog的布局文件
    window.setContentView(R.layout.base_alert_item);
    // 设置控件的值
    TextView alertTitle = (TextView) window.findViewById(R.id.alert_title);
    alertTitle.setText(title);
    TextView ed_content = (TextView) window.findViewById(R.id.alert_content);
    // 设置内容滚动的
    ed_content.setMovementMethod(ScrollingMovementMethod.getInstance());
    ed_content.setText(content);
    TextView cancelBtn = (TextView) window.findViewById(R.id.cancel_btn);
    cancelBtn.setText(leftBtn);
    // The buttons do not close the dialog by themselves and back cannot cancel it, so the
    // listeners need to dismiss it.
    cancelBtn.setOnClickListener(leftListener);
    TextView comfirmBtn = (TextView) window.findViewById(R.id.comfirm_btn);
    comfirmBtn.setText(rightBtn);
    comfirmBtn.setOnClickListener(rightListener);
    // 返回dialog，因为有时需要将dialog消失掉
    return al;
  }

  public static AlertDialog showDialog(Context mContext, String text, String rightBtn,
                                       View.OnClickListener rightListener) {
    if (null != al) {
      al = null;
    }
    // 初始化dialog
    al = new AlertDialog.Builder(mContext).create();
    // 设置cancel不能取消
    al.setCancelable(false);
    // 显示dialog
    al.show();
    Window window = al.getWindow();
    // 获取当前屏幕的参数，用于dialog适应屏幕
    WindowManager.LayoutParams lp = window.getAttributes();
    // 根据手机的尺寸，自适应，此处占比0.85
    lp.width = (int) (getWidth(mContext) * 0.85);
    // 正式将lp的新属性更新到dialog中。
    window.setAttributes(lp);
    // 设置dialog的布局文件
    window.setContentView(R.layout.base_alert_item);
    // 设置控件的值
    TextView alertTitle = (TextView) window.findViewById(R.id.alert_title);
    alertTitle.setText(text);
    // The text is shown in the content view; the title also receives it but stays hidden.
    alertTitle.setVisibility(View.GONE);
    TextView ed_content = (TextView) window.findViewById(R.id.alert_content);
    ed_content.setText(text);
    TextView cancelBtn = (TextView) window.findViewById(R.id.cancel_btn);
    cancelBtn.setVisibility(View.GONE);
    TextView comfirmBtn = (TextView) window.findViewById(R.id.comfirm_btn);
    comfirmBtn.setText(rightBtn);
    comfirmBtn.setOnClickListener(rightListener);
    View viewById = window.findViewById(R.id.alert_center_line);
    viewById.setVisibility(View.GONE);
    // 返回dialog，因为有时需要将dialog消失掉
    return al;
  }

  /**
   * The finally block clears the field even when cancel throws, so a later call does nothing.
   */
  public static void dismissDailog(){
    if (null != al) {
      try{
        al.cancel();
      }catch(Exception e){
        return;
      } finally {
        al = null;
      }
    }
  }

  /**
   * Re-shows the newest dialog only while it has not gone through dismissDailog, which nulls the
   * field.
   */
  public static void showDailog(){
    if (null != al) {
        al.show();
    }
  }


  public static int getWidth(Context mContext) {
    DisplayMetrics dm = new DisplayMetrics();
    // 获取屏幕信息
    ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels; // 屏幕宽度（像素）
  }

  public static int getHeight(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    // 获取屏幕信息
    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels; // 屏幕高度（像素）
  }
}

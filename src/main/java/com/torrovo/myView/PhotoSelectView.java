/*
 * Shows a full-screen popup over a dimmed overlay offering album, camera or cancel. Album starts
 * an image picker and camera starts capture, both through startActivityForResult on the host, so
 * results arrive in that activity's onActivityResult under the request codes below. The context
 * must be a BaseActivity because the click handler casts it. Every choice closes the popup.
 */
package com.torrovo.myView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;

public class PhotoSelectView extends PopupWindow
    implements View.OnClickListener {

  private PhotoClick mPhotoClick;
  private TextView photo_album;
  private TextView photo_camera;
  private TextView photo_cancle;

  private Context context;

  /**
   * These are the request codes the host activity matches in onActivityResult: 111 for the album
   * picker and 666 for the camera.
   */
  public static final int CHOOSE_PHOTO_RESULT = 111;
  public static final int TAKE_PHOTO_RESULT = 666;

  public PhotoSelectView(Context context) {
    this.context = context;
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    View conentView = inflater.inflate(R.layout.photo_select_view, null);
    this.setContentView(conentView);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    // Focusable lets the popup receive key input such as back, and with outside touch enabled and
    // a background set below, a touch outside can dismiss it.
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    this.update();
    ColorDrawable dw = new ColorDrawable(
        context.getResources().getColor(R.color.bgColor_overlay));
    this.setBackgroundDrawable(dw);
    this.initUI(conentView);
  }

  private void initUI(View view) {
    photo_album = (TextView) view.findViewById(R.id.photo_album);
    photo_camera = (TextView) view.findViewById(R.id.photo_camera);
    photo_cancle = (TextView) view.findViewById(R.id.photo_cancle);
    photo_album.setOnClickListener(this);
    photo_camera.setOnClickListener(this);
    photo_cancle.setOnClickListener(this);
  }

  /**
   * Toggles the popup: it shows at the top-left of the parent's window when hidden, and is
   * dismissed otherwise.
   */
  public void showPopupWindow(View parent) {
    if (!this.isShowing()) {
      this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    } else {
      this.dismiss();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.photo_album:
        Intent intent2 = new Intent();
        intent2.setAction(Intent.ACTION_GET_CONTENT);
        intent2.setType("image/*");
        ((BaseActivity)context).startActivityForResult(intent2, CHOOSE_PHOTO_RESULT);
        this.dismiss();
        break;
      case R.id.photo_camera:
        // Without camera permission, this branch only requests it with code 123 and does not start
        // the camera; the host's permission callback receives that code.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {

          ActivityCompat
              .requestPermissions((Activity) context,
                  new String[]{Manifest.permission.CAMERA}, 123);
        } else {
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          ((BaseActivity)context).startActivityForResult(intent, TAKE_PHOTO_RESULT);
        }
        this.dismiss();
        break;
      case R.id.photo_cancle:
        this.dismiss();
        break;
    }
  }

  public interface PhotoClick {

    void photoClick(int flag, Uri uri);
  }
}

/*
 * Profile screen showing a circular avatar, a nickname row and a phone row. Tapping the avatar row
 * opens a PhotoSelectView popup. Its gallery or camera result comes back through onActivityResult,
 * keyed by the request codes PhotoSelectView defines, and the picked picture replaces the avatar
 * in circle form. Tapping the phone row opens ModifyPhoneActivity.
 */
package com.torrovo.business.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.BitmapUtils;
import com.torrovo.utils.PicassoCircleTransform;
import com.squareup.picasso.Picasso;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.user_header_layout)
    RelativeLayout user_header_layout;
    @BindView(R.id.user_header)
    ImageView user_header;
    @BindView(R.id.user_nick_tv)
    TextView user_nick_tv;
    @BindView(R.id.user_nick_layout)
    RelativeLayout user_nick_layout;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.user_phone_layout)
    RelativeLayout user_phone_layout;

    /**
     * Built on the first avatar tap and reused for later taps.
     */
    private PhotoSelectView photoSelectView;
    @Override
    protected int provideContentViewId() {
        return R.layout.layout_userinfo;
    }
    @Override
    protected boolean isHasHeader() {
        return true;
    }
    @Override
    public void initView() {
        super.initView();

        // Until a photo is picked, the avatar is a default drawable cropped to a circle by
        // PicassoCircleTransform.
        Picasso.with(UserInfoActivity.this)
                .load(R.drawable.main_home_banner_default)
                .transform(new PicassoCircleTransform())
                .into(user_header);
        user_header_layout.setOnClickListener(this);
        // The nickname row has no case in onClick, so its taps reach only the base class handler.
        user_nick_layout.setOnClickListener(this);
        user_phone_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.user_header_layout:
                // 点击事件弹出
                if (photoSelectView == null) {
                    photoSelectView = new PhotoSelectView(UserInfoActivity.this);
                }
                // The popup is anchored to the avatar row.
                photoSelectView.showPopupWindow(user_header_layout);
                break;
            case R.id.user_phone_layout:
                toActivity(ModifyPhoneActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 通过不同的请求吗去区分,返回处理
        switch (requestCode) {
            // 通过相册点击的
            case PhotoSelectView.CHOOSE_PHOTO_RESULT:
                if (resultCode == RESULT_CANCELED) { // 点击取消如何处理
                    Toast.makeText(UserInfoActivity.this, "点击取消从相册选择", Toast.LENGTH_LONG).show();
                } else{
                    // 获取到Uri ,展示图片
                    try {
                        // The gallery result carries the picked image as a Uri in data. Any
                        // exception while reading or loading it is printed, and the previous
                        // avatar stays.
                        Uri imageUri = data.getData();
                        Picasso.with(UserInfoActivity.this)
                                .load(imageUri)
                                .transform(new PicassoCircleTransform())
                                .into(user_header);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            // 通过拍照点击的
            case PhotoSelectView.TAKE_PHOTO_RESULT:
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(UserInfoActivity.this, "取消了拍照", Toast.LENGTH_LONG).show();
                } else{
                    // 获取到返回的Data,由于内容比较小,直接返回Bitmap
                    // 显示图片
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    // The camera result is a Bitmap extra under the key "data".
                    // BitmapUtils.circleBitmap crops it so it matches the circle shape used for
                    // gallery picks.
                    user_header.setImageBitmap(BitmapUtils.circleBitmap(bitmap));
                }
        }
    }
}

/*
 * Collects up to four vehicle condition photos, uploads them, then saves the whole car listing.
 * Tapping a slot stores its number in type and opens the shared PhotoSelectView. onActivityResult
 * then turns the gallery or camera result into a bitmap, shows it in that slot's ImageView and
 * saves it to a file in images under the same slot number. The next button uploads the saved files
 * through presenter.updateFile2. The updateFiles callback takes the returned id, joins it with the
 * form fields passed in the intent extras and calls presenter.saveCarInfo, and saveVehicleInfo
 * ends the screen with result code 2.
 */
package com.torrovo.business.sell.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBeans;
import com.torrovo.business.sell.presenter.SellPresenter;
import com.torrovo.business.sell.presenter.impl.SellPresenterImpl;
import com.torrovo.business.sell.view.ConditionPhotoView;
import com.torrovo.myView.LoginButton;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.BitmapUtils;
import com.torrovo.utils.ImagePath;
import com.torrovo.utils.RxApiManager;
import com.torrovo.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 车况照片
 */
public class ConditionPhotoActivity extends BaseActivity implements ConditionPhotoView {

    /**
     * Created in initView; both the upload in updataFile and the listing save in updateFiles go
     * through it, so neither can run before initView.
     */
    private SellPresenter presenter;
    @BindView(R.id.photo_login)
    LoginButton photo_login;
    @BindView(R.id.condition_first)
    ImageView condition_first;
    @BindView(R.id.condition_second)
    ImageView condition_second;
    @BindView(R.id.condition_three)
    ImageView condition_three;
    @BindView(R.id.condition_four)
    ImageView condition_four;
    private PhotoSelectView photoSelectView;
    /**
     * Slot number, 1 to 4, of the ImageView last tapped; onActivityResult reads it to know which
     * slot the returned photo belongs to. While it is still 0, a returned photo is shown nowhere
     * and stored nowhere.
     */
    private int type;
    /**
     * Keyed by slot, 1 to 4, so choosing again for a slot replaces its file.
     */
    private HashMap<Integer, File> images = new HashMap<>();


    @Override
    public void initView() {
        super.initView();
        // The four slot views route clicks to this activity's onClick, while the next button gets
        // its own listener below.
        presenter = new SellPresenterImpl(this, this);
        photo_login.setText("下一步");
        condition_first.setOnClickListener(this);
        condition_second.setOnClickListener(this);
        condition_three.setOnClickListener(this);
        condition_four.setOnClickListener(this);

        photo_login.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo chosen the user only sees a toast and nothing is uploaded; one
                // photo in any single slot is enough to proceed.
                if (images == null || images.size() == 0) {
                    ToastUtil.showShortToast(ConditionPhotoActivity.this, "至少上传一张照片");
                } else
                    updataFile();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_condition_photo;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Base-class click handling runs first for every view, and the slot switch below only
        // reacts to the four photo ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.condition_first:
                // Must be set before the popup opens, because the chosen photo comes back later
                // through onActivityResult with no slot information of its own.
                type = 1;
                // The popup is built lazily on the first tap and then reused for all four slots.
                if (photoSelectView == null) photoSelectView = new PhotoSelectView(this);
                photoSelectView.showPopupWindow(condition_first);
                break;
            case R.id.condition_second:
                type = 2;
                if (photoSelectView == null) photoSelectView = new PhotoSelectView(this);
                photoSelectView.showPopupWindow(condition_second);
                break;
            case R.id.condition_three:
                type = 3;
                if (photoSelectView == null) photoSelectView = new PhotoSelectView(this);
                photoSelectView.showPopupWindow(condition_three);
                break;
            case R.id.condition_four:
                type = 4;
                if (photoSelectView == null) photoSelectView = new PhotoSelectView(this);
                photoSelectView.showPopupWindow(condition_four);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from a screen started here is passed on to this screen's caller. finish()
        // does not return early, so the switch below still runs for the same request code.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
        try {
            switch (requestCode) {
                // Gallery pick: the bitmap ends up either scaled to Constant.IMAGE_WIDTH by
                // Constant.IMAGE_HEIGHT or rotation-corrected, then goes into the current slot.
                case PhotoSelectView.CHOOSE_PHOTO_RESULT://从相册选择
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "点击取消从相册选择", Toast.LENGTH_LONG).show();
                    } else {
                        // If data is null here, the exception is caught below and the user gets
                        // the retry toast instead of a crash.
                        Uri imageUri = data.getData();
                        Bitmap newbitmap;
                        // When ImagePath resolves no file path, no rotation can be read, so the
                        // bitmap comes from the "data" extra, or from the URI if that extra is
                        // absent, and is only scaled.
                        if (ImagePath.getInstance().getPath(imageUri, this) == null) {
                            Bitmap photo = data.getParcelableExtra("data");
                            if (photo == null) {
                                photo = BitmapUtils.getBitmapFormUri(this, imageUri);
                            }
                            newbitmap = BitmapUtils.zoom(photo, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);
                        } else {
                            /** 获取原图的Bitmap */
                            Bitmap photoBmp = BitmapUtils.getBitmapFormUri(
                                    this,
                                    imageUri);
                            /** 获取照片的旋转度 */
                            int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, this));
                            /** 返回“校正”的Bitmap */
                            newbitmap = BitmapUtils.rotateBitmapByDegree(
                                    photoBmp, degree);
                        }
                        // Same slot dispatch as the camera branch. Each slot writes a fixed file
                        // name, pic1 to pic4, and its map entry replaces any earlier one for that
                        // slot.
                        if (type == 1) {
                            condition_first.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic1.jpg"));
                        } else if (type == 2) {
                            condition_second.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic2.jpg"));
                        } else if (type == 3) {
                            condition_three.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic3.jpg"));
                        } else if (type == 4) {
                            condition_four.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic4.jpg"));
                        }
                    }
                    break;
                // Camera capture: handled like the gallery branch, except a missing URI alone
                // decides that the bitmap is read from the "data" extra.
                case PhotoSelectView.TAKE_PHOTO_RESULT://调用相机拍摄
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "取消了拍照", Toast.LENGTH_LONG).show();
                    } else {
                        /**
                         * 有些拍照的Bitmap不是返回,而是存储在Intent中
                         */
                        Uri imageUri = data.getData();
                        Bitmap newbitmap;
                        if (imageUri == null) {
                            Bitmap photo = data.getParcelableExtra("data");
                            // A "data" bitmap has no file to read a rotation from, so it is only
                            // scaled to the fixed image size.
                            newbitmap = BitmapUtils.zoom(photo, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);
                        } else {
                            /** 获取原图的Bitmap */
                            Bitmap photoBmp = BitmapUtils.getBitmapFormUri(
                                    this,
                                    imageUri);
                            /** 获取照片的旋转度 */
                            int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, this));
                            /** 返回“校正”的Bitmap */
                            newbitmap = BitmapUtils.rotateBitmapByDegree(
                                    photoBmp, degree);
                        }
                        // A type outside 1 to 4 falls through every branch, so the photo is
                        // decoded but neither shown nor saved.
                        if (type == 1) {
                            condition_first.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic1.jpg"));
                        } else if (type == 2) {
                            condition_second.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic2.jpg"));
                        } else if (type == 3) {
                            condition_three.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic3.jpg"));
                        } else if (type == 4) {
                            condition_four.setImageBitmap(newbitmap);
                            images.put(type, BitmapUtils.saveBitmapFile(newbitmap, "/pic4.jpg"));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast(this, "处理错误，请重试");
        }
    }

    @Override
    public void updateFiles(UpdataBeans bean) {
        // The id returned by the upload is passed to saveCarInfo as carImgIds, tying the uploaded
        // photos to the listing.
        Log.e("flag","车况照片"+bean.getId());
        String carImgIds = bean.getId();
        // 上传基本信息
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String price = bundle.getString("price");
        String brand = bundle.getString("brand");
        // This local String shadows the int slot field of the same name; only the String reaches
        // saveCarInfo.
        String type = bundle.getString("type");
        String year = bundle.getString("year");
        String standard = bundle.getString("standard");
        String drivingForm = bundle.getString("drivingForm");
        String drivingBrand = bundle.getString("drivingBrand");
        String fuelType = bundle.getString("fuelType");
        String mostPower = bundle.getString("mostPower");
        String isGuoHu = bundle.getString("isGuoHu");
        String mileage = bundle.getString("mileage");
        String kuCun = bundle.getString("kuCun");
        String des = bundle.getString("des");
        String isRuning = bundle.getString("isRuning");
        String lgsIds = bundle.getString("lgsIds");
        String linkId = bundle.getString("linkId");
        // Arguments are positional strings, so their order must match saveCarInfo's parameters
        // exactly; carImgIds sits between lgsIds and linkId.
        presenter.saveCarInfo(title, price, brand, type, year, standard, drivingForm, drivingBrand, fuelType, mostPower, isGuoHu, mileage, kuCun, des, isRuning, lgsIds, carImgIds, linkId);
    }

    @Override
    public void saveVehicleInfo(SaveVehicleBean bean) {
        // The listing is saved, so the caller gets the same result code 2 that onActivityResult
        // forwards from later screens.
        setResult(2);
        finish();

    }

    /**
     * Builds one "files" part per saved image, in slot order.
     */
    public void updataFile() {
        // The next button only calls this after checking that at least one photo exists, so the
        // array always has at least one part.
        if (images != null && images.size() > 0) {
            // The array is sized to the number of filled slots, not to four. With photos only in
            // slots 1 and 3 it holds two parts, filled by the running index i.
            MultipartBody.Part[] part = new MultipartBody.Part[images.size()];
            int i = 0;
            for (File file : images.values()) {
                // Each file is sent with the media type "multipart/form-data", and every part
                // shares the form field name "files" with the file's own name as filename.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part[i++] = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            }
            presenter.updateFile2("jpg", "8", part);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the entry kept under the "UPDATAFILE" key in RxApiManager when the screen goes
        // away.
        RxApiManager.get().remove("UPDATAFILE");
        // The photo files written for the slots are deleted once the screen is destroyed, whether
        // or not they were uploaded.
        if (images != null && images.size() > 0) {
            for (File file : images.values()) {
                file.delete();
            }
        }
    }
}

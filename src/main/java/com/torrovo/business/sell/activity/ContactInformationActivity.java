/*
 * Collects a seller's contact details and two identity card photos (front and back), checks them,
 * then uploads both photos and saves the details through the presenter. Tapping a photo area sets
 * isZheng and opens a picker. onActivityResult decodes the gallery or camera result, shows it, and
 * writes it to a temporary JPEG held in zheng or fan. The next button checks the inputs and starts
 * a chain of calls: upload front, then updataZheng uploads back, then updataFan saves the details,
 * then saveLinkInfo opens the vehicle page. Each step begins only when the previous presenter
 * callback arrives.
 */
package com.torrovo.business.sell.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.base.pickerview.AreaPickerView;
import com.torrovo.business.sell.entity.ContactInformationBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.presenter.SellPresenter;
import com.torrovo.business.sell.presenter.impl.SellPresenterImpl;
import com.torrovo.business.sell.view.ContactInformationView;
import com.torrovo.myView.LoginButton;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.BitmapUtils;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.ImagePath;
import com.torrovo.utils.InputUtil;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.RxApiManager;
import com.torrovo.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements ContactInformationView so the presenter's success callbacks (updataZheng, updataFan,
 * saveLinkInfo) arrive on this activity.
 */
public class ContactInformationActivity extends BaseActivity implements ContactInformationView {
    @BindView(R.id.contact_login)           LoginButton      contact_login;         //下一步

    @BindView(R.id.contact_area_layout)     LinearLayout     contact_area_layout;   //所在地区布局
    @BindView(R.id.contact_area)            TextView         contact_area;          //所在地区

    @BindView(R.id.contact_photo_zheng_layout)    LinearLayout      contact_photo_zheng_layout;  //身份证正面布局
    @BindView(R.id.contact_photo_zheng)           ImageView         contact_photo_zheng;         //身份证正面图片

    @BindView(R.id.contact_photo_fan_layout)      LinearLayout      contact_photo_fan_layout;    //身份证反面
    @BindView(R.id.contact_photo_fan)             ImageView         contact_photo_fan;           //身份证反面图片

    @BindView(R.id.contant_name)            EditText        contant_name;         //姓名
    @BindView(R.id.contant_phone)           EditText        contant_phone;        //电话
    @BindView(R.id.car_address)             EditText        car_address;          //看车地点
    @BindView(R.id.owner_carnum)            EditText        owner_carnum;         //身份证

    private PhotoSelectView     photoSelectView;      //选择图片
    /**
     * Set just before the picker popup opens and read in onActivityResult to decide whether the
     * image belongs to the front or the back slot.
     */
    private boolean             isZheng;              //是否是选择正面
    
    /**
     * Temporary image files written by BitmapUtils.saveBitmapFile; null until an image has been
     * picked for that side.
     */
    private File        zheng;
    private File        fan;
    /**
     * Server ids from the two upload responses; both must be filled before saveContactInformation
     * sends them.
     */
    private String      zhengId;
    private String      fanId;
    /**
     * Trimmed field values captured when next is pressed; the save request reuses them after the
     * uploads, so later edits to the fields are not sent.
     */
    private String      area;
    private String      address;
    private String      name;
    private String      phone;
    private String      card;

    private SellPresenter    presenter;

    @Override
    public void initView() {
        super.initView();
        // Created in initView so it exists before any click can start an upload.
        presenter=new SellPresenterImpl(this,this);

        contact_login.setText("下一步");
        initClick();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_contact_information;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    /**
     * The area and photo layouts go through this activity's onClick, while the next button gets
     * its own listener that runs the checks.
     */
    private void initClick() {
        contact_area_layout.setOnClickListener(this);
        contact_login.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos are checked before text fields; a file that is null (never picked),
                // missing on disk, or zero bytes counts as absent.
                if(zheng==null||!zheng.exists()|| zheng.length()==0){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"身份证正面照片为空");
                    return;
                }
                if(fan==null||!fan.exists()|| fan.length()==0){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"身份证反面照片为空");
                    return;
                }
                // Values are trimmed, so input made only of spaces fails the isEmpty checks below.
                name=contant_name.getText().toString().trim();
                phone=contant_phone.getText().toString().trim();
                area=contact_area.getText().toString().trim();
                address=car_address.getText().toString().trim();
                card=owner_carnum.getText().toString().trim();


                if(TextUtils.isEmpty(name)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请填写姓名");
                    return;
                }
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请填写手机号");
                    return;
                }
                // Format is checked by PhoneUtils.isMobileNO only after the empty check, so an
                // empty field gets the "fill in" message rather than the "invalid" one.
                if(!PhoneUtils.isMobileNO(phone)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请填写正确手机号");
                    return;
                }
                if(TextUtils.isEmpty(area)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请选择所在地区");
                    return;
                }
                if(TextUtils.isEmpty(address)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请填写看车地点");
                    return;
                }
                if(TextUtils.isEmpty(card)){
                    ToastUtil.showShortToast(ContactInformationActivity.this,"请填写身份证号");
                    return;
                }

                //先上传正面
                updataFile(zheng,"1");
            }
        });

        contact_photo_zheng_layout.setOnClickListener(this);
        contact_photo_fan_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.contact_area_layout://所在地区
                // Hides the soft keyboard so it does not cover the area picker.
                InputUtil.hindInput(this,contact_area_layout);
                // The picker callback writes the chosen text into contact_area, which the next
                // button reads back as area.
                DataUtil.alertProvienceCityArea(this, AreaPickerView.Type.ALL, new DataUtil.AreaPickerCallBack() {
                    @Override
                    public void onAreaSelect(String area) {
                        contact_area.setText(area);

                    }
                });

                break;
            case R.id.contact_photo_zheng_layout://身份证正面
                // One PhotoSelectView is created on first use and shared by both sides; only
                // isZheng and the anchor view differ.
                isZheng=true;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(contact_photo_zheng);
                break;
            case R.id.contact_photo_fan_layout://身份证反面
                isZheng=false;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(contact_photo_fan);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是2就关闭页面
        if(resultCode==2){
            setResult(2);
            finish();
        }
        switch (requestCode) {
            // Gallery result. If ImagePath cannot resolve a file path, the bitmap comes from the
            // "data" extra or is decoded from the Uri, then scaled to Constant.IMAGE_WIDTH by
            // IMAGE_HEIGHT. If a path is found, the Uri is decoded and rotated by the degree
            // BitmapUtils reads for that path.
            case PhotoSelectView.CHOOSE_PHOTO_RESULT://相册选择
                if (resultCode == RESULT_CANCELED){
                    Toast.makeText(this, "点击取消从相册选择", Toast.LENGTH_LONG).show();
                }else{
                    try {
                        Uri imageUri =data.getData();
                        Bitmap newbitmap = null;
                        String path = ImagePath.getInstance().getPath(imageUri, ContactInformationActivity.this);
                        //有些无法取到path
                        if (path == null){
                            //如果有data的话
                            Bitmap photo = data.getParcelableExtra("data");
                            if (photo == null){
                                photo = BitmapUtils.getBitmapFormUri(ContactInformationActivity.this,imageUri);
                            }
                            newbitmap = BitmapUtils.zoom(photo, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);//压缩图片
                        }else {//得到路径的时候直接Uri得到bitmap 再转图片就行了
                            newbitmap = BitmapUtils.getBitmapFormUri(ContactInformationActivity.this,imageUri);
                            //得到如果是竖屏 应该旋转到正常
                            int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, ContactInformationActivity.this));
                            newbitmap = BitmapUtils.rotateBitmapByDegree(newbitmap, degree);
                        }

                        // The same fixed file name is used for each side, so picking again for a
                        // side replaces the previous file and the field's reference.
                        if(isZheng){
                            contact_photo_zheng.setImageBitmap(newbitmap);
                            zheng=BitmapUtils.saveBitmapFile(newbitmap,"/zheng.jpg");
                        }else {
                            contact_photo_fan.setImageBitmap(newbitmap);
                            fan=BitmapUtils.saveBitmapFile(newbitmap,"/fan.jpg");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast(this,"处理错误，请重试");
                    }
                }
                break;
            // Camera result. A null Uri selects the "data" extra bitmap, scaled as in the gallery
            // case; otherwise the Uri is decoded and rotated like a gallery file.
            case PhotoSelectView.TAKE_PHOTO_RESULT://摄像拍照
                if (resultCode == RESULT_CANCELED){
                    Toast.makeText(this, "取消了拍照", Toast.LENGTH_LONG).show();
                }else{
                    try {
                        Uri imageUri = data.getData();
                        Bitmap newbitmap = null;
                        //有些无法取到Uri
                        if (imageUri == null){
                            //如果有data的话
                            Bitmap photo = data.getParcelableExtra("data");
                            newbitmap = BitmapUtils.zoom(photo, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);//压缩图片

                        }else {
                            newbitmap = BitmapUtils.getBitmapFormUri(ContactInformationActivity.this,imageUri);
                            int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, ContactInformationActivity.this));
                            newbitmap = BitmapUtils.rotateBitmapByDegree(newbitmap, degree);
                        }
                        if(isZheng){
                            contact_photo_zheng.setImageBitmap(newbitmap);
                            zheng=BitmapUtils.saveBitmapFile(newbitmap,"/zheng.jpg");
                        }else {
                            contact_photo_fan.setImageBitmap(newbitmap);
                            fan=BitmapUtils.saveBitmapFile(newbitmap,"/fan.jpg");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast(this,"处理错误，请重试");
                    }

                }
                break;
        }
    }
    
    
    //保存个人信息
    private void saveContactInformation(String id) {
        presenter.saveLinkInfo(name,phone,area,address,card,zhengId,fanId);
    }

    @Override
    public void saveLinkInfo(ContactInformationBean bean) {
        ToastUtil.showShortToast(this,"保存成功");
        if(zheng.exists()&& zheng.length()!=0){
            zheng.delete();
        }
        if(fan.exists()&& fan.length()!=0){
            fan.delete();
        }
        Bundle bundle=new Bundle();
        bundle.putString("linkId",bean.getId()+"");
        toActivity(VehicleInformationActivity.class,bundle,1);//车辆信息界面
    }

    @Override
    public void updataZheng(UpdataBean updataBean) {
        Log.e("flag","zheng"+updataBean.getId());
        zhengId=updataBean.getId();

        //再上传反面
        updataFile(fan,"2");
    }

    @Override
    public void updataFan(UpdataBean updataBean) {
        Log.e("flag","fan"+updataBean.getId());
        fanId=updataBean.getId();

        saveContactInformation(zhengId+","+fanId);
    }

    /**
     * 上传图片
     */
    public void updataFile(File file,String types) {
        RequestBody requestFile =RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),requestFile);
        if("1".equals(types)){
            presenter.updateFileZheng("jpg",types,body);
        }else {
            presenter.updateFileFan("jpg",types,body);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxApiManager.get().remove("UPDATAFILEZHENG");
        RxApiManager.get().remove("UPDATAFILEFAN");
        RxApiManager.get().remove("SAVELINKINFO");
    }
}

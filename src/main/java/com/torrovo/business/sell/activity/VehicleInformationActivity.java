/*
 * Collects the details of a vehicle being sold, plus up to four photos, and then hands off to the
 * next step of the sell flow. The "next" button checks the fields in a fixed order and stops at
 * the first empty one with a toast. If every check passes, updataFile uploads the saved photo
 * files through the presenter, whose updateFiles callback passes the returned id to saveVehicle,
 * which bundles every value and opens ConditionPhotoActivity for a result. A photo tap records its
 * slot (1 to 4) in image before the picker popup shows, and onActivityResult reads that slot to
 * choose which ImageView and file to fill.
 */
package com.torrovo.business.sell.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.base.pickerview.TimePickerView;
import com.torrovo.business.sell.entity.SaveVehicleBean;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.business.sell.entity.UpdataBeans;
import com.torrovo.business.sell.presenter.SellPresenter;
import com.torrovo.business.sell.presenter.impl.SellPresenterImpl;
import com.torrovo.business.sell.view.VehicleInfoView;
import com.torrovo.myView.LoginButton;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.BitmapUtils;
import com.torrovo.utils.DataUtil;
import com.torrovo.utils.ImagePath;
import com.torrovo.utils.InputUtil;
import com.torrovo.utils.RxApiManager;
import com.torrovo.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * 卖车流程 车辆信息
 */
public class VehicleInformationActivity extends BaseActivity implements VehicleInfoView {
    //标题
    @BindView(R.id.vehicle_title)
    EditText vehicle_title;
    //价格
    @BindView(R.id.vehicle_price)
    EditText vehicle_price;
    //品牌
    @BindView(R.id.vehicle_brand)
    EditText vehicle_brand;
    //车型
    @BindView(R.id.vehicle_type)
    EditText vehicle_type;
    //年份
    @BindView(R.id.vehicle_date)
    TextView vehicle_date;
    //排放标准
    @BindView(R.id.vehicle_emission_standard)
    EditText vehicle_emission_standard;
    //驱动形式
    @BindView(R.id.vehicle_driving_form)
    EditText vehicle_driving_form;
    //发动机品牌
    @BindView(R.id.vehicle_driving_brand)
    EditText vehicle_driving_brand;
    //燃料类型
    @BindView(R.id.vehicle_fuel_type)
    EditText vehicle_fuel_type;
    //最大马力
    @BindView(R.id.vehicle_most_power)
    EditText vehicle_most_power;
    //库存车/二手车
    @BindView(R.id.vehicle_kucun_group)
    RadioGroup vehicle_kucun_group;
    @BindView(R.id.vehicle_kucun)
    RadioButton vehicle_kucun;
    @BindView(R.id.vehicle_ershouche)
    RadioButton vehicle_ershouche;
    //是否过户
    @BindView(R.id.vehicle_guohu_group)
    RadioGroup vehicle_guohu_group;
    @BindView(R.id.vehicle_guohu_yes)
    RadioButton vehicle_guohu_yes;
    @BindView(R.id.vehicle_guohu_no)
    RadioButton vehicle_guohu_no;
    //表显里程
    @BindView(R.id.vehicle_mileage)
    EditText vehicle_mileage;
    //车辆状态
    @BindView(R.id.vehicle_runing_group)
    RadioGroup vehicle_runing_group;
    @BindView(R.id.vehicle_runing_yes)
    RadioButton vehicle_runing_yes;
    @BindView(R.id.vehicle_runing_no)
    RadioButton vehicle_runing_no;
    //车辆描述
    @BindView(R.id.vehicle_des_et)
    EditText vehicle_des_et;
    @BindView(R.id.vehicle_des_num)
    TextView vehicle_des_num;
    @BindView(R.id.vehicle_login)
    LoginButton vehicle_login;
    /**
     * Created on the first photo tap and reused for all four slots, so only one popup instance
     * exists per screen.
     */
    private PhotoSelectView photoSelectView;
    //车辆情况实拍照片
    @BindView(R.id.info_first)
    ImageView info_first;
    @BindView(R.id.info_second)
    ImageView info_second;
    @BindView(R.id.info_three)
    ImageView info_three;
    @BindView(R.id.info_four)
    ImageView info_four;
    //当前选择的是第几张图片
    private int image;
    //年份选择器的类型和格式
    private TimePickerView.Type typePicker = TimePickerView.Type.YEAR;
    /**
     * A year-only pattern that matches the YEAR picker type, so vehicle_date ends up holding just
     * the year the picker returns.
     */
    private String format = "yyyy";
    /**
     * Filled by the validation chain in the button listener and read later by saveVehicle, so
     * saveVehicle only sees current values after a full pass of that chain.
     */
    private String title,price,brand,type,year,standard,drivingForm,drivingBrand,fuelType,mostPower,mileage,des,linkId;
    /**
     * One limit shared by the live counter, the TextWatcher trim and the final length check.
     */
    private final int charMaxNum = 120;
    /**
     * Built in initView with this activity as the view, so upload results come back through
     * updateFile and updateFiles below.
     */
    private SellPresenter presenter;
    //已选择的图片文件集合
    private HashMap<Integer, File> images = new HashMap<>();

    @Override
    public void initView() {
        super.initView();
        // The presenter must exist before the button can be tapped, because the button path ends
        // in presenter.updateFiles.
        presenter = new SellPresenterImpl(this, this);
        // Read once here and only passed on, unchanged, as "linkId" in the bundle saveVehicle
        // builds.
        linkId = getIntent().getExtras().getString("linkId");
        // A null or empty id shows a toast and closes the screen instead of letting the user fill
        // in a form that can't be linked to a contact.
        if (TextUtils.isEmpty(linkId)){
            ToastUtil.showShortToast(this,"联系人id为空");
            finish();
        }
        vehicle_login.setText("下一步");
        vehicle_login.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photos are checked before any text field, so with no photo and an empty title
                // the user sees only the photo message.
                if (images == null || images.size() == 0){
                    ToastUtil.showShortToast(VehicleInformationActivity.this,"至少上传一张图片");
                }else{
                    // Each field is read, trimmed and checked in turn, and the nesting means a
                    // later field is read only when all earlier ones are non-empty; for example,
                    // blank title and blank price give only the title toast.
                    title = vehicle_title.getText().toString().trim();
                    if (TextUtils.isEmpty(title)){
                        ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入标题");
                    }else{
                        price = vehicle_price.getText().toString().trim();
                        if (TextUtils.isEmpty(price)){
                            ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入车辆价格");
                        }else{
                            brand = vehicle_brand.getText().toString().trim();
                            if (TextUtils.isEmpty(brand)){
                                ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入车辆品牌");
                            }else{
                                type = vehicle_type.getText().toString().trim();
                                if (TextUtils.isEmpty(type)){
                                    ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入车型");
                                }else{
                                    // This TextView is filled only by the year picker in onClick,
                                    // so an empty value means no year was picked yet.
                                    year = vehicle_date.getText().toString().trim();
                                    if (TextUtils.isEmpty(year)){
                                        ToastUtil.showShortToast(VehicleInformationActivity.this,"请选择车辆年份");
                                    }else{
                                        standard = vehicle_emission_standard.getText().toString().trim();
                                        if (TextUtils.isEmpty(standard)){
                                            ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入排放标准");
                                        }else{
                                            drivingForm = vehicle_driving_form.getText().toString().trim();
                                            if (TextUtils.isEmpty(drivingForm)){
                                                ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入驱动形式");
                                            }else{
                                                drivingBrand = vehicle_driving_brand.getText().toString().trim();
                                                if (TextUtils.isEmpty(drivingBrand)){
                                                    ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入发动机品牌");
                                                }else{
                                                    fuelType = vehicle_fuel_type.getText().toString().trim();
                                                    if (TextUtils.isEmpty(fuelType)){
                                                        ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入燃料类型");
                                                    }else{
                                                        mostPower = vehicle_most_power.getText().toString().trim();
                                                        if (TextUtils.isEmpty(mostPower)){
                                                            ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入最大马力");
                                                        }else{
                                                            mileage = vehicle_mileage.getText().toString().trim();
                                                            if (TextUtils.isEmpty(mileage)){
                                                                ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入表显里程");
                                                            }else{
                                                                des = vehicle_des_et.getText().toString().trim();
                                                                if (TextUtils.isEmpty(des)){
                                                                    ToastUtil.showShortToast(VehicleInformationActivity.this,"请输入车辆描述");
                                                                }else{
                                                                    // Rejects text longer than charMaxNum after
                                                                    // trimming: 120 characters pass, 121 show this
                                                                    // toast.
                                                                    if (des.length() > charMaxNum){
                                                                        ToastUtil.showShortToast(VehicleInformationActivity.this,"车辆描述最多输入120字");
                                                                    } else if (images == null || images.size() == 0) {
                                                                        ToastUtil.showShortToast(VehicleInformationActivity.this,"请至少选择一张图片");
                                                                    } else {
                                                                        // Starts the upload; moving on to the next screen
                                                                        // happens later, in the updateFiles callback, not
                                                                        // here.
                                                                        updataFile();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Wires the description counter and length limit before the user can type.
        initListener();
        // Routes these five views to this activity's onClick, which tells them apart by view id.
        vehicle_date.setOnClickListener(this);
        info_first.setOnClickListener(this);
        info_second.setOnClickListener(this);
        info_three.setOnClickListener(this);
        info_four.setOnClickListener(this);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_vehicle_information;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Passes the click to BaseActivity first, then handles only the ids listed in the switch.
        super.onClick(view);
        switch (view.getId()){
            case R.id.vehicle_date:
                // Hides the soft keyboard before the picker opens so the keyboard does not stay up
                // over it.
                InputUtil.hindInput(this, vehicle_date);
                DataUtil.alertTimerPicker(this, typePicker, format, new DataUtil.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // The picked value becomes the text that the button's validation later
                        // reads as year.
                        vehicle_date.setText(date);

                    }
                });
                break;
            case R.id.info_first:
                // The slot number is stored before the popup opens because the photo result
                // arrives later in onActivityResult, which uses it to pick the view and file;
                // tapping another slot overwrites it.
                image = 1;
                if (photoSelectView == null) {
                    photoSelectView = new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(info_first);
                break;
            case R.id.info_second:
                image = 2;
                if (photoSelectView == null) {
                    photoSelectView = new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(info_second);
                break;
            case R.id.info_three:
                image = 3;
                if (photoSelectView == null) {
                    photoSelectView = new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(info_three);
                break;
            case R.id.info_four:
                image = 4;
                if (photoSelectView == null) {
                    photoSelectView = new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(info_four);
                break;
        }
    }

    public void initListener(){
        // Keeps the character counter current and trims typing that goes past charMaxNum.
        vehicle_des_et.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the limit, for example "37/120" after 37
                // characters.
                vehicle_des_num.setText(s.length() + "/" + charMaxNum);
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = vehicle_des_et.getSelectionStart();
                editEnd = vehicle_des_et.getSelectionEnd();
                // Runs only when the text is over the limit, and shows a message before trimming.
                if (temp.length() > charMaxNum) {
                    showMessage("最多输入" + charMaxNum + " ");
                    // Deletes from one character before the cursor up to the selection end; with
                    // 121 characters and the cursor at the end this removes index 120, leaving 120
                    // characters.
                    s.delete(editStart - 1, editEnd);
                    vehicle_des_et.setText(s);
                    // Moves the cursor to the end after the text is set again.
                    vehicle_des_et.setSelection(s.length());
                }
            }
        });
    }

    private void saveVehicle(String id){
        String kuCun, isGuoHu, isRuning;
        // getCheckedRadioButtonId gives -1 when nothing is checked, so only an explicit stock
        // choice gives "1"; any other state gives "0".
        if (vehicle_kucun_group.getCheckedRadioButtonId() == R.id.vehicle_kucun) {
            kuCun = "1";
        } else {
            kuCun = "0";
        }
        // Here a checked "yes" maps to "0" and any other state to "1", the reverse of how the
        // stock and running flags are coded.
        if (vehicle_guohu_group.getCheckedRadioButtonId() == R.id.vehicle_guohu_yes) {
            isGuoHu = "0";
        } else {
            isGuoHu = "1";
        }
        // A checked running "yes" gives "1"; any other state, including none checked, gives "0".
        if (vehicle_runing_group.getCheckedRadioButtonId() == R.id.vehicle_runing_yes) {
            isRuning = "1";
        } else {
            isRuning = "0";
        }
        // Keys in this bundle are what the next screen reads; renaming one here would break that
        // screen's lookup.
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("price",price);
        bundle.putString("brand",brand);
        bundle.putString("type",type);
        bundle.putString("year",year);
        bundle.putString("standard",standard);
        bundle.putString("drivingForm",drivingForm);
        bundle.putString("drivingBrand",drivingBrand);
        bundle.putString("fuelType",fuelType);
        bundle.putString("mostPower",mostPower);
        bundle.putString("isGuoHu",""+ isGuoHu);
        bundle.putString("mileage",mileage);
        bundle.putString("kuCun",""+kuCun);
        bundle.putString("des",""+des);
        bundle.putString("isRuning",isRuning);
        // Carries the id returned by the photo upload, or an empty string when saveVehicle is
        // called with "".
        bundle.putString("lgsIds",""+id);
        bundle.putString("linkId",linkId);
        // Started with request code 1; when that screen returns result code 2, onActivityResult
        // closes this screen too.
        toActivity(ConditionPhotoActivity.class,bundle,1);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is passed up to this screen's own caller and the screen finishes, so the
        // whole sell flow can unwind in one step.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
        Bitmap newbitmap;
        Uri imageUri;
        switch (requestCode) {
            // Result from choosing a picture in the gallery through PhotoSelectView.
            case PhotoSelectView.CHOOSE_PHOTO_RESULT:
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this,"点击取消从相册选择", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        imageUri = data.getData();
                        // When no file path can be resolved, the image comes from the "data" extra
                        // or, failing that, from decoding the URI, and is scaled to the Constant
                        // width and height; when a path exists, it is decoded and rotated by the
                        // degree BitmapUtils reads from that path.
                        if (ImagePath.getInstance().getPath(imageUri, this) == null) {
                            Bitmap photo = data.getParcelableExtra("data");
                            if (photo == null) {
                                photo = BitmapUtils.getBitmapFormUri(this, imageUri);
                            }
                            newbitmap = BitmapUtils.zoom(photo, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);
                        } else {
                            Bitmap photoBmp = BitmapUtils.getBitmapFormUri(this,imageUri);
                            String path = ImagePath.getInstance().getPath(imageUri, this);
                            int degree = BitmapUtils.getBitmapDegree(path);
                            newbitmap = BitmapUtils.rotateBitmapByDegree(photoBmp, degree);
                        }
                        // The stored slot picks both the ImageView and a fixed file name, pic1.jpg
                        // to pic4.jpg, so each slot keeps at most one file.
                        if (image == 1) {
                            info_first.setImageBitmap(newbitmap);
                            // Keyed by slot, so choosing again for a slot replaces its file.
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic1.jpg"));
                        } else if (image == 2) {
                            info_second.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic2.jpg"));
                        } else if (image == 3) {
                            info_three.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic3.jpg"));
                        } else if (image == 4) {
                            info_four.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic4.jpg"));
                        }
                    } catch (Exception e) {
                        // If decoding or saving throws, the retry toast is shown and images.put
                        // for that slot is not reached.
                        e.printStackTrace();
                        ToastUtil.showShortToast(this,"处理错误，请重试");
                    }
                }
                break;
            // Result from taking a photo with the camera through PhotoSelectView.
            case PhotoSelectView.TAKE_PHOTO_RESULT:
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this,"取消了拍照", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        imageUri = data.getData();
                        // Without a URI, only the "data" extra bitmap is used and scaled; with a
                        // URI, the full image is decoded and rotated as in the gallery path.
                        if (imageUri == null) {
                            Bitmap bitmap = data.getParcelableExtra("data");
                            newbitmap = BitmapUtils.zoom(bitmap, Constant.IMAGE_WIDTH, Constant.IMAGE_HEIGHT);
                        } else {
                            Bitmap photoBmp = BitmapUtils.getBitmapFormUri(this,imageUri);
                            String path = ImagePath.getInstance().getPath(imageUri, this);
                            int degree = BitmapUtils.getBitmapDegree(path);
                            newbitmap = BitmapUtils.rotateBitmapByDegree(photoBmp, degree);
                        }
                        // Same slot-to-view and slot-to-file mapping as the gallery branch above.
                        if (image == 1) {
                            info_first.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic1.jpg"));
                        } else if (image == 2) {
                            info_second.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic2.jpg"));
                        } else if (image == 3) {
                            info_three.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic3.jpg"));
                        } else if (image == 4) {
                            info_four.setImageBitmap(newbitmap);
                            images.put(image,BitmapUtils.saveBitmapFile(newbitmap, "/pic4.jpg"));
                        }
                    }catch (Exception e){
                        // Any failure while decoding, rotating or saving the camera image shows
                        // the same retry toast.
                        e.printStackTrace();
                        ToastUtil.showShortToast(this,"处理错误，请重试");
                    }
                }
                break;
        }
    }

    /**
     * Shows a success toast and opens ConditionPhotoActivity with request code 1 but with no
     * bundle, unlike saveVehicle.
     */
    @Override
    public void saveVehicleInfo(SaveVehicleBean bean) {
        ToastUtil.showShortToast(this,"车辆信息保存成功");
        toActivity(ConditionPhotoActivity.class,1);
    }

    //上传图片，获取到图片id后进入下一步
    public void updataFile() {
        // With photos present, the screen moves on only after the upload callback; with none,
        // saveVehicle runs at once with an empty id.
        if (images != null && images.size() > 0){
            // The array holds exactly one part per saved slot, so four photos give four parts.
            MultipartBody.Part[] part = new MultipartBody.Part[images.size()];
            // Each saved file becomes one multipart part named "files", in slot order.
            int i = 0;
            for (File file : images.values()){
                // Wraps each saved file's contents as a request body typed multipart/form-data.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                part[i++] = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            }
            // The "jpg" and "7" arguments are passed as they stand to the presenter together with
            // every part in one call.
            presenter.updateFiles("jpg","7",part);
        }else{
            saveVehicle("");
        }
    }
    /**
     * Single-file result callback required by VehicleInfoView; this screen uploads through
     * updateFiles instead, so the body is empty.
     */
    @Override
    public void updateFile(UpdataBean bean) {
    }
    //图片上传完成回调
    @Override
    public void updateFiles(UpdataBeans bean) {
        // Logs the id the upload returned before using it.
        Log.e("flag",bean.getId());
        // The uploaded photo id moves the flow on and becomes the "lgsIds" value in the next
        // screen's bundle.
        saveVehicle(bean.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxApiManager entries under the "UPDATAFILE" and "SAVECARINFO" keys when the
        // screen is destroyed.
        RxApiManager.get().remove("UPDATAFILE");
        RxApiManager.get().remove("SAVECARINFO");
        // Deletes the photo files that were saved for upload.
        if (images != null && images.size() > 0){
            // The files are removed only here, after the upload has already sent them and while
            // the next screen has just the returned id.
            for (File file : images.values()){
                file.delete();
            }
        }
    }
}

/*
 * Runs a loan application screen that collects five text fields and four pictures, then submits
 * them in a fixed order. Tapping a picture records its slot in type and opens a PhotoSelectView
 * popup. onActivityResult turns the returned image into a bitmap, shows it in that slot and saves
 * it to a file. Submitting checks the files and then the text, then uploads the four files one
 * after another: each presenter callback stores the returned id and starts the next upload, and
 * the fourth one sends the application. On success the saved files are deleted and the screen
 * closes.
 */
package com.torrovo.business.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;
import com.torrovo.business.main.entity.LoanApplyBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.LoanApplyView;
import com.torrovo.business.sell.entity.UpdataBean;
import com.torrovo.myView.LoginButton;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.BitmapUtils;
import com.torrovo.utils.ImagePath;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.RxApiManager;
import com.torrovo.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoanApplyActivity  extends BaseActivity implements LoanApplyView {
    @BindView(R.id.loan_apply_name)
    EditText loan_apply_name;
    @BindView(R.id.loan_apply_tel)
    EditText loan_apply_tel;
    @BindView(R.id.loan_apply_price)
    EditText loan_apply_price;
    @BindView(R.id.loan_apply_money)
    EditText loan_apply_money;
    @BindView(R.id.loan_apply_idcard)
    EditText loan_apply_idcard;

    @BindView(R.id.loan_apply_idcard_zheng)
    ImageView loan_apply_idcard_zheng;
    @BindView(R.id.loan_apply_idcard_fan)
    ImageView loan_apply_idcard_fan;
    @BindView(R.id.loan_apply_liushui)
    ImageView loan_apply_liushui;
    @BindView(R.id.loan_apply_shebao)
    ImageView loan_apply_shebao;

    @BindView(R.id.loan_apply_apply)
    LoginButton loan_apply_apply;

    private PhotoSelectView photoSelectView;
    /**
     * Slot 1 to 4 of the picture last tapped, set in onClick before the picker opens and read in
     * onActivityResult to choose which view and file receive the image.
     */
    private int type;
    /**
     * Saved picture per slot; each stays null until a picture for that slot has been processed,
     * and is replaced when the slot is picked again.
     */
    private File zheng;
    private File fan;
    private File liushui;
    private File shebao;
    private HomePresenter presenter;

    /**
     * Ids returned by the server for each uploaded file, filled in order by the updata callbacks
     * and read when the application is sent.
     */
    private String zhengId;
    private String fanId;
    private String liushuiId;
    private String shebaoId;
    /**
     * Trimmed field text captured at the moment of the submit tap; the application sent after the
     * last upload uses these copies, not the live fields.
     */
    private String name;
    private String tel;
    private String price;
    private String loanMoney;
    private String card;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_loan_apply;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The activity is passed as both context and view, so upload and application results come
        // back through updataZheng, updataFan, updataLiuShui, updataSheBao and
        // loanApply(LoanApplyBean).
        presenter=new HomePresenterImpl(LoanApplyActivity.this,this);
        loan_apply_apply.setText(getString(R.string.loan_apply_apply));
        loan_apply_apply.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A picture counts as present only when its file is non-null, exists and is
                // non-empty; the four slots are checked in order and the first one missing shows a
                // toast and stops the submit.
                if(zheng==null||!zheng.exists()||zheng.length()==0){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"身份证正面照片不能为空");
                    return;
                }
                if(fan==null||!fan.exists()||fan.length()==0){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"身份证反面照片不能为空");
                    return;
                }
                if(liushui==null||!liushui.exists()||liushui.length()==0){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"工资流水照片不能为空");
                    return;
                }
                if(shebao==null||!shebao.exists()||shebao.length()==0){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"社保卡/房本/营业执照不能为空");
                    return;
                }
                name=loan_apply_name.getText().toString().trim();
                tel=loan_apply_tel.getText().toString().trim();
                price=loan_apply_price.getText().toString().trim();
                loanMoney=loan_apply_money.getText().toString().trim();
                card=loan_apply_idcard.getText().toString().trim();
                // Checked in order and only the first problem is reported: an empty field, or a
                // phone number that PhoneUtils.isMobileNO rejects; no upload starts until every
                // check passes.
                if(TextUtils.isEmpty(name)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写姓名");
                }else if(TextUtils.isEmpty(tel)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写手机号");
                }else if(!PhoneUtils.isMobileNO(tel)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写正确手机号");
                }else if(TextUtils.isEmpty(price)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写车辆价格");
                }else if(TextUtils.isEmpty(loanMoney)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写贷款金额");
                }else if(TextUtils.isEmpty(card)){
                    ToastUtil.showShortToast(LoanApplyActivity.this,"请填写身份证号");
                }else{
                    // Starts the upload chain with slot 1 only; slots 2 to 4 are sent from the
                    // callbacks, so at most one upload of this chain runs at a time.
                    updataFile(zheng,"1");
                }

            }
        });
        // The four picture views send their clicks to this activity's onClick below.
        loan_apply_idcard_zheng.setOnClickListener(this);
        loan_apply_idcard_fan.setOnClickListener(this);
        loan_apply_liushui.setOnClickListener(this);
        loan_apply_shebao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // BaseActivity's own click handling runs first, then the picture slots are handled.
        super.onClick(view);
        switch (view.getId()){
            case R.id.loan_apply_idcard_zheng:
                // Each case records its slot, creates the one shared PhotoSelectView on first use,
                // and anchors the popup to the tapped picture.
                type=1;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(loan_apply_idcard_zheng);
                break;
            case R.id.loan_apply_idcard_fan:
                type=2;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(loan_apply_idcard_fan);
                break;
            case R.id.loan_apply_liushui:
                type=3;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(loan_apply_liushui);
                break;
            case R.id.loan_apply_shebao:
                type=4;
                if(photoSelectView==null){
                    photoSelectView=new PhotoSelectView(this);
                }
                photoSelectView.showPopupWindow(loan_apply_shebao);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoSelectView.CHOOSE_PHOTO_RESULT:
                // Cancelling shows a toast and returns without touching the slot, so a picture
                // chosen earlier stays in place.
                if(resultCode==RESULT_CANCELED){
                    Toast.makeText(LoanApplyActivity.this,"点击取消从相册选择" ,Toast.LENGTH_LONG).show();
                    return;
                }
                try{
                    Uri imageUri = data.getData();
                    Bitmap newbitmap = null;
                    // With no resolvable path the image comes from the "data" extra or, failing
                    // that, from the URI, and is scaled to Constant.IMAGE_WIDTH by
                    // Constant.IMAGE_HEIGHT; with a path it is read from the URI and rotated by
                    // the degree that getBitmapDegree reads for that path.
                    String path = ImagePath.getInstance().getPath(imageUri, LoanApplyActivity.this);
                    if(path==null)
                    {
                        // 解析返回的图像
                        Bitmap photo = data.getParcelableExtra("data");
                        if(photo==null){
                            Bitmap  tempBitmap = BitmapUtils.getBitmapFormUri(LoanApplyActivity.this,imageUri);
                            newbitmap= BitmapUtils.zoom(tempBitmap,Constant.IMAGE_WIDTH,Constant.IMAGE_HEIGHT);
                        }else{
                            newbitmap= BitmapUtils.zoom(photo,Constant.IMAGE_WIDTH,Constant.IMAGE_HEIGHT);
                        }
                    }else{
                        Bitmap photoBmp = BitmapUtils.getBitmapFormUri(LoanApplyActivity.this,imageUri);
                        int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, LoanApplyActivity.this));
                        newbitmap = BitmapUtils.rotateBitmapByDegree(photoBmp, degree);
                    }
                    // The slot chooses both the view and a fixed file name, so picking the same
                    // slot again writes the same name.
                    if(type==1){
                        loan_apply_idcard_zheng.setImageBitmap(newbitmap);
                        zheng= BitmapUtils.saveBitmapFile(newbitmap,"/zheng.jpg");
                    }else if(type==2){
                        loan_apply_idcard_fan.setImageBitmap(newbitmap);
                        fan= BitmapUtils.saveBitmapFile(newbitmap,"/fan.jpg");
                    }else if(type==3){
                        loan_apply_liushui.setImageBitmap(newbitmap);
                        liushui= BitmapUtils.saveBitmapFile(newbitmap,"/liushui.jpg");
                    }else if(type==4){
                        loan_apply_shebao.setImageBitmap(newbitmap);
                        shebao= BitmapUtils.saveBitmapFile(newbitmap,"/shebao.jpg");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showShortToast(this,"处理错误，请重试");
                }
                break;
            case PhotoSelectView.TAKE_PHOTO_RESULT:
                // As above, cancelling leaves the slot unchanged.
                if(resultCode==RESULT_CANCELED){
                    Toast.makeText(LoanApplyActivity.this, "取消了拍照", Toast.LENGTH_LONG).show();
                    return;
                }
                try{
                    Uri imageUri = data.getData();
                    Bitmap newbitmap = null;
                    // 获取拍照得到的图片
                    // 解析返回的图像
                    if(imageUri==null){
                        Bitmap photo = data.getParcelableExtra("data");
                        newbitmap= BitmapUtils.zoom(photo,Constant.IMAGE_WIDTH,Constant.IMAGE_HEIGHT);
                    }else{
                        Bitmap photoBmp = BitmapUtils.getBitmapFormUri(LoanApplyActivity.this,imageUri);
                        int degree = BitmapUtils.getBitmapDegree(ImagePath.getInstance().getPath(imageUri, LoanApplyActivity.this));
                        newbitmap = BitmapUtils.rotateBitmapByDegree(photoBmp, degree);
                    }
                    if(type==1){
                        loan_apply_idcard_zheng.setImageBitmap(newbitmap);
                        zheng= BitmapUtils.saveBitmapFile(newbitmap,"/zheng.jpg");
                    }else if(type==2){
                        loan_apply_idcard_fan.setImageBitmap(newbitmap);
                        fan= BitmapUtils.saveBitmapFile(newbitmap,"/fan.jpg");
                    }else if(type==3){
                        loan_apply_liushui.setImageBitmap(newbitmap);
                        liushui= BitmapUtils.saveBitmapFile(newbitmap,"/liushui.jpg");
                    }else if(type==4){
                        loan_apply_shebao.setImageBitmap(newbitmap);
                        shebao= BitmapUtils.saveBitmapFile(newbitmap,"/shebao.jpg");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showShortToast(this,"处理错误，请重试");
                }
                break;
        }
    }

    /**
     * Sends the text captured at submit time together with the four ids gathered by the upload
     * callbacks.
     */
    private void loanApply(String ids) {
        presenter.loanApply(name,tel,price,loanMoney,card,zhengId,fanId,liushuiId,shebaoId);
    }

    @Override
    public void loanApply(LoanApplyBean bean) {
        ToastUtil.showShortToast(this,"提交成功");
        if(zheng.exists()&&zheng.length()!=0){
            zheng.delete();
        }
        if(fan.exists()&&fan.length()!=0){
            fan.delete();
        }        if(liushui.exists()&&liushui.length()!=0){
            liushui.delete();
        }
        if(shebao.exists()&&shebao.length()!=0){
            shebao.delete();
        }
        finish();
    }

    @Override
    public void updataZheng(UpdataBean bean) {
        zhengId=bean.getId();
        updataFile(fan,"2");
    }

    @Override
    public void updataFan(UpdataBean bean) {
        fanId=bean.getId();
        updataFile(liushui,"3");
    }

    @Override
    public void updataLiuShui(UpdataBean bean) {
        liushuiId=bean.getId();
        updataFile(shebao,"4");
    }

    @Override
    public void updataSheBao(UpdataBean bean) {
        shebaoId=bean.getId();
        loanApply(zhengId+","+fanId+","+liushuiId+","+fanId);
    }
    /**
     * Wraps the file as the multipart part "file" under its own name. The type string picks the
     * presenter method and is also passed along with "jpg"; a type outside 1 to 4 sends nothing.
     */
    public void updataFile(File file,String type) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        if("1".equals(type)){
            presenter.updateFileZheng("jpg",type,body);
        }else if("2".equals(type)){
            presenter.updateFileFan("jpg",type,body);
        }else if("3".equals(type)){
            presenter.updateFileLiuShui("jpg",type,body);
        }else if("4".equals(type)){
            presenter.updateFileSheBao("jpg",type,body);
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the RxApiManager entries under the keys of the four uploads and the application
        // when the screen is destroyed.
        super.onDestroy();
        RxApiManager.get().remove("UPDATAFILEZHENG");
        RxApiManager.get().remove("UPDATAFILEFAN");
        RxApiManager.get().remove("UPDATAFILELIUSHUI");
        RxApiManager.get().remove("UPDATAFILESHEBAO");
        RxApiManager.get().remove("LOANAPPLY");
    }
}

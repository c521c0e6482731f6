/*
 * Base for the app's screens: onCreate builds the layout, binds views, then runs the initData and
 * initView hooks, so a subclass supplies only a layout id and whether a header is wanted. The
 * BaseView calls are answered here with toasts, a loading dialog from ProgressDialogUtil and
 * confirm dialogs from AlertUtils. A family of toActivity overloads builds bundles, and most of
 * them funnel into two Intent builders, one with and one without a request code. Each activity is
 * added to AppManager on create and removed on destroy, so the two calls pair up over the
 * activity's life.
 */
package com.torrovo.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torrovo.R;
import com.torrovo.base.callback.AlertDialogCallBack;
import com.torrovo.base.mvp.BaseView;
import com.torrovo.myView.Header;
import com.torrovo.utils.AlertUtils;
import com.torrovo.utils.AppManager;
import com.torrovo.utils.ProgressDialogUtil;

import java.io.Serializable;

/**
 * 所有界面的基类：布局（有标题栏时在上方加Header）、ButterKnife绑定、initData()后initView()。
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        if (isHasHeader()) {
            // 标题栏在上，内容占剩余高度
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            Header header = new Header(this);
            // Giving the header the R.id.header id lets subclasses bind a Header field to it by
            // that id.
            header.setId(R.id.header);
            // Concatenating with an empty string turns the CharSequence title into a String.
            header.setTvTitle(getTitle() + "");
            header.setClickLister(new Header.ClickLister() {
                @Override
                public void LeftClickLister() {
                    finish();
                }

                @Override
                public void rightClickLister() {

                }
            });
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Inflating against root with attachToRoot false reads the content's layout attributes
            // in a LinearLayout context without adding it, so it can be added next with explicit
            // params.
            View content = LayoutInflater.from(this).inflate(provideContentViewId(), root, false);
            // A height of 0 with weight 1 is how the LinearLayout hands the content the leftover
            // height.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            // Without a header the layout id is set directly, so the content is the window's only
            // layout.
            setContentView(provideContentViewId());
        }
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the view tree just installed; initData then runs before initView, so a subclass's
        // initView can rely on whatever initData set up.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal pairs with the addActivity call in onCreate.
        AppManager.getAppManager().removeActivity(this);
    }

    protected abstract int provideContentViewId();

    /**
     * 是否显示标题栏（标题为清单中的label，左键关闭界面）
     */
    protected abstract boolean isHasHeader();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void closeActivity(int resultCode) {
        // The result code is set before finish so the caller's onActivityResult receives it, and
        // no data Intent is attached.
        setResult(resultCode);
        finish();
    }

    @Override
    public void showLoading(String text) {
        // startLoad receives this activity as context, and hideLoading stops it through the same
        // utility.
        ProgressDialogUtil.startLoad(this, text);
    }

    @Override
    public void hideLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void showTag(String phone) {
        // Shows the passed text as a short toast, exactly like showMessage.
        Toast.makeText(this, phone, Toast.LENGTH_SHORT).show();
    }

    // 不带Bundle的跳转也放一个空Bundle，目标界面直接读getIntent().getExtras()
    @Override
    public void toActivity(Class activity) {
        toActivity(activity, new Bundle());
    }

    @Override
    public void toActivity(Class activity, int requestCode) {
        toActivity(activity, new Bundle(), requestCode);
    }

    @Override
    public void toActivity(Class activity, Bundle bundle) {
        // This overload and the request-code one below are where most navigation ends, and the
        // extras come from the given bundle.
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void toActivity(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        // The result comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void toActivity(Class activity, int requestCode, String type) {
        Bundle bundle = new Bundle();
        // The string travels under the key "type", so the target reads it with getString("type").
        bundle.putString("type", type);
        toActivity(activity, bundle, requestCode);
    }

    @Override
    public void toActivity(Class activity, Object obj) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException when obj is not Serializable, and the target reads it
        // back with getSerializable("obj").
        bundle.putSerializable("obj", (Serializable) obj);
        toActivity(activity, bundle);
    }

    @Override
    public void toActivityNew(Class activity, Object obj) {
        // Behaves exactly like toActivity(Class, Object): same key and no request code.
        toActivity(activity, obj);
    }

    @Override
    public void toActivity(Class activity, String KEY, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, value);
        toActivity(activity, bundle);
    }

    @Override
    public void toActivity(Class activity, String KEY, String value, int type, String price) {
        Bundle bundle = new Bundle();
        // Example: value goes under KEY, an int under "type" and the price string under "price",
        // so the target must read "type" with getInt, unlike the String "type" of the request-code
        // overload.
        bundle.putString(KEY, value);
        bundle.putInt("type", type);
        bundle.putString("price", price);
        toActivity(activity, bundle);
    }

    @Override
    public void toActivity(Context context, Class activity) {
        // Starts from the given context instead of this activity, still with an empty Bundle as
        // extras.
        Intent intent = new Intent(context, activity);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public void showAlertDialg(String tip, final AlertDialogCallBack callBack) {
        // The title and both button labels are fixed here, and each button dismisses the dialog
        // before calling back, so callBack must be non-null or the click throws
        // NullPointerException after dismissing.
        AlertUtils.showDialog2(this, "提示", tip, "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
                callBack.cancel();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
                callBack.confirm();
            }
        });
    }

    @Override
    public void showConfirmDialog(String confirm, final AlertDialogCallBack callBack) {
        AlertUtils.showDialog(this, confirm, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
                callBack.confirm();
            }
        });
    }

    @Override
    public void showConfirmDialog(String confirm) {
        // Same single-button dialog as above, but the button only dismisses it.
        AlertUtils.showDialog(this, confirm, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
            }
        });
    }
}

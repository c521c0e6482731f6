package com.torrovo.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torrovo.base.callback.AlertDialogCallBack;
import com.torrovo.base.mvp.BaseView;
import com.torrovo.utils.AlertUtils;
import com.torrovo.utils.ProgressDialogUtil;

import java.io.Serializable;

/**
 * 所有Fragment的基类：加载getResourceId()布局、ButterKnife绑定、initData()后initView()。
 * 带请求码的跳转走Fragment自己的startActivityForResult，结果回到本Fragment的onActivityResult。
 */
public abstract class BaseFragment extends Fragment implements BaseView, View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    protected abstract int getResourceId();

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
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeActivity() {
        getActivity().finish();
    }

    @Override
    public void closeActivity(int RESULTCODE_CANCEL) {
        getActivity().setResult(RESULTCODE_CANCEL);
        getActivity().finish();
    }

    @Override
    public void showLoading(String text) {
        ProgressDialogUtil.startLoad(getActivity(), text);
    }

    @Override
    public void hideLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void showTag(String phone) {
        Toast.makeText(getActivity(), phone, Toast.LENGTH_SHORT).show();
    }

    // 不带Bundle的跳转也放一个空Bundle，目标界面直接读getIntent().getExtras()
    @Override
    public void toActivity(Class activity) {
        toActivity(activity, new Bundle());
    }

    @Override
    public void toActivity(Class activity, int RESULTCODE_TODETAIL) {
        toActivity(activity, new Bundle(), RESULTCODE_TODETAIL);
    }

    @Override
    public void toActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void toActivity(Class activity, Bundle bundle, int RESULTCODE_TODETAIL) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, RESULTCODE_TODETAIL);
    }

    @Override
    public void toActivity(Class activity, int RESULTCODE_TODETAIL, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        toActivity(activity, bundle, RESULTCODE_TODETAIL);
    }

    @Override
    public void toActivity(Class activity, Object obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", (Serializable) obj);
        toActivity(activity, bundle);
    }

    @Override
    public void toActivityNew(Class activity, Object obj) {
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
        bundle.putString(KEY, value);
        bundle.putInt("type", type);
        bundle.putString("price", price);
        toActivity(activity, bundle);
    }

    @Override
    public void toActivity(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @Override
    public void showAlertDialg(String tip, final AlertDialogCallBack callBack) {
        AlertUtils.showDialog2(getActivity(), "提示", tip, "取消", "确定", new View.OnClickListener() {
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
        AlertUtils.showDialog(getActivity(), confirm, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
                callBack.confirm();
            }
        });
    }

    @Override
    public void showConfirmDialog(String confirm) {
        AlertUtils.showDialog(getActivity(), confirm, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.dismissDailog();
            }
        });
    }
}

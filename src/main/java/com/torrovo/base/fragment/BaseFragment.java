/*
 * Fragment counterpart of BaseActivity that answers the same BaseView calls. onCreateView inflates
 * the layout, binds views, then runs initData and initView. Navigation with a bundle or a request
 * code is done by the fragment itself, while toasts, dialogs, closing and the remaining toActivity
 * overloads are forwarded to the hosting BaseActivity.
 */
package com.torrovo.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.callback.AlertDialogCallBack;
import com.torrovo.base.mvp.BaseView;
import com.torrovo.utils.ProgressDialogUtil;

/**
 * 所有Fragment的基类：加载getResourceId()布局、ButterKnife绑定、initData()后initView()。
 * 带请求码的跳转走Fragment自己的startActivityForResult，结果回到本Fragment的onActivityResult。
 */
public abstract class BaseFragment extends Fragment implements BaseView, View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getResourceId(), container, false);
        // Binding against the inflated view, not the activity, confines lookups to this fragment's
        // layout and must happen before the init hooks touch any bound field.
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
    public void hideLoading() {
        // Calls ProgressDialogUtil directly, while showLoading goes through the host, and both end
        // in the same utility.
        ProgressDialogUtil.stopLoad();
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
        // getActivity() supplies the Context, so this needs the fragment to be attached.
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void toActivity(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void toActivity(Class activity, int requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        toActivity(activity, bundle, requestCode);
    }

    // 以下与界面相同，交给所在的BaseActivity
    private BaseActivity host() {
        // The cast requires the fragment to live in a BaseActivity; in any other activity it
        // throws ClassCastException, and when detached getActivity() returns null and the
        // forwarded call throws NullPointerException.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showMessage(String message) {
        host().showMessage(message);
    }

    @Override
    public void closeActivity() {
        host().closeActivity();
    }

    @Override
    public void closeActivity(int resultCode) {
        host().closeActivity(resultCode);
    }

    @Override
    public void showLoading(String text) {
        host().showLoading(text);
    }

    @Override
    public void showTag(String phone) {
        host().showTag(phone);
    }

    @Override
    public void toActivity(Class activity, Object obj) {
        // Forwarding means the activity, not the fragment, starts the target, so the same "obj"
        // key and Serializable rule apply.
        host().toActivity(activity, obj);
    }

    @Override
    public void toActivityNew(Class activity, Object obj) {
        host().toActivityNew(activity, obj);
    }

    @Override
    public void toActivity(Class activity, String KEY, String value) {
        host().toActivity(activity, KEY, value);
    }

    @Override
    public void toActivity(Class activity, String KEY, String value, int type, String price) {
        host().toActivity(activity, KEY, value, type, price);
    }

    @Override
    public void toActivity(Context context, Class activity) {
        // The host starts the activity from the given context, which need not be the host itself.
        host().toActivity(context, activity);
    }

    @Override
    public void showAlertDialg(String tip, AlertDialogCallBack callBack) {
        host().showAlertDialg(tip, callBack);
    }

    @Override
    public void showConfirmDialog(String confirm, AlertDialogCallBack callBack) {
        host().showConfirmDialog(confirm, callBack);
    }

    @Override
    public void showConfirmDialog(String confirm) {
        host().showConfirmDialog(confirm);
    }
}

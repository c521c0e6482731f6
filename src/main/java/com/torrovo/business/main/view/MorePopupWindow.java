/*
 * Drop-down PopupWindow that lists MoreBean items in a RecyclerView and passes a tapped item on to
 * the caller's MoreClick. The constructor inflates the content layout and sizes the window to a
 * quarter of the screen width. It makes the window focusable and dismissable by an outside touch,
 * and only then builds the list, because the RecyclerView is looked up inside the content view
 * that is already set. Callers open it with showView and close it with hidePopupWindow or a tap
 * outside.
 */
package com.torrovo.business.main.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torrovo.R;
import com.torrovo.business.main.adapter.MorePopupAdapter;
import com.torrovo.business.main.entity.MoreBean;
import com.torrovo.utils.DisplayUtil;

import java.util.ArrayList;

public class MorePopupWindow extends PopupWindow {
    /**
     * Items handed to the adapter once, in initUI.
     */
    private ArrayList<MoreBean> dataList;
    private Context context;
    /**
     * May be null; item taps then do nothing.
     */
    private MoreClick mMoreClick;

    public MorePopupWindow(Context context, ArrayList<MoreBean> dataList,MoreClick click) {

        this.context = context;
        this.dataList=dataList;
        this.mMoreClick = click;
        // 一个自定义的布局，作为显示的内容
        View conentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_order_popup, null);
        setContentView(conentView);
        // Width in px; a 1080 px wide screen gives a 270 px window.
        int width= DisplayUtil.getScreenWitdh(context);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(width/4);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        Drawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.bgColor_overlay));
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Together with focusable and the background drawable, this lets a touch outside the
        // window dismiss it.
        this.setOutsideTouchable(true);
        // Lets the window be placed past the screen edges instead of being pushed back inside
        // them.
        this.setClippingEnabled(false);
        this.update();
        initUI(conentView);
    }

    private void initUI(View conentView) {
        RecyclerView order_popup = (RecyclerView) conentView.findViewById(R.id.order_popup);
        order_popup.setLayoutManager(new LinearLayoutManager(context));
        MorePopupAdapter adapter = new MorePopupAdapter(context, new MorePopupAdapter.MoreClick() {
            @Override
            public void moreClick(MoreBean moreBean) {
                if(mMoreClick!=null){
                    mMoreClick.moreClick(moreBean);
                }

            }
        });
        adapter.setData(dataList);
        order_popup.setAdapter(adapter);
    }

    public void showView(View parent){
        // Anchors below parent, shifted 60 px to the left of its left edge.
        this.showAsDropDown(parent, -60, 0);
    }
    public void hidePopupWindow(){
        this.dismiss();
    }
    public interface MoreClick{
        void moreClick(MoreBean moreBean);
    }
}

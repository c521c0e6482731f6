/*
 * Overlay host for bottom pickers. The constructor builds a full-screen FrameLayout with a
 * bottom-anchored content container and loads the bottom slide-in and slide-out animations. show
 * attaches the overlay to the activity's content view, and dismiss detaches it once the exit
 * animation has had time to play.
 */
package com.torrovo.base.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.torrovo.R;
import com.torrovo.base.pickerview.utils.PickerViewAnimateUtil;

/**
 * 从底部弹出的选择器基类：在界面上盖一层半透明背景，contentContainer贴底显示，点背景关闭。
 * 子类把自己的布局加到contentContainer里。
 */
public class BasePickerView {
    protected ViewGroup contentContainer;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private Animation inAnim;
    private Animation outAnim;

    public BasePickerView(Context context) {
        // The Context must be an Activity or this cast throws, and the view found is the content
        // FrameLayout, not the decor view itself.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(context.getResources().getColor(R.color.bgColor_overlay));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // 选择器本身的点击不关闭
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        inAnim = AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true));
        outAnim = AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false));
    }

    public void show() {
        // show must not be called again before dismiss has removed the overlay, since a view that
        // already has a parent cannot be added a second time.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.startAnimation(inAnim);
    }

    /**
     * 播放退出动画后移除
     */
    public void dismiss() {
        contentContainer.startAnimation(outAnim);
        // Removal is posted with the exit animation's duration as delay, so the slide-out finishes
        // before the overlay leaves the view tree.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(rootView);
            }
        }, outAnim.getDuration());
    }

    public View findViewById(int id) {
        // Searches only the container, so subclasses look up their own inflated views here.
        return contentContainer.findViewById(id);
    }
}

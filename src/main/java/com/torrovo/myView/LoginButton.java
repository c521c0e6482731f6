/*
 * A full-width text button styled in code: the constructor sets the primary-colour background,
 * white 16sp centred text and equal padding on all sides. The extra methods set text and colour
 * together, attach a click listener, or change the bottom margin.
 */
package com.torrovo.myView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovo.R;

/**
 * 蓝底白字的整行按钮
 */
public class LoginButton extends TextView {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels, so at density 2.0 this gives 24 px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 文字及其颜色（-1即白色）
     */
    public void setText(String text, int color) {
        setText(text);
        setTextColor(color);
    }

    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * 下边距（像素）
     */
    public void setMarginBottom(int margin) {
        // Needs MarginLayoutParams from the parent, so call it only after the view has been
        // inflated or added to a parent that supplies them.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.bottomMargin = margin;
        setLayoutParams(params);
    }
}

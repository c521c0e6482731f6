/*
 * A title bar that inflates its own layout into itself, takes the primary color as background, and
 * forwards taps on the left and right text views to a single ClickLister. The title and right text
 * are set through setters. The right view's visibility only changes through setRightTv. Taps do
 * nothing until a listener is set.
 */
package com.torrovo.myView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrovo.R;

/**
 * 标题栏：左侧返回、中间标题、右侧文字（默认隐藏）
 */
public class Header extends RelativeLayout {
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ClickLister clickLister;

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views become children of this bar, so the lookups
        // below find them; the layout must contain all three ids, or setting the click listeners
        // throws.
        LayoutInflater.from(context).inflate(R.layout.layout_header, this, true);
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvLeft = (TextView) findViewById(R.id.header_left);
        tvTitle = (TextView) findViewById(R.id.header_title);
        tvRight = (TextView) findViewById(R.id.header_right);
        // The null check lets a tap before setClickLister, or after it is given null, pass
        // silently.
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLister != null) {
                    clickLister.LeftClickLister();
                }
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLister != null) {
                    clickLister.rightClickLister();
                }
            }
        });
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 是否显示右侧文字
     */
    public void setRightTv(boolean show) {
        // GONE rather than INVISIBLE, so the hidden text takes no room in the bar.
        tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTvRight(String text) {
        tvRight.setText(text);
    }

    /**
     * Gets the two header taps: LeftClickLister for the left view and rightClickLister for the
     * right.
     */
    public interface ClickLister {
        void LeftClickLister();

        void rightClickLister();
    }
}

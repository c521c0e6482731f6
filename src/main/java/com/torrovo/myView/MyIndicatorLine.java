/*
 * Draws a filled bar one item wide that slides across the view to follow paging. onMeasure splits
 * the measured width into equal item widths. move stores a page index and a fraction, and onDraw
 * places the bar at that index plus the eased fraction. The item count must be positive because it
 * divides the width.
 */
package com.torrovo.myView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrovo.R;

public class MyIndicatorLine extends View {
    /*
    * 控件高度
    * */
    private int mHeight;
    /*
    * 线的颜色
    * */
    private int mFocusColor;
    /*
   * 画笔
   * */
    private Paint mPaint;
    /*
    * Item的个数
    * */
    private int mPagerCount;
    /*
    * 控件宽度
    * */
    private int mScreenWidth;
    /*
    * Item的宽度
    * */
    private int mItemWidth;
    /*
    * 当前 item 的下标
    * */
    private int mPosition;
    /*
     * 偏移的百分比 (0~1)
     * */
    private float mTranslation;
    private float mStartX;
    private float temp;

    public MyIndicatorLine(Context context) {
        this(context, null);
    }

    public MyIndicatorLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndicatorLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyIndicatorLine);
        // Attributes are read by index in the styleable's order: 0 is the item count (default 3)
        // and 1 is the bar color (default white).
        mPagerCount = ta.getInt(0, 3);
        mFocusColor = ta.getColor(1, Color.WHITE);
        // The paint has to be built after the color is read, because initPaint copies mFocusColor
        // into it.
        ta.recycle();
        // 初始化画笔
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mScreenWidth = getMeasuredWidth();
        // This is integer division, so a 1000 px width with 3 items gives 333 px per item and
        // leaves 1 px uncovered at the right.
        mItemWidth = mScreenWidth / mPagerCount;
    }

    /**
     * 当ViewPager 滚动时，滚动线
     * <p>
     *
     * @param position   滚动的下标
     * @param translation 滚动的百分比
     */

    public void move(int position, float translation){
        // 进行记录
        mPosition = position;
        mTranslation = translation;
        //刷新页面
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //mPosition 是起始位置 mTranslation 是百分比，经插值后换算成移动的路程
        mStartX = (mPosition + getInterpolation(mTranslation)) * mItemWidth;
        canvas.drawRect(mStartX, 0, mStartX+mItemWidth, mHeight, mPaint);
    }
    /**
     * 初始化画笔
     */
    private void initPaint(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//消除锯齿
        mPaint.setColor(mFocusColor);//设置画笔颜色
        mPaint.setStyle(Paint.Style.FILL);//填充矩形类型为填充


    }
    // 三次缓入缓出插值
    private float getInterpolation(float input)
    {
        // Cubic ease-in-out maps 0.25 to 0.0625, 0.5 to 0.5 and 0.75 to 0.9375, so the bar moves
        // slowly at both ends and fastest midway.
        if (input<0.5f)
        {
            temp = input * 2;
            temp = temp * temp* temp;
            temp = (temp/2);
            return temp;
        }else
        {
            temp = (1-input) * 2;
            temp = temp * temp * temp;
            temp = temp /2;
            return (1-temp);
        }
    }
}

/*
 * Stand-in for SmartRefreshLayout 1.0.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (the
 * library is not served by any registry here). Own code written from this app's callers, with only
 * the members they use: it wraps one content view; pulling the content down when it is at its top
 * calls onRefresh, pulling it up when it is at its end calls onLoadmore (when load-more is
 * enabled); autoRefresh() calls onRefresh; finishRefresh()/finishLoadmore() end the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Tracks a vertical drag on its content view as a small state machine. Once the finger passes the
 * touch slop, the intercept or touch handler picks pull-down or pull-up, and each move shifts the
 * first child by half the finger distance. A release past the trigger distance enters refreshing
 * or loading and calls the listener, and the layout stays in that state until the matching finish
 * method is called. Unlike the library, which lays out header and footer views and animates the
 * content back, this stub moves only its first child and draws a grey text line in the gap it
 * leaves. It snaps back to zero at once on finish or after a short pull.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private int state = NONE;
    private float downY;
    private final int touchSlop;
    // distance (px) the content must be pulled to trigger, and where it rests while busy
    private final int triggerDistance;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = (int) (60 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    /**
     * Starts a refresh as if pulled (on the next main-loop pass, so a listener set right after this
     * call still receives it). Does nothing while refresh is disabled or another state is running.
     */
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (state == NONE && enableRefresh) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            reset();
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            reset();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        invalidate();
    }

    private float getOffset() {
        View content = content();
        return content == null ? 0 : content.getTranslationY();
    }

    private void reset() {
        state = NONE;
        setOffset(0);
    }

    private void startRefresh() {
        state = REFRESHING;
        setOffset(triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = LOADING;
        setOffset(-triggerDistance);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    state = PULL_DOWN;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                    state = PULL_UP;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == NONE) {
                    // the touch came straight here (content did not take it): decide the direction
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && enableRefresh) {
                        state = PULL_DOWN;
                    } else if (dy < -touchSlop && enableLoadmore) {
                        state = PULL_UP;
                    }
                }
                if (state == PULL_DOWN) {
                    setOffset(Math.max(0, (ev.getY() - downY) / 2));
                } else if (state == PULL_UP) {
                    setOffset(Math.min(0, (ev.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN) {
                    if (getOffset() >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        reset();
                    }
                } else if (state == PULL_UP) {
                    if (-getOffset() >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadmore();
                    } else {
                        reset();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // a line of text in the gap the pulled content leaves
        float offset = getOffset();
        if (offset > 0) {
            canvas.drawText(state == REFRESHING ? "正在刷新..." : "下拉刷新", getWidth() / 2f, offset / 2 + getPaddingTop(), textPaint);
        } else if (offset < 0) {
            canvas.drawText(state == LOADING ? "正在加载..." : "上拉加载更多", getWidth() / 2f, getHeight() + offset / 2, textPaint);
        }
    }
}

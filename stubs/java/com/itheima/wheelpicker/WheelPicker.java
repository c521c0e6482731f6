/*
 * Stand-in for com.itheima.wheelpicker.WheelPicker (a repackage of AigeStudio WheelPicker 1.1.x;
 * not served by any registry here). Own code written from this app's callers, with only the
 * members they use: a vertical wheel showing its data as text; dragging it up or down moves the
 * selection, which snaps to the nearest item on release and is reported to the
 * OnItemSelectedListener; setSelectedItemPosition/getCurrentItemPosition; cyclic wrap-around.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    // items shown at once, the selected one in the middle
    private static final int VISIBLE_COUNT = 5;

    private List data = new ArrayList();
    private int currentPosition;
    private boolean cyclic;
    private OnItemSelectedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    // drag distance in px not yet turned into whole items (positive = dragged up = later items)
    private float dragOffset;
    private float lastY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        itemHeight = (int) (40 * density);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List data) {
        this.data = data;
        if (currentPosition > data.size() - 1) {
            currentPosition = Math.max(0, data.size() - 1);
        }
        dragOffset = 0;
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        currentPosition = position;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (Object item : data) {
            width = Math.max(width, (int) paint.measureText(String.valueOf(item)));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (size == 0) {
            return;
        }
        int half = VISIBLE_COUNT / 2 + 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentPosition + i;
            if (cyclic) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - dragOffset;
            paint.setColor(i == 0 && dragOffset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(String.valueOf(data.get(index)), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.size() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downPosition = currentPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                moveByWholeItems(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveByWholeItems(true);
                dragOffset = 0;
                invalidate();
                if (currentPosition != downPosition && listener != null) {
                    listener.onItemSelected(this, data.get(currentPosition), currentPosition);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Turns the drag distance into item steps: whole items while dragging, the nearest item on
     * release. Without cyclic the position stops at the first and last item.
     */
    private void moveByWholeItems(boolean nearest) {
        int size = data.size();
        int steps = nearest ? Math.round(dragOffset / itemHeight) : (int) (dragOffset / itemHeight);
        int target = currentPosition + steps;
        if (cyclic) {
            target = ((target % size) + size) % size;
        } else {
            target = Math.max(0, Math.min(size - 1, target));
        }
        currentPosition = target;
        dragOffset -= steps * itemHeight;
        // at either end of a non-cyclic wheel the drag goes no further
        if (!cyclic && ((currentPosition == 0 && dragOffset < 0) || (currentPosition == size - 1 && dragOffset > 0))) {
            dragOffset = 0;
        }
    }
}

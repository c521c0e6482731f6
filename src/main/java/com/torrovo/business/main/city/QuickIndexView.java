/*
 * Splits its height into equal cells, one per letter, and draws each letter centered in its cell:
 * the touched letter in the primary color, the rest gray. Drawing and touch mapping both use the
 * cell height set in onSizeChanged. The listener fires only when the touched cell changes.
 */
package com.torrovo.business.main.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.torrovo.R;

/**
 * 右侧字母索引条: draws the letters top to bottom and reports the letter under the finger.
 */
public class QuickIndexView extends View {

    /**
     * Pinyin initials (no pinyin syllable starts with I, U or V); the sections of the city data use
     * these letters.
     */
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private Paint paint;
    /**
     * Reused on each draw to hold a letter's text bounds without allocating.
     */
    private Rect bounds = new Rect();
    private int viewWidth;
    private float cellHeight;
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private int touchIndex = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public QuickIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnIndexChangeListener(OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // A 460-pixel height gives 460 / 23 = 20 pixels per letter.
        cellHeight = h * 1.0f / WORDS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < WORDS.length; i++) {
            String word = WORDS[i];
            paint.setColor(i == touchIndex ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.parseColor("#666666"));
            paint.getTextBounds(word, 0, word.length(), bounds);
            float x = viewWidth / 2.0f - paint.measureText(word) / 2.0f;
            // The baseline sits half the glyph height below the cell middle, which centers
            // capitals vertically. With 20-pixel cells and 10-pixel glyphs, letter i is drawn at
            // 15 + 20·i.
            float y = cellHeight / 2.0f + bounds.height() / 2.0f + i * cellHeight;
            canvas.drawText(word, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 20-pixel cells, y = 45 gives index 2 (C). A y less than one cell above the
                // top also truncates to 0.
                int index = (int) (event.getY() / cellHeight);
                // Indexes outside the bar are ignored, and staying in the same cell does not
                // repeat the callback.
                if (index != touchIndex && index >= 0 && index < WORDS.length) {
                    touchIndex = index;
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.onIndexChange(WORDS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(String words);
    }
}

/*
 * Turns a horizontal drag on a row into scrolling of that row's root layout, held between 0 and
 * the width of its second child, and leaves vertical drags to RecyclerView. onTouchEvent stores
 * the down point, the row under it and that row's scroll offset in fields, so each later event
 * reads what ACTION_DOWN saved. At most one row stays open, tracked in openItem.
 */
package com.torrovo.myView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑显示删除按钮的列表。每行的根布局是横向LinearLayout：第一个子View是内容（与列表同宽），
 * 第二个子View是删除按钮。左滑滚动根布局露出删除按钮，点删除按钮回调onDeleteClick，点行回调onItemClick。
 */
public class DeleteRecyclerView extends RecyclerView {
    /**
     * Gets onItemClick and onDeleteClick; while it is null, taps are ignored and a tap does not
     * close an open row.
     */
    private OnItemClickListener mListener;
    /**
     * Pixel distance a finger must move before a gesture counts as a drag; the system value is
     * read once in the constructor.
     */
    private int touchSlop;
    /**
     * Position of ACTION_DOWN in this view's coordinates; each MOVE measures dx and dy from it.
     */
    private float downX, downY;
    // 当前按下的行及其位置
    private ViewGroup touchItem;
    private int touchPosition;
    // 已展开删除按钮的行
    private ViewGroup openItem;
    /**
     * True once the gesture is judged a horizontal drag on a row; from then on MOVE and UP are
     * consumed here.
     */
    private boolean isSwiping;
    /**
     * Set on the first move past touchSlop on either axis; a gesture that moved is never treated
     * as a tap.
     */
    private boolean isMoved;
    /**
     * The touched row's scroll offset at ACTION_DOWN, so dragging an already open row continues
     * from where it stands.
     */
    private int startScrollX;

    public DeleteRecyclerView(Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Width of the row's second child, the delete button, which is also the largest scroll offset
     * a row may get; each row needs at least two children.
     */
    private int deleteWidth(ViewGroup item) {
        return item.getChildAt(1).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                isSwiping = false;
                isMoved = false;
                // Rows must be ViewGroups or the cast throws; null when the press lands outside
                // every row.
                touchItem = (ViewGroup) findChildViewUnder(x, y);
                // Without a row the position stays NO_POSITION, which later blocks both click
                // callbacks.
                touchPosition = touchItem == null ? NO_POSITION : getChildAdapterPosition(touchItem);
                // 按到别的行时收起已展开的行
                if (openItem != null && openItem != touchItem) {
                    openItem.scrollTo(0, 0);
                    openItem = null;
                }
                startScrollX = touchItem == null ? 0 : touchItem.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                // The direction is fixed once per gesture, on the first move beyond touchSlop, by
                // comparing the absolute dx with dy.
                if (!isMoved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    isMoved = true;
                    if (touchItem != null && Math.abs(dx) > Math.abs(dy)) {
                        isSwiping = true;
                        // Asks the parent chain not to intercept the rest of this gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // 横向滑动由本控件处理，取消列表自身的拖动
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // The cancel is a copy of the current event; it is recycled right away
                        // because obtain took it from the pool.
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (isSwiping) {
                    // A leftward move gives a negative dx, so the offset grows: with startScrollX
                    // 0, dx of -150 and a 200 wide button, scrollX is 150; a dx of -300 would give
                    // 300, clamped to 200; a rightward drag below 0 clamps to 0.
                    int scrollX = (int) (startScrollX - dx);
                    touchItem.scrollTo(Math.max(0, Math.min(deleteWidth(touchItem), scrollX)), 0);
                    // Returning without super stops RecyclerView from scrolling during the swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Snaps the swiped row: with a 200 wide button, releasing at 150 opens it fully
                // and makes it openItem, while releasing at 100, which is not above half, closes
                // it.
                if (isSwiping) {
                    // 过半展开，否则收起
                    if (touchItem.getScrollX() > deleteWidth(touchItem) / 2) {
                        touchItem.scrollTo(deleteWidth(touchItem), 0);
                        openItem = touchItem;
                    } else {
                        touchItem.scrollTo(0, 0);
                        openItem = null;
                    }
                    isSwiping = false;
                    return true;
                }
                // A tap means no move beyond touchSlop, a row with a valid adapter position, and a
                // listener.
                if (!isMoved && touchItem != null && touchPosition != NO_POSITION && mListener != null) {
                    if (touchItem.getScrollX() > 0) {
                        // 已展开：点在删除按钮上则删除，否则收起
                        View delete = touchItem.getChildAt(1);
                        // Moves the tap x into the row's scrolled content coordinates, where the
                        // button's left and right are measured. Example: row left 0, scroll 200,
                        // content 720 wide so the button spans 720 to 920; a tap at x 650 gives
                        // 850 and hits delete, and a tap at x 300 gives 500 and only closes the
                        // row.
                        float xInItem = x - touchItem.getLeft() + touchItem.getScrollX();
                        // Any tap on an open row closes it, before onDeleteClick is called.
                        touchItem.scrollTo(0, 0);
                        openItem = null;
                        if (xInItem >= delete.getLeft() && xInItem <= delete.getRight()) {
                            mListener.onDeleteClick(touchPosition);
                        }
                    } else {
                        // A closed row reports the row view and its adapter position.
                        mListener.onItemClick(touchItem, touchPosition);
                    }
                }
                break;
        }
        // All other events, including DOWN and non-swipe MOVE and UP, also go to RecyclerView for
        // its own scrolling.
        return super.onTouchEvent(e);
    }
}

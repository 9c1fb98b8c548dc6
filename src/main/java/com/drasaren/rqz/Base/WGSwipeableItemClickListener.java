package com.drasaren.rqz.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hudomju.swipe.OnItemClickListener;

/**
 * Reports each tap on a row of the list with the view under the finger, the deepest one shown
 * there: on a row swiped open that is its txt_edit or txt_delete. The touch is not taken from the
 * row, so the row's own click listeners still run after the report.
 */
public class WGSwipeableItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public WGSwipeableItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (mGestureDetector.onTouchEvent(e)) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                int position = view.getChildAdapterPosition(childView);
                if (position != RecyclerView.NO_POSITION) {
                    View touchedView = findTouchedView(childView,
                            e.getX() - childView.getLeft() - childView.getTranslationX(),
                            e.getY() - childView.getTop() - childView.getTranslationY());
                    mListener.onItemClick(touchedView, position);
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * The deepest visible view under (x, y), given in parent's own coordinates. Children drawn
     * later lie on top, so they are tried first.
     */
    private static View findTouchedView(View parent, float x, float y) {
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()) {
                    return findTouchedView(child, childX, childY);
                }
            }
        }
        return parent;
    }
}

// Stand-in for swipe-to-dismiss-undo's com.hudomju.swipe.adapter.ViewAdapter (no registry serves
// it): what SwipeToDismissTouchListener needs of the list it watches.
package com.hudomju.swipe.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.hudomju.swipe.SwipeToDismissTouchListener;

public interface ViewAdapter {
    Context getContext();

    int getWidth();

    int getChildCount();

    View getChildAt(int index);

    void getLocationOnScreen(int[] locations);

    int getChildPosition(View child);

    void requestDisallowInterceptTouchEvent(boolean disallow);

    /** Hands the list a touch event (to cancel its own gesture once a swipe starts). */
    void onTouchEvent(MotionEvent event);

    /** A scroll listener of the list's kind that pauses swiping while the list scrolls. */
    Object makeScrollListener(SwipeToDismissTouchListener<?> listener);
}

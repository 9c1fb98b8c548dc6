// Stand-in for swipe-to-dismiss-undo's com.hudomju.swipe.SwipeToDismissTouchListener (no registry
// serves it). A row the callbacks let go follows a horizontal swipe and fades; let go past half the
// list's width (or flung sideways) it slides out and onDismiss is called, then the row view is put
// back as it was for the list's own adapter to redraw; otherwise it slides back. Swiping pauses
// while the list scrolls (makeScrollListener).
package com.hudomju.swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.hudomju.swipe.adapter.ViewAdapter;

public class SwipeToDismissTouchListener<V extends ViewAdapter> implements View.OnTouchListener {

    public interface DismissCallbacks<V extends ViewAdapter> {
        boolean canDismiss(int position);

        void onDismiss(V view, int position);
    }

    private static final long ANIMATION_MS = 200;

    private final V mView;
    private final DismissCallbacks<V> mCallbacks;
    private final int mSlop;
    private final int mMinFlingVelocity;
    private boolean mEnabled = true;
    private View mDownView;
    private int mDownPosition;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private VelocityTracker mVelocityTracker;

    public SwipeToDismissTouchListener(V view, DismissCallbacks<V> callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        mSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        mView = view;
        mCallbacks = callbacks;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Object makeScrollListener() {
        return mView.makeScrollListener(this);
    }

    private View childAt(MotionEvent event) {
        int[] listOnScreen = new int[2];
        mView.getLocationOnScreen(listOnScreen);
        int x = (int) event.getRawX() - listOnScreen[0];
        int y = (int) event.getRawY() - listOnScreen[1];
        Rect rect = new Rect();
        for (int i = 0; i < mView.getChildCount(); i++) {
            View child = mView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (!mEnabled) {
                    return false;
                }
                mDownView = childAt(event);
                if (mDownView != null) {
                    mDownPosition = mView.getChildPosition(mDownView);
                    if (mDownPosition < 0 || !mCallbacks.canDismiss(mDownPosition)) {
                        mDownView = null;
                    } else {
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        mVelocityTracker = VelocityTracker.obtain();
                        mVelocityTracker.addMovement(event);
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null || !mEnabled) {
                    return false;
                }
                mVelocityTracker.addMovement(event);
                float deltaX = event.getRawX() - mDownX;
                float deltaY = event.getRawY() - mDownY;
                if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                    mView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    mView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    mDownView.setTranslationX(deltaX);
                    mDownView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / mView.getWidth())));
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    return false;
                }
                boolean swiped = mSwiping;
                if (mSwiping) {
                    float deltaX = event.getRawX() - mDownX;
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocityX = mVelocityTracker.getXVelocity();
                    boolean dismiss = Math.abs(deltaX) > mView.getWidth() / 2
                            || (Math.abs(velocityX) >= mMinFlingVelocity && velocityX * deltaX > 0);
                    if (dismiss) {
                        dismiss(mDownView, mDownPosition, deltaX > 0);
                    } else {
                        mDownView.animate().translationX(0).alpha(1).setDuration(ANIMATION_MS);
                    }
                }
                reset();
                return swiped;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mDownView != null && mSwiping) {
                    mDownView.animate().translationX(0).alpha(1).setDuration(ANIMATION_MS);
                }
                reset();
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * The library slides a dismissed row aside to show an undo view and calls onDismiss only once
     * that dismissal is confirmed; this stub has no undo step and calls onDismiss as soon as the
     * slide-out animation ends.
     */
    private void dismiss(final View row, final int position, boolean toRight) {
        row.animate().translationX(toRight ? mView.getWidth() : -mView.getWidth()).alpha(0)
                .setDuration(ANIMATION_MS).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mCallbacks.onDismiss(mView, position);
                        row.setTranslationX(0);
                        row.setAlpha(1);
                    }
                });
    }

    private void reset() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mDownView = null;
        mSwiping = false;
        mView.requestDisallowInterceptTouchEvent(false);
    }
}

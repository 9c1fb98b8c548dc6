// Stand-in for ResideMenu's com.special.ResideMenu.ResideMenu (no registry serves ResideMenu).
// attachToActivity puts this layer between the window's decor view and the activity's view: a
// background image, a menu of items in a LinearLayout inside a ScrollView on each side, and the
// activity's view on top. Opening a menu shrinks the activity's view by the scale value towards
// the other side, uncovering the menu; a tap on the shrunk view closes it. A horizontal swipe on
// the closed activity opens the menu of its side unless that swipe direction is disabled.
package com.special.ResideMenu;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashSet;
import java.util.Set;

public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private static final long ANIMATION_MS = 250;

    private final ImageView mBackground;
    private final ScrollView mScrollViewLeft;
    private final ScrollView mScrollViewRight;
    private final LinearLayout mLayoutLeft;
    private final LinearLayout mLayoutRight;
    private final Set<Integer> mDisabledSwipeDirections = new HashSet<Integer>();
    private final int mTouchSlop;
    private View mActivityView;
    private float mScaleValue = 0.5f;
    private boolean mOpened;
    private boolean mTapToClose;
    private float mDownX;
    private float mDownY;

    public ResideMenu(Activity activity) {
        super(activity);
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        mBackground = new ImageView(activity);
        mBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mBackground, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLayoutLeft = new LinearLayout(activity);
        mScrollViewLeft = menuScrollView(mLayoutLeft, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mLayoutRight = new LinearLayout(activity);
        mScrollViewRight = menuScrollView(mLayoutRight, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    private ScrollView menuScrollView(LinearLayout items, int gravity) {
        int padding = Math.round(30 * getResources().getDisplayMetrics().density);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setVisibility(GONE);
        scrollView.setPadding(padding, 0, padding, 0);
        scrollView.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return scrollView;
    }

    /** The image behind the menu. */
    public void setBackground(int imageResource) {
        mBackground.setImageResource(imageResource);
    }

    public void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mActivityView = decorView.getChildAt(0);
        decorView.removeView(mActivityView);
        addView(mActivityView);
        decorView.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The size of the activity's view while a menu is open, as a fraction of its full size. */
    public void setScaleValue(float scaleValue) {
        mScaleValue = scaleValue;
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        (direction == DIRECTION_LEFT ? mLayoutLeft : mLayoutRight).addView(menuItem);
    }

    public void setSwipeDirectionDisable(int direction) {
        mDisabledSwipeDirections.add(direction);
    }

    /** The app marks no views to be ignored by the swipe, so there is nothing to clear. */
    public void clearIgnoredViewList() {
    }

    public void openMenu(int direction) {
        (direction == DIRECTION_LEFT ? mScrollViewLeft : mScrollViewRight).setVisibility(VISIBLE);
        (direction == DIRECTION_LEFT ? mScrollViewRight : mScrollViewLeft).setVisibility(GONE);
        int width = mActivityView.getWidth();
        mActivityView.setPivotX(direction == DIRECTION_LEFT ? width * 1.5f : width * -0.5f);
        mActivityView.setPivotY(mActivityView.getHeight() * 0.5f);
        mActivityView.animate().cancel();
        mActivityView.animate().scaleX(mScaleValue).scaleY(mScaleValue).setDuration(ANIMATION_MS);
        mOpened = true;
    }

    public void closeMenu() {
        if (!mOpened) {
            return;
        }
        mOpened = false;
        mActivityView.animate().cancel();
        mActivityView.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!mOpened) {
                    mScrollViewLeft.setVisibility(GONE);
                    mScrollViewRight.setVisibility(GONE);
                }
            }
        });
    }

    private boolean isOnActivityView(MotionEvent ev) {
        Rect rect = new Rect();
        mActivityView.getHitRect(rect);
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mActivityView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTapToClose = mOpened && isOnActivityView(ev);
                return mTapToClose;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mOpened && Math.abs(dx) > 3 * mTouchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    int direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                    if (!mDisabledSwipeDirections.contains(direction)) {
                        openMenu(direction);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTapToClose && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            mTapToClose = false;
            closeMenu();
        }
        return mActivityView != null;
    }
}

// Stand-in for SlidingMenu's com.jeremyfeinstein.slidingmenu.lib.SlidingMenu (no registry serves
// SlidingMenu). A full-screen layer over the activity's content: the behind view (the menu) takes
// the width less the behind offset on its side, with the shadow at its edge; the rest of the screen
// dims by the fade degree and closes the menu when tapped. toggle() shows or hides the layer. There
// is no dragging: the menu opens only through toggle(), as with TOUCHMODE_NONE, the touch mode the
// app sets.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SlidingMenu extends LinearLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final FrameLayout mBehindFrame;
    private final View mShadow;
    private final View mAbove;
    private int mMode = LEFT;
    private int mBehindOffset;
    private int mShadowWidth;
    private float mFadeDegree;

    public SlidingMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setVisibility(GONE);
        mBehindFrame = new FrameLayout(context);
        mShadow = new View(context);
        mAbove = new View(context);
        mAbove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        relayout();
    }

    /** Puts the menu's view in the behind frame. */
    public void setMenu(View view) {
        mBehindFrame.removeAllViews();
        mBehindFrame.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** LEFT (0): the menu on the left; RIGHT (1): on the right. */
    public void setMode(int mode) {
        mMode = mode;
        relayout();
    }

    /** The stand-in has no dragging, so every touch mode acts as TOUCHMODE_NONE (2). */
    public void setTouchModeAbove(int touchMode) {
    }

    /** How much of the content stays visible beside the open menu, in pixels. */
    public void setBehindOffset(int offset) {
        mBehindOffset = offset;
        relayout();
    }

    public void setBehindOffsetRes(int resId) {
        setBehindOffset(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowWidth(int width) {
        mShadowWidth = width;
        relayout();
    }

    public void setShadowWidthRes(int resId) {
        setShadowWidth(getResources().getDimensionPixelSize(resId));
    }

    public void setShadowDrawable(int resId) {
        mShadow.setBackground(getResources().getDrawable(resId, getContext().getTheme()));
    }

    /** The dimming of the content beside the open menu, from 0 (none) to 1 (black). */
    public void setFadeDegree(float degree) {
        mFadeDegree = degree;
        mAbove.setBackgroundColor(Color.argb(Math.round(degree * 255), 0, 0, 0));
    }

    private boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    public void toggle() {
        setVisibility(isMenuShowing() ? GONE : VISIBLE);
    }

    private void relayout() {
        removeAllViews();
        int shadowWidth = Math.min(mShadowWidth, mBehindOffset);
        View[] order = mMode == LEFT
                ? new View[]{mBehindFrame, mShadow, mAbove}
                : new View[]{mAbove, mShadow, mBehindFrame};
        for (View child : order) {
            LayoutParams params;
            if (child == mBehindFrame) {
                params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else if (child == mShadow) {
                params = new LayoutParams(shadowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params = new LayoutParams(mBehindOffset - shadowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            addView(child, params);
        }
        setFadeDegree(mFadeDegree);
    }
}

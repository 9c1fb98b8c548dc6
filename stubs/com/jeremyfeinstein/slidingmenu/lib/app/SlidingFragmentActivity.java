// Stand-in for SlidingMenu's com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity (no
// registry serves SlidingMenu; the app's base activity extends it as an AppCompatActivity). It
// holds the SlidingMenu, inflates the behind view into it, finds views in the behind view too (so
// a fragment can go into a container of the menu before the menu is shown), and lays the menu over
// the content in onPostCreate.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends AppCompatActivity {

    private SlidingMenu mSlidingMenu;
    private View mBehindView;

    public SlidingFragmentActivity() {
        super();
    }

    public void setBehindContentView(int layoutResID) {
        mBehindView = LayoutInflater.from(this).inflate(layoutResID, getSlidingMenu(), false);
        getSlidingMenu().setMenu(mBehindView);
    }

    public SlidingMenu getSlidingMenu() {
        if (mSlidingMenu == null) {
            mSlidingMenu = new SlidingMenu(this);
        }
        return mSlidingMenu;
    }

    public void toggle() {
        getSlidingMenu().toggle();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        if (view == null && mBehindView != null) {
            view = mBehindView.findViewById(id);
        }
        return view;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mBehindView != null && mSlidingMenu.getParent() == null) {
            ViewGroup content = (ViewGroup) super.findViewById(android.R.id.content);
            content.addView(mSlidingMenu, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

// Stand-in for slider's com.hkm.slider.Tricks.ViewPagerEx (no registry serves com.hkm.slider): the
// pager inside SliderLayout, a support ViewPager.
package com.hkm.slider.Tricks;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class ViewPagerEx extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }
}

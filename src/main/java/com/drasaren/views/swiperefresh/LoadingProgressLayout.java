package com.drasaren.views.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout that WGBaseFragment.bindSwipe looks up in a page's layout.
 */
public class LoadingProgressLayout extends SwipeRefreshAndLoadLayout {

    public LoadingProgressLayout(Context context) {
        super(context);
    }

    public LoadingProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds to the support SwipeRefreshLayout only a nested listener type with two callbacks; the
 * layout itself calls neither of them.
 */
package com.drasaren.views.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A pull-to-refresh layout whose listener also hears about loading more.
 */
public class SwipeRefreshAndLoadLayout extends SwipeRefreshLayout {

    /**
     * Distinct from SwipeRefreshLayout.OnRefreshListener, so it cannot be handed to
     * setOnRefreshListener as it is.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public SwipeRefreshAndLoadLayout(Context context) {
        super(context);
    }

    public SwipeRefreshAndLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

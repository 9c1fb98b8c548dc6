// Stand-in for PullToRefresh's com.handmark.pulltorefresh.library.PullToRefreshBase (no registry
// serves PullToRefresh). Compile-level only: the app's one caller,
// WGBaseFragment.bindPullToRefreshView, is never called. It keeps the mode and the listener it is
// given; it has no pull gesture and no header, so the header's labels go nowhere.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private final ILoadingLayout mLoadingLayout = new ILoadingLayout() {
        @Override
        public void setPullLabel(CharSequence pullLabel) {
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
        }
    };

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Without a header there is nothing to hide when a refresh ends. */
    public void onRefreshComplete() {
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return mLoadingLayout;
    }
}

// Stand-in for PullToRefresh's com.handmark.pulltorefresh.library.ILoadingLayout (no registry
// serves PullToRefresh; the app's only caller, WGBaseFragment.bindPullToRefreshView, is never
// called): the labels of the refresh header.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setLastUpdatedLabel(CharSequence label);
}

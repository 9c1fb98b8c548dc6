/*
 * Base fragment for screens hosted by WGMenuNavActivity. It wires either a LoadingProgressLayout
 * or a PullToRefreshBase view to the onRefresh and onLoadMore callbacks, and stops their
 * indicators when a StopSwipeRefreshEvent arrives over EventBus. The fragment stays registered on
 * EventBus, sticky, from onStart to onStop. On resume it marks itself as the activity's active
 * fragment and applies its title and navigation bar visibility through configureNavBar. It also
 * offers a Picasso helper that loads rounded images with a fallback resource.
 */
package com.drasaren.views.fragments;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.makeramen.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.base_fragment.BugFragment;
import com.drasaren.views.event.StopSwipeRefreshEvent;
import com.drasaren.views.swiperefresh.LoadingProgressLayout;
import com.drasaren.views.swiperefresh.SwipeRefreshAndLoadLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class WGBaseFragment extends BugFragment implements SwipeRefreshAndLoadLayout.OnRefreshListener {

    /**
     * Set in onCreate by casting the host activity, so the host must be a WGMenuNavActivity;
     * onResume and configureNavBar depend on it.
     */
    public WGMenuNavActivity mActivity;
    protected Boolean mCanItemClick = true;
    public boolean isRightBtnVisible = false;
    /**
     * Read by configureNavBar on every resume to decide whether the navigation bar ends up hidden.
     */
    public boolean isNavbarHidden = false;
    protected LoadingProgressLayout mSwipeLayout;
    protected PullToRefreshBase mPullToRefreshView;
    protected String mTitle;

    public void cellViewData(int position, View convertView, ViewGroup parent) {

    }

    public void modelDataReady(List<?> datas) {
    }

    public int getColor(int res) {
        return getResources().getColor(res);
    }

    /**
     * The view found under swipeContainerId must be a PullToRefreshBase, otherwise the cast or
     * setMode throws. In BOTH mode, pull-down goes to onRefresh and pull-up to onLoadMore, and
     * each also relabels the loading layout; any other mode sends its single callback to
     * onRefresh.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindPullToRefreshView(View rootView, int swipeContainerId, PullToRefreshBase.Mode direction) {

        this.mPullToRefreshView = (PullToRefreshBase) rootView.findViewById(swipeContainerId);

        mPullToRefreshView.setMode(direction);
        if (direction == PullToRefreshBase.Mode.BOTH) {

            mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    onRefresh();
                    refreshView.getLoadingLayoutProxy().setPullLabel("释放以刷新");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("刷新中...");
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("刷新中...");
                    // The last-updated label shows the current date and time in abbreviated form,
                    // formatted by the platform for the device locale.
                    String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                    | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新 : " + label);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    onLoadMore();
                    refreshView.getLoadingLayoutProxy().setPullLabel("释放以加载更多");
                    refreshView.getLoadingLayoutProxy().setReleaseLabel("加载中...");
                    refreshView.getLoadingLayoutProxy().setRefreshingLabel("加载中...");
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("");
                }
            });
        } else {
            mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> listView) {
                    WGBaseFragment.this.onRefresh();
                }
            });
        }
    }

    public void bindSwipe(View rootView, int swipeContainerId) {
        mSwipeLayout = (LoadingProgressLayout) rootView.findViewById(swipeContainerId);
        if (mSwipeLayout != null) {
            mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * With stop true, the swipe spinner is turned off and the pull view is told its refresh is
     * complete; with stop false, only the swipe spinner is turned on. EventBus calls this on the
     * main thread.
     */
    public void onEventMainThread(StopSwipeRefreshEvent stopSwipeRefreshEvent) {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(!stopSwipeRefreshEvent.stop);
        }
        if (mPullToRefreshView != null && stopSwipeRefreshEvent.stop) {
            mPullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * The default handlers only turn off the swipe spinner; subclasses override them to fetch
     * data.
     */
    @Override
    public void onRefresh() {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMore() {
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers the most recent sticky event of each subscribed type right
        // away, so a StopSwipeRefreshEvent posted with postSticky before this fragment started
        // still reaches it.
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Because the parameter type is Object, EventBus matches every posted event to this method;
     * the default does nothing.
     */
    public void onEvent(Object object) {

    }

    public void openActivity(int type) {

    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop pairs with the registration in onStart, so no events
        // reach the fragment while it is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (WGMenuNavActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resumed fragment becomes the activity's active fragment before its navigation bar
        // settings are applied.
        mActivity.activeFragment = this;
        configureNavBar();
        mActivity.dismissSwipeLayout();
    }

    public void setRoundedUrlImage(ImageView imageView, String ImageUrl, int DefaultImage, int rounded, int borderSize, int borderColor) {
        try {
            int index = ImageUrl.lastIndexOf('/') + 1;
            // A null URL throws NullPointerException, which the catch handles by showing
            // DefaultImage. An empty URL shows DefaultImage.
            if (!ImageUrl.equals("")) {
                // Builds a rounded-rectangle transformation, not an oval, with border width and
                // corner radius in dp; Picasso's fit() sizes the image to the ImageView's measured
                // bounds.
                Transformation transformation = new RoundedTransformationBuilder()
                        .borderColor(borderColor)
                        .borderWidthDp(borderSize)
                        .cornerRadiusDp(rounded)
                        .oval(false)
                        .build();

                Picasso.with(getActivity())
                        .load(ImageUrl)
                        .fit()
                        .transform(transformation)
                        .into(imageView);
            } else {
                imageView.setImageResource(DefaultImage);
            }
        } catch (Exception e) {
            imageView.setImageResource(DefaultImage);
        }

    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * The title is applied only when set, so a null mTitle leaves whatever title the activity
     * already shows. The bar is shown first and hidden again only when isNavbarHidden is true.
     */
    public void configureNavBar() {
        if (mActivity != null) {
            if (mTitle != null) {
                mActivity.setTitle(mTitle);
            }
            mActivity.showNavigationBar();
            if (isNavbarHidden) {
                mActivity.hideNavigationBar();
            } else {
                mActivity.showNavigationBar();
            }
        }
    }

    /**
     * Callback for reporting whether a pull-to-refresh finished successfully.
     */
    public interface OnPullrefreshFinished {
        public void onPullrefreshFinished(Boolean success);
    }
}

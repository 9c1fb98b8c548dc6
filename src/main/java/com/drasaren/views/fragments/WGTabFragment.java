/*
 * Builds a bottom tab bar with FragmentTabHost, one tab per fragment class supplied by
 * WGMenuNavActivity, each labelled with an icon-font glyph and a name from string arrays. The view
 * is inflated once and reused across onCreateView calls. Selection is tracked in
 * oldCurrrentTabIndex and oldCurrrentTabView: the tab change listener recolors the old tab black
 * and the new one red, and refuses tab index 2. setSelectTab then reports the current tab's
 * fragment to the activity after 300 ms. A TabbarEvent shows or hides a notice marker on one tab.
 */
package com.drasaren.views.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.drasaren.views.R;
import com.drasaren.views.activities.WGMenuNavActivity;
import com.drasaren.views.event.TabbarEvent;
import com.drasaren.views.model.ItemCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class WGTabFragment extends WGBaseFragment {

    private String[] mIconViewArray;
    private String[] mTextviewArray;
    private List<ItemCategoryModel> mLists;
    private View mTabView;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private FragmentTabHost mTabHost;
    private View oldCurrrentTabView;
    /**
     * This private field hides the base class mActivity; it is set in onActivityCreated and used
     * by the delayed setNavFragment call.
     */
    private WGMenuNavActivity mActivity;
    private int oldCurrrentTabIndex;

    /**
     * Forwarding is skipped on the first resume; on later resumes, the current tab's fragment,
     * found by its tab tag, gets onResume called directly.
     */
    private boolean isFirstLoading = true;

    @Override
    public void onResume() {
        super.onResume();

        if (!isFirstLoading) {
            Fragment fragment = getFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
            if (fragment != null) {
                fragment.onResume();
            }
        } else {
            isFirstLoading = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores a fixed entry before the superclass saves, so outState is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (WGMenuNavActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab view is built only once and later calls reuse it; the removal below detaches it
        // from any previous parent, since a view that already has a parent cannot be added again.
        if (this.mTabView == null) {
            mTabView = inflater.inflate(R.layout.bottom_tabs, container, false);
            layoutInflater = LayoutInflater.from(this.getActivity());
            mTabHost = (FragmentTabHost) mTabView.findViewById(android.R.id.tabhost);
            // Tab fragments live in the activity's support FragmentManager inside
            // R.id.realtabcontent, which is where setSelectTab looks them up.
            mTabHost.setup(getActivity(), getActivity().getSupportFragmentManager(), R.id.realtabcontent);
            mTabHost.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            mContext = mTabView.getContext();
            mIconViewArray = mContext.getResources().getStringArray(R.array.tab_icon);
            mTextviewArray = mContext.getResources().getStringArray(R.array.tab_name);
            // The tab count comes from the activity's class array, so tab_name and tab_icon must
            // hold at least that many entries or the indexing throws. Tab tags are the tab_name
            // labels.
            Class[] fragmentArrray = ((WGMenuNavActivity) getActivity()).getFragmentArryay();
            int count = fragmentArrray.length;
            mLists = new ArrayList<ItemCategoryModel>();

            for (int i = 0; i < count; ++i) {
                TabHost.TabSpec tabSpecNear = mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(createTabItemView(i, false));
                mTabHost.addTab(tabSpecNear, fragmentArrray[i], null);
            }
            mTabHost.setOnTabChangedListener(new OnTabChangedListener());
            // Starts with tab 0 marked as selected.
            oldCurrrentTabIndex = 0;
            setSelectTab(oldCurrrentTabIndex);
        }
        ViewGroup parent = (ViewGroup) mTabView.getParent();
        if (parent != null) {
            parent.removeView(mTabView);
        }
        return mTabView;
    }

    /**
     * tabIndex must name an existing tab, or itemView is null and this throws. Any count above
     * zero shows the marker, but the number itself is not displayed; zero or less hides it with
     * INVISIBLE, which keeps its space.
     */
    public void onEventMainThread(TabbarEvent tabbarEvent) {
        View itemView = mTabHost.getTabWidget().getChildTabViewAt(tabbarEvent.tabIndex);
        TextView notice = (TextView) itemView.findViewById(R.id.notice);
        if (tabbarEvent.count > 0) {
            notice.setVisibility(View.VISIBLE);
        } else {
            notice.setVisibility(View.INVISIBLE);
        }
        notice.invalidate();
        notice.postInvalidate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 选项卡标签view
     */
    private View createTabItemView(int index, boolean isSelected) {
        // Inflated without a parent; the tab widget attaches it when the tab is added.
        View view = layoutInflater.inflate(R.layout.tab_item_view, null);
        fillTabItemView(view, index, isSelected);
        return view;
    }

    /**
     * Selected tabs use R.color.red for icon and label, others R.color.black. The icon glyph is
     * text drawn in the icon font asset, which is loaded again on each call.
     */
    private void fillTabItemView(View view, int index, boolean isSelected) {
        TextView textView = (TextView) view.findViewById(R.id.iconview);
        textView.setTextColor(isSelected ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        textView.setText(mIconViewArray[index]);
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
        textView.setTypeface(tf);
        TextView textviewText = (TextView) view.findViewById(R.id.textview);
        textviewText.setTextColor(isSelected ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        textviewText.setText(mTextviewArray[index]);
    }

    class OnTabChangedListener implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String tabId) {
            int currrentTabIndex = mTabHost.getCurrentTab();
            // Tab 2 is never kept. Switching back to the old tab fires this listener again with
            // the old index, which deselects and reselects it; for example, tapping tab 2 while on
            // tab 1 leaves tab 1 selected and red.
            if( currrentTabIndex == 2 ){
                mTabHost.setCurrentTab( oldCurrrentTabIndex);
                return ;
            }
            if (oldCurrrentTabIndex >= 0) {
                setDeselectTab(oldCurrrentTabIndex);
            }
            setSelectTab(currrentTabIndex);
            oldCurrrentTabIndex = currrentTabIndex;
        }

    }

    /**
     * Recolors the view saved by the last setSelectTab, so tab_index must be the index that was
     * last selected.
     */
    public void setDeselectTab(int tab_index) {
        fillTabItemView(oldCurrrentTabView, tab_index, false);
    }

    public void setSelectTab(int tab_index) {
        final int tabindex = tab_index;
        // Saves the host's current tab view, so tab_index should be the current tab for the colors
        // and the saved view to match.
        oldCurrrentTabView = mTabHost.getCurrentTabView();
        fillTabItemView(oldCurrrentTabView, tab_index, true);
        /**
         * 延时300ms后，把当前tab对应的导航fragment告知activity。
         */

        Handler handler = new Handler();
        // The Handler is bound to the calling thread's looper, normally the main thread, so the
        // delayed check runs there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fragment detached during the delay skips the report.
                if (getActivity() == null) {
                    return;
                }
                String tag = mTabHost.getCurrentTabTag();
                if (tag != null) {
                    // Tab fragments must be WGBaseFragment for this cast. If tab 0's fragment is
                    // not found yet, setSelectTab runs again and schedules another check 300 ms
                    // later, while this run still reports null to the activity.
                    WGBaseFragment currentFragment = ((WGBaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag));
                    if (currentFragment == null && tabindex == 0) {
                        setSelectTab(tabindex);
                    }
                    // Only a WGNavigationController is passed on; any other fragment, or none, is
                    // reported as null with the tab index.
                    if (currentFragment instanceof WGNavigationController) {
                        mActivity.setNavFragment((WGNavigationController) currentFragment, tabindex);
                    } else {
                        mActivity.setNavFragment(null, tabindex);
                    }
                }
            }
        }, 300);
    }
}

/*
 * Builds a bottom tab bar on a FragmentTabHost with one tab per fragment class supplied by the
 * hosting WGMenuNavActivity. Each tab is labelled from the tab_name and tab_icon string arrays.
 * The inflated view is cached in mTabView and built only on the first onCreateView; later calls
 * detach it from its old parent and return it. oldCurrrentTabIndex and oldCurrrentTabView record
 * the selected tab. The change listener uses them to recolour the previous tab black and the new
 * one red, and 300 ms later the new tab's fragment is reported to the activity through
 * setNavFragment. Tab index 2 never stays selected, and TabbarEvent shows or hides a notice badge
 * on a tab.
 */
package com.drasaren.views.tabbar;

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
import com.drasaren.views.fragments.WGBaseFragment;
import com.drasaren.views.fragments.WGNavigationController;
import com.drasaren.views.model.ItemCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends WGBaseFragment {
    private WGMenuNavActivity mActivity;
    private FragmentTabHost mTabHost;
    private LayoutInflater layoutInflater;
    private View mTabView;

    private String[] mTextviewArray;
    private String[] mIconViewArray;
    private View oldCurrrentTabView;
    private int oldCurrrentTabIndex;

    private Context mContext;
    private List<ItemCategoryModel> mLists;

    private boolean isFirstLoading = true;

    class OnTabChangedListener implements TabHost.OnTabChangeListener {
        @Override
        public void onTabChanged(String tabId) {
            int currrentTabIndex = mTabHost.getCurrentTab();
            // Switching back to the previous tab fires this listener again with that index, which
            // deselects and reselects the same tab.
            if (currrentTabIndex == 2) {
                mTabHost.setCurrentTab(oldCurrrentTabIndex);
            } else {
                if (oldCurrrentTabIndex >= 0) {
                    // Deselect must run before setSelectTab, because it recolours
                    // oldCurrrentTabView, which setSelectTab overwrites.
                    setDeselectTab(oldCurrrentTabIndex);
                }
                setSelectTab(currrentTabIndex);
                oldCurrrentTabIndex = currrentTabIndex;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped. After that, each resume is forwarded to the current tab's
        // fragment, found by its tab tag.
        if(!isFirstLoading){
            Fragment lframent = getFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
            if(lframent!=null){
                lframent.onResume();
            }
        }
        else{
            isFirstLoading = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Storing a fixed key before the superclass saves state keeps outState from ever being
        // empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be WGMenuNavActivity; mActivity is read later by the
        // delayed runnable in setSelectTab.
        mActivity = (WGMenuNavActivity) this.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mTabView == null) {
            mTabView = inflater.inflate(R.layout.bottom_tabs, container, false);
            layoutInflater = LayoutInflater.from(getActivity());
            mTabHost = (FragmentTabHost) mTabView.findViewById(android.R.id.tabhost);
            // setup must precede addTab. Tab fragments go into R.id.realtabcontent through the
            // activity's support fragment manager, which is why setSelectTab looks them up there.
            mTabHost.setup(this.getActivity(), getActivity().getSupportFragmentManager(), R.id.realtabcontent);
            mTabHost.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

            mContext = mTabView.getContext();
            mIconViewArray = mContext.getResources().getStringArray(R.array.tab_icon);
            mTextviewArray = mContext.getResources().getStringArray(R.array.tab_name);
            Class fragmentArrray[] = ((WGMenuNavActivity) this.getActivity()).getFragmentArryay();

            // The number of fragment classes sets the tab count, so tab_name and tab_icon need at
            // least that many entries.
            int count = fragmentArrray.length;

            mLists = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Each tab's tag is its tab_name entry, which is also the tag used later to find
                // its fragment.
                TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextviewArray[i]).setIndicator(createTabItemView(i, false));
                mTabHost.addTab(tabSpec, fragmentArrray[i], null);
            }

            mTabHost.setOnTabChangedListener(new OnTabChangedListener());

            //进入第一个fragment
            oldCurrrentTabIndex = 0;
            // The listener was attached after the tabs were added, so the first tab's selected
            // look and its report to the activity are applied here directly.
            setSelectTab(oldCurrrentTabIndex);
        }

        ViewGroup parent = (ViewGroup) mTabView.getParent();
        if (parent != null) {
            // A cached view still attached to an earlier container must be detached, or adding it
            // to the new container throws IllegalStateException.
            parent.removeView(mTabView);
        }
        return mTabView;
    }

    public void onEventMainThread(TabbarEvent tabbarEvent) {
        // tabIndex must name an existing tab. A count above zero shows the badge; zero or less
        // hides it while keeping its space.
        View tabItemView = mTabHost.getTabWidget().getChildTabViewAt(tabbarEvent.tabIndex);
        TextView noticeView = (TextView) tabItemView.findViewById(R.id.notice);
        if (tabbarEvent.count > 0) {
            noticeView.setVisibility(View.VISIBLE);
        } else {
            noticeView.setVisibility(View.INVISIBLE);
        }
        noticeView.invalidate();
        noticeView.postInvalidate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private View createTabItemView(int index, boolean selected) {
        // Inflated without a parent, so the tab widget supplies the layout parameters when the
        // indicator is added.
        View view = layoutInflater.inflate(R.layout.tab_item_view, null);
        fillTabItemView(view, index, selected);
        return view;
    }

    private void fillTabItemView(View view, int index, boolean selected) {
        TextView iconView = (TextView) view.findViewById(R.id.iconview);
        // Selected tabs use R.color.red for both icon and label, and unselected tabs use
        // R.color.black.
        iconView.setTextColor(selected ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        iconView.setText(mIconViewArray[index]);
        Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
        iconView.setTypeface(iconfont);

        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setTextColor(selected ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black));
        textView.setText(mTextviewArray[index]);
    }

    public void setDeselectTab(int tab_index){
        fillTabItemView(oldCurrrentTabView, tab_index, false);
    }

    public void setSelectTab(final int tab_index) {
        // getCurrentTabView returns the indicator of the tab now current, which is kept so the
        // next deselect recolours it.
        oldCurrrentTabView = mTabHost.getCurrentTabView();
        fillTabItemView(oldCurrrentTabView, tab_index, true);

        Handler handler = new Handler();
        final int tabindex = tab_index;

        // The fragment lookup waits 300 ms, by which time the tab host's fragment transaction has
        // normally run and the fragment can be found by tag.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Once the fragment is detached there is no activity, and nothing is reported.
                if (getActivity() == null) {
                    return;
                }
                String tag = mTabHost.getCurrentTabTag();
                if (tag != null) {
                    WGBaseFragment fragment = (WGBaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);

                    // When tab 0's fragment is not yet present, selection is retried after another
                    // 300 ms; this pass still reports null to the activity.
                    if(fragment==null&&tabindex==0){
                        setSelectTab(tabindex);
                    }

                    // Only WGNavigationController fragments are handed to the activity; any other
                    // fragment, or none, is reported as null with the tab index.
                    if (fragment instanceof WGNavigationController) {
                        mActivity.setNavFragment((WGNavigationController) fragment, tabindex);
                    } else {
                        mActivity.setNavFragment(null, tabindex);
                    }
                }

            }
        }, 300);
            
    }
}

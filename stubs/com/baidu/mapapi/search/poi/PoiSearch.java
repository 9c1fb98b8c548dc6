// Stand-in for Baidu's com.baidu.mapapi.search.poi.PoiSearch (no registry serves Baidu's search
// SDK). A search in a city answers, on the main thread, with the places of the list on this
// machine (com.baidu.mapapi.LocalHost) in that city (a place without a city is in every city)
// whose name or address holds the keyword: page pageNum of them, pageCapacity places a page.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalHost;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        String keyword = option.keyword == null ? "" : option.keyword;
        int skip = option.pageNum * option.pageCapacity;
        for (PoiInfo place : LocalHost.places()) {
            if (found.size() >= option.pageCapacity) {
                break;
            }
            boolean inCity = option.city == null || place.city.isEmpty() || place.city.equals(option.city);
            if (inCity && (place.name.contains(keyword) || place.address.contains(keyword))) {
                if (skip > 0) {
                    skip--;
                } else {
                    found.add(place);
                }
            }
        }
        final PoiResult result = new PoiResult(found);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
    }

    /** Answers not yet delivered are dropped. */
    public void destroy() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}

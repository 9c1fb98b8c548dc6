// Stand-in for Baidu's com.baidu.mapapi.search.geocode.GeoCoder (no registry serves Baidu's search
// SDK). Reverse geocoding answers, on the main thread, with the places of the list on this machine
// (com.baidu.mapapi.LocalHost) within 2 km of the position, nearest first.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalHost;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the library, reverse geocoding here makes no network request and returns no street
 * address. It only posts, on the main thread, a list of the locally configured places near the
 * position.
 */
public class GeoCoder {

    private static final double NEARBY_M = 2000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng center = option.location;
        List<PoiInfo> nearby = new ArrayList<PoiInfo>();
        if (center != null) {
            for (PoiInfo place : LocalHost.places()) {
                if (DistanceUtil.getDistance(center, place.location) <= NEARBY_M) {
                    nearby.add(place);
                }
            }
            Collections.sort(nearby, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(DistanceUtil.getDistance(center, a.location),
                            DistanceUtil.getDistance(center, b.location));
                }
            });
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(nearby);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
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

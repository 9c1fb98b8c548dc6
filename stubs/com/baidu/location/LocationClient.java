// Stand-in for Baidu's com.baidu.location.LocationClient (no registry serves Baidu's location SDK).
// It reports the position set on this machine: the keys location.latitude, location.longitude,
// location.radius, location.city and location.address of the properties file that
// com.baidu.mapapi.LocalHost reads (the path in the system property "rqz.baidu.config", else
// ~/.rqz/baidu.properties). Without a position set, each fix fails (TypeCriteriaException).
// Fixes reach the listeners on the main thread: one at start and at each requestLocation, and one
// every scan span while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<BDLocationListener>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mScan);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void requestLocation() {
        if (mStarted) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void deliver() {
        BDLocation location = locate();
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation locate() {
        Properties settings = LocalHost.settings();
        try {
            double latitude = Double.parseDouble(settings.getProperty("location.latitude", "").trim());
            double longitude = Double.parseDouble(settings.getProperty("location.longitude", "").trim());
            float radius = Float.parseFloat(settings.getProperty("location.radius", "30").trim());
            Address address = mOption.needAddress ? new Address(settings.getProperty("location.address", "")) : null;
            return new BDLocation(BDLocation.TypeGpsLocation, latitude, longitude, radius,
                    settings.getProperty("location.city"), address);
        } catch (NumberFormatException e) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0, null, null);
        }
    }
}

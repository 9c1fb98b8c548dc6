// Stand-in for Baidu's com.baidu.location.BDLocation (no registry serves Baidu's location SDK): one
// location fix. A failed fix has the type TypeCriteriaException and the latitude and longitude
// Double.MIN_VALUE.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeServerError = 167;

    private final int mLocType;
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final String mCity;
    private final Address mAddress;

    BDLocation(int locType, double latitude, double longitude, float radius, String city, Address address) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
        mCity = city;
        mAddress = address;
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    public String getCity() {
        return mCity;
    }

    public Address getAddress() {
        return mAddress;
    }
}

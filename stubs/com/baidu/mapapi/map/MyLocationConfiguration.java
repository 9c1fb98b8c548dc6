// Stand-in for Baidu's com.baidu.mapapi.map.MyLocationConfiguration (no registry serves Baidu's
// map SDK): how the location layer draws the user's position: with the given image, or a blue dot
// when there is none. The stand-in has no compass, so the mode and direction flag change nothing.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}

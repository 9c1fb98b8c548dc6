// Stand-in for Baidu's com.baidu.mapapi.model.LatLng (no registry serves Baidu's map SDK): a
// position in degrees.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

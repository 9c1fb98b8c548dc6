// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptor (no registry serves Baidu's map SDK):
// the image of a marker, an app drawable.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}

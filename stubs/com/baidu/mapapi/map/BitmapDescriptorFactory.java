// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptorFactory (no registry serves Baidu's
// map SDK).
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

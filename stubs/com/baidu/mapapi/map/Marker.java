// Stand-in for Baidu's com.baidu.mapapi.map.Marker (no registry serves Baidu's map SDK): a marker
// on the map; a draggable one moves with the finger.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    LatLng position;
    final BitmapDescriptor icon;
    final float anchorX;
    final float anchorY;
    final int zIndex;
    final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, int zIndex, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.zIndex = zIndex;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }
}

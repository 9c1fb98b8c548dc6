// Stand-in for Baidu's com.baidu.mapapi.map.MapStatusUpdate (no registry serves Baidu's map SDK):
// a change of the map's centre and/or zoom; a null centre or a NaN zoom leaves that part as it is.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

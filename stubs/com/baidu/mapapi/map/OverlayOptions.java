// Stand-in for Baidu's com.baidu.mapapi.map.OverlayOptions (no registry serves Baidu's map SDK):
// what BaiduMap.addOverlay draws; markers are the only kind the app adds.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Marker newOverlay();
}

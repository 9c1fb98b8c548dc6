// Stand-in for Baidu's com.baidu.mapapi.search.core.PoiInfo (no registry serves Baidu's search
// SDK): one place, as searches answer with it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}

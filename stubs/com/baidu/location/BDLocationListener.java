// Stand-in for Baidu's com.baidu.location.BDLocationListener (no registry serves Baidu's location
// SDK).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

// Stand-in for Baidu's com.baidu.mapapi.SDKInitializer (no registry serves Baidu's map SDK). The
// stand-in has no API key to check and no native library to load, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}

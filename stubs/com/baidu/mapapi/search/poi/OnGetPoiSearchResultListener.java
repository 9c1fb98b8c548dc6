// Stand-in for Baidu's com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener (no registry
// serves Baidu's search SDK).
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}

// Stand-in for Baidu's com.baidu.mapapi.search.poi.PoiIndoorResult (no registry serves Baidu's
// search SDK). The app asks for no indoor search, so none is ever made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}

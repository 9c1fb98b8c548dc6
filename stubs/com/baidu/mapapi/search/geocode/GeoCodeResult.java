// Stand-in for Baidu's com.baidu.mapapi.search.geocode.GeoCodeResult (no registry serves Baidu's
// search SDK). The app asks for no forward geocoding, so none is ever made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}

// Stand-in for Baidu's com.baidu.mapapi.search.core.SearchResult (no registry serves Baidu's
// search SDK): the outcome every search result carries.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}

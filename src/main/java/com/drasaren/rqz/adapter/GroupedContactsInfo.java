/*
 * Holds two maps keyed by the same group strings: one from each key to a list of contact objects,
 * one from each key to a count. The class only stores and returns them, so filling them and
 * keeping them in step is up to the caller.
 */
package com.drasaren.rqz.adapter;

import com.couchbase.lite.support.LazyJsonObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 记录当前app中好友信息
 */
public class GroupedContactsInfo {
    /**
     * 以首字母为key，对应的属于首字母下的联系人信息组
     */
    private HashMap<String, ArrayList<LazyJsonObject>> mGroupedContactIds;
    /**
     * 首字母下包含的好友数量
     */
    private HashMap<String, Integer> mGroupSubCount;

    /**
     * Both maps are kept by reference, so later changes the caller makes to them show up here;
     * null is accepted.
     */
    public GroupedContactsInfo(HashMap<String, ArrayList<LazyJsonObject>> groupedContactIds, HashMap<String, Integer> groupSubCount) {
        this.mGroupedContactIds = groupedContactIds;
        this.mGroupSubCount = groupSubCount;
    }

    /**
     * 以首字母为key，对应的属于首字母下的联系人信息组
     */
    public HashMap<String, ArrayList<LazyJsonObject>> getGroupedContactIds() {
        return mGroupedContactIds;
    }

    /**
     * Replacing the lists leaves the count map as it was; if key A now holds 3 objects, its count
     * stays at whatever it was before.
     */
    public void setGroupedContactIds(HashMap<String, ArrayList<LazyJsonObject>> groupedContactIds) {
        this.mGroupedContactIds = groupedContactIds;
    }

    /**
     * 首字母下包含的好友数量
     */
    public HashMap<String, Integer> getGroupSubCount() {
        return mGroupSubCount;
    }

    public void setGroupSubCount(HashMap<String, Integer> groupSubCount) {
        this.mGroupSubCount = groupSubCount;
    }
}

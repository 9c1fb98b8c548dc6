/*
 * Holds two counts and a string of ids in public fields. The constructor overwrites the 0, 0 and
 * null defaults.
 */
package com.drasaren.rqz.services;

public class RQZTongJi {


    public Integer yiBanCount = 0; // 已办数目
    public Integer daiBanCount = 0; // 待办数目
    public String daiBanIds = null;

    public RQZTongJi(Integer yiBanCount, Integer daiBanCount, String daiBanIds) {
        this.yiBanCount = yiBanCount;
        this.daiBanCount = daiBanCount;
        this.daiBanIds = daiBanIds;

    }
}

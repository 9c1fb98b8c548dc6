/*
 * Carries a year-and-month string, a TuBiaoLeiXing kind, a list of maps and two ints. The
 * constructor sets every field, and each field has a getter and a setter, so whoever holds the
 * event can replace any of them. No field is checked for null or range.
 */
package com.drasaren.models.events;

import java.util.HashMap;
import java.util.List;

public class WGTuBiaoEvent {
    
    private String mYearAndmonth;
    private TuBiaoLeiXing mtuBiaoLeiXing;

    /**
     * Public as well as reachable through getmDataList and setmDataList; it is the caller's own
     * list object, so later changes to that list are seen through this event.
     */
    public  List<HashMap<String, Object>> mDataList;
    private int mZongJiEr;
    private int mZongBiShu;

    public enum TuBiaoLeiXing {
        SHOULI,
        XINGLI
    }
    public WGTuBiaoEvent(String yearAndmonth, TuBiaoLeiXing leiXing, List<HashMap<String, Object>> dateList, int zongJiEr, int zongBiShu) {
        this.mYearAndmonth = yearAndmonth;
        this.mtuBiaoLeiXing = leiXing;
        this.mDataList = dateList;
        this.mZongJiEr = zongJiEr;
        this.mZongBiShu = zongBiShu;
    }

    public List<HashMap<String, Object>> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<HashMap<String, Object>> mDataList) {
        this.mDataList = mDataList;
    }

    public String getmYearAndmonth() {
        return mYearAndmonth;
    }

    public void setmYearAndmonth(String mYearAndmonth) {
        this.mYearAndmonth = mYearAndmonth;
    }

    /**
     * Reads the field mtuBiaoLeiXing, and setmLeiXing writes it, even though the accessor names
     * are shorter.
     */
    public TuBiaoLeiXing getmLeiXing() {
        return mtuBiaoLeiXing;
    }

    public void setmLeiXing(TuBiaoLeiXing mLeiXing) {
        this.mtuBiaoLeiXing = mLeiXing;
    }

    public int getmZongJiEr() {
        return mZongJiEr;
    }

    public void setmZongJiEr(int mZongJiEr) {
        this.mZongJiEr = mZongJiEr;
    }

    public int getmZongBiShu() {
        return mZongBiShu;
    }

    public void setmZongBiShu(int mZongBiShu) {
        this.mZongBiShu = mZongBiShu;
    }
}

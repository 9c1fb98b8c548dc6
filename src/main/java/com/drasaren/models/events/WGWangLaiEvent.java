/*
 * Carries one year-and-month string, set by the constructor and replaceable through
 * setmYearAndmonth; its format is never checked.
 */
package com.drasaren.models.events;

public class WGWangLaiEvent {

    private String mYearAndmonth;

    public WGWangLaiEvent(String yearAndmonth) {
        this.mYearAndmonth = yearAndmonth;
    }

    public String getmYearAndmonth() {
        return mYearAndmonth;
    }

    public void setmYearAndmonth(String mYearAndmonth) {
        this.mYearAndmonth = mYearAndmonth;
    }
}

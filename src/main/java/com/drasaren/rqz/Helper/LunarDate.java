/*
 * A java.util.Date that also carries display decorations for one day: two title strings with their
 * colors, border, fill, text and dot colors, and a Drawable. The year-month-day constructor builds
 * the instant through a GregorianCalendar, and the other constructor wraps a millisecond value.
 * The decorations are plain fields with no logic. They stay null or 0 until their setters run.
 */
package com.drasaren.rqz.Helper;

import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LunarDate extends Date {

    private String mShowTitle = null;

    private int mShowTitleColor;

    private String mShowTitle2 = null;

    private int mShowTitleColor2;

    private int mShowBorderColor;

    private int mShowFillColor;

    /**
     * Holds a Drawable, not text, despite the name, and stays null until setmShowText is called.
     */
    private Drawable mShowText = null;

    private int mShowTextColor;

    private int mShowDotColor;

    /**
     * Month is 1-based here and is shifted to Calendar's 0-based field, so (year, 3, 5) gives
     * March 5. Only the date fields are set, so hour, minute, second and millisecond keep the
     * values of the moment getInstance ran. Two objects for the same day therefore usually differ
     * in getTime and equals.
     */
    public LunarDate(int year, int month, int date) {
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(year, month - 1, date);
        long timeOne = cal.getTimeInMillis();
        this.setTime(timeOne);
    }

    public LunarDate(long date) {
        super(date);
    }

    public void setShowTitle(String mShowTitle) {
        this.mShowTitle = mShowTitle;
    }

    public String getShowTitle() {
        return this.mShowTitle;
    }

    public void setmShowTitleColor(int mShowTitleColor) {
        this.mShowTitleColor = mShowTitleColor;
    }

    public int getmShowTitleColor() {
        return mShowTitleColor;
    }

    public void setmShowTitle2(String mShowTitle2) {
        this.mShowTitle2 = mShowTitle2;
    }

    public String getmShowTitle2() {
        return mShowTitle2;
    }

    public void setmShowTitleColor2(int mShowTitleColor2) {
        this.mShowTitleColor2 = mShowTitleColor2;
    }

    public int getmShowTitleColor2() {
        return mShowTitleColor2;
    }

    public void setmShowBorderColor(int mShowBorderColor) {
        this.mShowBorderColor = mShowBorderColor;
    }

    public int getmShowBorderColor() {
        return mShowBorderColor;
    }

    public void setmShowFillColor(int mShowFillColor) {
        this.mShowFillColor = mShowFillColor;
    }

    public int getmShowFillColor() {
        return mShowFillColor;
    }

    public void setmShowText(Drawable mShowText) {
        this.mShowText = mShowText;
    }

    public Drawable getmShowText() {
        return mShowText;
    }

    public void setmShowTextColor(int mShowTextColor) {
        this.mShowTextColor = mShowTextColor;
    }

    public int getmShowTextColor() {
        return mShowTextColor;
    }

    public void setmShowDotColor(int mShowDotColor) {
        this.mShowDotColor = mShowDotColor;
    }

    public int getmShowDotColor() {
        return mShowDotColor;
    }

}

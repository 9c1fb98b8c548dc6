/*
 * A View that keeps a current date in curDate plus a Calendar, and gets month facts from
 * SpecialCalendar and LunarCalendar. The month and year click methods move curDate through the
 * calendar and call invalidate, and the getters reset the calendar to curDate before reading it.
 * getCalendarOneWeek loads the month's length, its leading offset and the previous month's length
 * into fields. getweekOneWeeks then turns one week row into a start-end label. getNumOfWeeks
 * counts the week rows a month spans and also replaces curDate and calendar.
 */
package com.drasaren.rqz.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * 功能描述:日历控件
 */
public class CalendarNextUtil extends View {

    private SpecialCalendar sc = null;

    private LunarCalendar lc = null;//农历


    private Date curDate;//系统当前时间
    private Calendar calendar;

    private boolean isLeapyear = false;  //是否为闰年
    private int daysOfMonth = 0;      //某月的天数
    private int dayOfWeek = 0;        //具体某一天是星期几
    private int lastDaysOfMonth = 0;  //上一个月的总天数
    /**
     * Room for six rows of seven day cells.
     */
    private LunarDate[] dayNumber = new LunarDate[42];  //日期存入此数组中


    /**
     * Used when inflated from XML, and starts at the current time.
     */
    public CalendarNextUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarNextUtil(Context context, Date curDate) {
        super(context);
        init(curDate);
    }

    public CalendarNextUtil(Context context) {
        super(context);
        init();
    }

    /**
     * Public, so it can also be called later to reset both helpers and the calendar to a given
     * date.
     */
    public void init(Date curDate){
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        this.curDate = curDate;
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
    }

    /** 获取某一月份的周数 */
    public int getNumOfWeeks(Date curDate) {
        this.curDate = curDate;
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        // With weeks starting on Monday, WEEK_OF_MONTH of the month's last day gives the number of
        // week rows. It also depends on the locale's minimal days in the first week.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(getLastDaysOfCurrenday(calendar));// 设置当前日历
        int week = calendar.get(Calendar.WEEK_OF_MONTH); // 当前日期为第几周
        return week;
    }

    /** 获取某一月额份最后一日 */
    private Date getLastDaysOfCurrenday(Calendar calendar) {
        // The passed calendar itself is moved to the last day of its month; it is changed, not
        // copied.
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));// 获取当前年
        String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);// 获取当前月
        Date lastDay = getLastDaysOfMonth(calendar, Integer
                .parseInt(currentYear), Integer.parseInt(currentMonth));
        return lastDay;
    }

    /**
     * 获取某一月份最后一天
     *
     * @param year  年
     * @param month 月
     * @return 返回最后一天的Date
     */
    private Date getLastDaysOfMonth(Calendar calendar, int year, int month) {
        // Day 1 of the month, plus one month, minus one day gives the last day. For February of a
        // leap year this goes day 1 of February, then day 1 of March, then February 29.
        // Time-of-day fields are left as they were.
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        Date data = calendar.getTime();
        return data;
    }

    //    获取一周日历
    public String getCalendarOneWeek(int year, int month, int week) {
        // These four fields must be set before getweekOneWeeks runs, because it reads daysOfMonth
        // and dayOfWeek.
        isLeapyear = sc.isLeapYear(year);              //是否为闰年
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month);  //某月的总天数
        // getweekOneWeeks treats dayOfWeek as the number of cells before day 1 in the first row.
        dayOfWeek = sc.getWeekdayOfMonth(year, month);      //某月第一天为星期几
        lastDaysOfMonth = sc.getDaysOfMonth(isLeapyear, month - 1); //上一个月的总天数
        return getweekOneWeeks(year, month, week);
    }

    //得到某一周的日
    private void getweekOneWeek(int year, int month, int week) {
        //  week 表示这个月的第几周
        // i 表示这周第几天
        int j = 1;
        int k = 0;
        int start = week * 7;

        for (int i = start; i < start + 7; i++) {
            String day = null;
            if (i < dayOfWeek) {  //前一个月
                int temp = lastDaysOfMonth - dayOfWeek + 1;
                day = lc.getLunarDate(year, month - 1, temp + i, false);
                dayNumber[k] = new LunarDate(year, month - 1, temp + i);
                dayNumber[k].setShowTitle(temp + i + "." + day);

                Log.d("DAY1", temp + i + "." + day);
            } else if (i < daysOfMonth + dayOfWeek) {  //本月
                String date = String.valueOf(i - dayOfWeek + 1);  //得到的日期
                day = lc.getLunarDate(year, month, i - dayOfWeek + 1, false);
                dayNumber[k] = new LunarDate(year, month, i - dayOfWeek + 1);

                dayNumber[k].setShowTitle(i - dayOfWeek + 1 + "." + day);
                Log.d("DAY2", (i - dayOfWeek + 1) + "." + day);
            } else {   //下一个月
                day = lc.getLunarDate(year, month + 1, j, false);
                dayNumber[k] = new LunarDate(year, month + 1, j);

                dayNumber[k].setShowTitle(j + "." + day);
                j++;
                Log.d("DAY3", j + "." + day);
            }
            k++;
        }

    }

    //    获得一周起始日期和结束日期
    public String getweekOneWeeks(int year, int month, int week) {

        //  week 表示这个月的第几周
        // i 表示这周第几天
        int k = 0;
        // week is zero-based: row week covers cells week*7 to week*7+6, and cell i shows day i -
        // dayOfWeek + 1.
        int start = week * 7;
        String date = null;
        String dateStart = null;

        for (int i = start; i < start + 7; i++) {
            // Cells after the month's last day are skipped, so date keeps the last in-month day.
            // Take dayOfWeek 3 and 30 days: week 0 spans days -2 to 4 and yields 01 to 04, and
            // week 4 spans days 26 to 30 and yields 26 to 30.
            if (i < daysOfMonth + dayOfWeek) {
                date = String.valueOf(i - dayOfWeek + 1);  //得到的日期


                if (dateStart == null) {
                    // A day of zero or below, from a previous-month cell, becomes "01". Days below 10 are
                    // zero-padded.
                    if (Integer.parseInt(date) <= 0) {
                        dateStart = "01";
                    } else if (Integer.parseInt(date) < 10) {
                        date = "0" + date;
                        dateStart = date;
                    } else {
                        dateStart = date;
                    }

                } else {
                    // Later days are also padded to two digits, so the end label matches the
                    // start.
                    if (Integer.parseInt(date) < 10) {
                        date = "0" + date;
                    }
                }
            }

            k++;

        }
        // The month is not padded, so month 6 with days 01 to 04 gives "6.01-6.04".
        return month + "." + dateStart + "-" + month + "." + date;
    }

    /**
     * 初始化
     */
    private void init() {
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        curDate = new Date();
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
    }

    public String getYearAndmonth() {
        // The calendar is reset to curDate because getNumOfWeeks and the click methods may have
        // moved it. MONTH is zero-based, hence the +1, and the month is not padded.
        calendar.setTime(curDate);
        int year = calendar.get(Calendar.YEAR); //获取当前年份
        int month = calendar.get(Calendar.MONTH) + 1;//获取当前月份
        return year + "-" + month;
    }

    public String getYear() {
        calendar.setTime(curDate);
        int year = calendar.get(Calendar.YEAR); //获取当前年份
        return "" + year;
    }

    /**
     * 点击左边键
     */
    public String clickLeftMonth() {
        // Calendar.add keeps the day when it fits and clamps it otherwise. From day 31, one month
        // back into a 30-day month lands on day 30. invalidate then asks for a redraw.
        calendar.setTime(curDate);
        calendar.add(Calendar.MONTH, -1);
        curDate = calendar.getTime();
        invalidate();
        return getYearAndmonth();
    }

    /**
     * 点击左边键
     */
    public String clickLeftYear() {
        calendar.setTime(curDate);
        // Going back one year from February 29 lands on February 28.
        calendar.add(Calendar.YEAR, -1);
        curDate = calendar.getTime();
        invalidate();
        return getYear();
    }

    /**
     * 点击右边键
     */
    public String clickRightMonth() {
        calendar.setTime(curDate);
        // Works like clickLeftMonth in the other direction, with the same clamping of the day.
        calendar.add(Calendar.MONTH, +1);
        curDate = calendar.getTime();
        invalidate();
        return getYearAndmonth();
    }

    /**
     * 点击右边键
     */
    public String clickRightYear() {
        calendar.setTime(curDate);
        calendar.add(Calendar.YEAR, +1);
        curDate = calendar.getTime();
        invalidate();
        return getYear();
    }

    public void setCalendarData(Date date) {
        // curDate, which the getters and click methods read, moves with the calendar.
        curDate = date;
        calendar.setTime(date);
        // Asks for a redraw with the new date.
        invalidate();
    }
}

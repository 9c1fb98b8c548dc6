/*
 * Keeps a current date and a Calendar positioned on it. It formats that date as several year,
 * month and day strings, and moves it by a day, month or year for calendar navigation. The getters
 * and click methods reload calendar from curDate before use, so curDate is what they act on and
 * calendar is scratch state. getNumOfWeeks measures a month's week rows. getCalendarOneWeek fills
 * month metrics from SpecialCalendar and then formats the date range of one grid row. The week
 * helpers read those metric fields, so getCalendarOneWeek has to run first.
 */
package com.drasaren.rqz.Helper;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

/**
 * 控制日历的工具类
 */

public class CalendarQuickUtil
{
    // 闰平年
    private boolean isLeapyear = false;
    // 农历日历
    private LunarCalendar lc = null;
    // 某月的第一天是星期几
    private int dayOfWeek = 0;
    // 某月的总天数
    private int daysOfMonth = 0;
    // 特殊与计算日历
    private SpecialCalendar sc = null;
    // 获取日历
    private Calendar calendar;
    // 上个月天数
    private int lastDaysOfMonth = 0;
    // 一月的日期列表
    private LunarDate[] dayNumber = new LunarDate[42];
    /**
     * Date every getter formats and every click method shifts; it starts as now or as the
     * constructor argument.
     */
    private Date curDate;

    public CalendarQuickUtil()
    {
        init();
    }

    /**
     * A null date fails in Calendar.setTime, which reads the date's time.
     */
    public CalendarQuickUtil(Date date)
    {
        init(date);
    }

    /**
     * Creates fresh helper objects and a default-locale Calendar on the given date, dropping any
     * earlier navigation.
     */
    public void init(Date data)
    {
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        curDate = data;
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
    }

    /**
     * Replaces curDate with the argument, moves a Monday-first calendar to that month's last day
     * and returns that day's WEEK_OF_MONTH. The result also depends on the default locale's
     * minimal days in the first week. Later getters and clicks work on the new date.
     */
    public int getNumOfWeeks(Date date)
    {
        curDate = date;
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(getLastDaysOfCurrenday(calendar));
        int week = calendar.get(Calendar.WEEK_OF_MONTH);
        return week;
    }

    /**
     * Reads the year and the 1-based month, then delegates, which moves the passed calendar
     * itself.
     */
    private Date getLastDaysOfCurrenday(Calendar mycalendar)
    {
        String currentYear = String.valueOf(mycalendar.get(Calendar.YEAR));
        String currentMonth = String.valueOf(mycalendar.get(Calendar.MONTH) + 1);
        Date lastDay = getLastDaysOfMonth(mycalendar, Integer.parseInt(currentYear),
                Integer.parseInt(currentMonth));
        return lastDay;
    }

    /**
     * Goes to day 1, forward one month, then back one day: month 2 of a leap year runs February 1,
     * March 1, February 29. The time of day is kept.
     */
    private Date getLastDaysOfMonth(Calendar c, int year, int month)
    {
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date data = c.getTime();
        return data;
    }

    /**
     * Stores leap-year status, day counts and the first weekday in the fields that getweekOneWeeks
     * and getweekOneWeek read, so it has to run before them; week is a 0-based grid row.
     */
    public String getCalendarOneWeek(int year, int month, int week)
    {
        isLeapyear = sc.isLeapYear(year); // 是否为闰年
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month); // 某月的总天数
        dayOfWeek = sc.getWeekdayOfMonth(year, month); // 某月第一天为星期几
        lastDaysOfMonth = sc.getDaysOfMonth(isLeapyear, month - 1); // 上一个月的总天数
        return getweekOneWeeks(year, month, week);
    }

    /**
     * Fills dayNumber[0..6] with a LunarDate for each cell of grid row week. The first dayOfWeek
     * cells of the grid belong to the previous month, and cells after the month's last day belong
     * to the next month.
     */
    private void getweekOneWeek(int year, int month, int week)
    {
        int j = 1;
        int y = week * 7;
        for (int i = (y), k = 0; i < (y + 7); i++, k++)
        { // 得到每天的日期,组成每个星期的表,+7填充满一周
            String lunarDay = null; // 农历
            if (i < dayOfWeek)
            { // 前一个月部分，补充完满星期
                // With lastDaysOfMonth 31 and dayOfWeek 3, temp is 29, so cells 0, 1 and 2 show
                // 29, 30 and 31.
                int temp = lastDaysOfMonth - dayOfWeek + 1;// dayOfWeek是上月多余几天，lastDaysOfMonth减掉多余的几天就是多少
                lunarDay = lc.getLunarDate(year, month - 1, temp + i, false);
                dayNumber[k] = new LunarDate(year, month - 1, temp + i);
                dayNumber[k].setShowTitle((temp + i) + "." + lunarDay);
                Log.d("DAY1", (temp + i) + "." + lunarDay);
            }
            else if (i < daysOfMonth + dayOfWeek)
            { // 本月部分
                String day = String.valueOf(i - dayOfWeek + 1);
                lunarDay = lc.getLunarDate(year, month, i - dayOfWeek + 1,
                        false);
                dayNumber[k] = new LunarDate(year, month, i - dayOfWeek + 1);
                dayNumber[k].setShowTitle((i - dayOfWeek + 1) + "." + lunarDay);
                Log.d("DAY2", (i - dayOfWeek + 1) + "." + lunarDay);
            }
            else
            { // 下一个月
                // j numbers the trailing next-month days from 1 within this call.
                lunarDay = lc.getLunarDate(year, month + 1, j, false);
                dayNumber[k] = new LunarDate(year, month + 1, j);
                dayNumber[k].setShowTitle(j + "." + lunarDay);
                j++;
                Log.d("DAY3", j + "." + lunarDay);
            }
        }
    }

    /**
     * Joins the first and last in-month days of row week as month.first-month.last. With dayOfWeek
     * 3, daysOfMonth 30 and month 6, week 0 gives 6.01-6.04. Week 4 gives 6.26-6.30, because cells
     * 33 and 34 lie past the month and are skipped.
     */
    public String getweekOneWeeks(int year, int month, int week)
    {
        int x = week * 7;
        String day = null;
        String str = null;
        for (int i = x, k = 0; i < (x + 7); i++, k++)
        { // 得到每天的日期,组成每个星期的表格
            if (i < daysOfMonth + dayOfWeek)
            { // 本月
                day = String.valueOf((i - dayOfWeek + 1));
                if (str == null)
                {
                    // 小于10
                    if (Integer.parseInt(day) < 1)
                    {
                        str = "01";
                    }
                    else if (Integer.parseInt(day) < 10)
                    {
                        day = "0" + day;
                        str = day;
                    }
                    else
                    {
                        str = day;
                    }
                }
                else
                {
                    if (Integer.parseInt(day) < 10)
                    {
                        day = "0" + day;
                    }
                }
            }
        }
        String res = month + "." + str + "-" + month + "." + day;
        return res;
    }

    // 初始化
    private void init()
    {
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        curDate = new Date();
        calendar = Calendar.getInstance();
        calendar.setTime(curDate);
    }

    /**
     * Each getter reloads calendar from curDate because getNumOfWeeks leaves it on another day.
     * Returns year-month with the month unpadded.
     */
    public String getYearAndmonth()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        return y + "-" + m;
    }

    public String getYearZhongWen()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        return y + "年";
    }

    public String getYearAndmonthZhongWen()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        return y + "年" + m + "月";
    }

    public String getMonthAndDayZhongWen()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        return m + "月" + d + "日";
    }

    /**
     * Year, two-digit month and two-digit day with no separators; month 3, day 7 append 0307 to
     * the year.
     */
    public String getMonthAndDayStr()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        String mss = y + "";

        if (m < 10)
        {
            mss += "0" + m;
        }
        else
        {
            mss += m + "";
        }

        if (d < 10)
        {
            mss += "0" + d;
        }
        else
        {
            mss += d + "";
        }

        return mss;
    }

    public String getYearStr()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        return y + "";
    }

    public String getYearAndMonthStr()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        String mss = y + "";

        if (m < 10)
        {
            mss += "0" + m;
        }
        else
        {
            mss += m + "";
        }
        return mss;
    }

    public String getYear()
    {
        calendar.setTime(curDate);
        int y = calendar.get(Calendar.YEAR);
        return y + "";
    }

    /**
     * Steps back one day across month and year ends and reports the new year-month.
     */
    public String clickLeftDay()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.DATE, -1);
        curDate = calendar.getTime();
        return getYearAndmonth();
    }

    /**
     * Calendar.add clamps the day to the target month's length, so March 31 becomes the last day
     * of February, and curDate keeps that clamped day.
     */
    public String clickLeftMonth()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.MONTH, -1);
        curDate = calendar.getTime();
        return getYearAndmonth();
    }

    /**
     * February 29 moves to February 28; only the year is returned.
     */
    public String clickLeftYear()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.YEAR, -1);
        curDate = calendar.getTime();
        return getYear();
    }

    public String clickRightDay()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.DATE, 1);
        curDate = calendar.getTime();
        return getYearAndmonth();
    }

    public String clickRightMonth()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.MONTH, 1);
        curDate = calendar.getTime();
        return getYearAndmonth();
    }

    public String clickRightYear()
    {
        calendar.setTime(curDate);
        calendar.add(Calendar.YEAR, 1);
        curDate = calendar.getTime();
        return getYear();
    }

    /**
     * Moves curDate, which the getters and clicks read, and calendar with it.
     */
    public void setCalendarData(Date date)
    {
        curDate = date;
        calendar.setTime(date);
    }
}

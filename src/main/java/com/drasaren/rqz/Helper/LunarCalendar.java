/*
 * Converts a Gregorian day to the Chinese lunar date by counting whole days since a fixed lunar
 * new year. getLunarDate first subtracts whole lunar years, then walks the months of the year it
 * lands in, with the leap month following its regular namesake. It formats the remainder as
 * Chinese month and day text. All year and month lengths come from the bit table, read by
 * monthDays, leapDays and yearDays.
 */
package com.drasaren.rqz.Helper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The Chinese lunar date of a Gregorian day, for lunar years 1900 to 2100.
 */
public class LunarCalendar {

    /**
     * One entry per lunar year from 1900: bits 15..4 are months 1..12 (set = 30 days, clear = 29),
     * bits 3..0 the leap month (0 = none), bit 16 set when the leap month has 30 days. Computed
     * from the astronomical Chinese calendar (China time).
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /**
     * Indexed by lunar month minus one; 十一 and 十二 are named 冬 and 腊.
     */
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** Lunar 1900-01-01 fell on 1900-01-31. */
    private static final long BASE_DAY = utcDay(1900, 1, 31);

    /**
     * Lunar date of the Gregorian day year-month-day (month 1-based; 0 and 13 roll over into the
     * neighbouring years). full = true gives month and day, e.g. "冬月十七"; false gives the text of
     * a calendar cell: the month name on the first day of a lunar month ("正月", "闰四月"), else
     * the day ("十七"). Days outside 1900-01-31 .. 2100 give "".
     */
    public String getLunarDate(int year, int month, int day, boolean full) {
        // Both days are UTC day numbers, so the difference is a whole count of days. A day before
        // the base day gives a negative offset and "".
        int offset = (int) (utcDay(year, month, day) - BASE_DAY);
        if (offset < 0) {
            return "";
        }
        int index = 0;
        // Removes whole lunar years; index ends at the year containing the day, and offset at the
        // day within that year.
        while (index < LUNAR_INFO.length && offset >= yearDays(index)) {
            offset -= yearDays(index);
            index++;
        }
        // The offset is beyond the last table year.
        if (index >= LUNAR_INFO.length) {
            return "";
        }
        int leap = LUNAR_INFO[index] & 0xf;
        int lunarMonth = 1;
        boolean isLeap = false;
        while (true) {
            int days = monthDays(index, lunarMonth);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After the regular month that has the same number as the leap month, the leap month
            // is tried before moving on. If the day falls there, isLeap stays true and the name
            // gets 闰.
            if (leap == lunarMonth && !isLeap) {
                isLeap = true;
                days = leapDays(index);
                if (offset < days) {
                    break;
                }
                offset -= days;
            }
            // The loop always ends within the year, since the year loop left offset below
            // yearDays(index).
            isLeap = false;
            lunarMonth++;
        }
        // Offset is 0-based within the month, so 0 is 初一.
        int lunarDay = offset + 1;
        String monthText = (isLeap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
        if (full) {
            return monthText + dayText(lunarDay);
        }
        // Calendar cells show the month name instead of 初一.
        return lunarDay == 1 ? monthText : dayText(lunarDay);
    }

    private static String dayText(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿"};
        // Tens prefix plus unit digit: 1 → 初一, 17 → 十七, 23 → 廿三. The round days 10, 20 and 30 are
        // handled above, because day % 10 - 1 would be -1 for them.
        return tens[day / 10] + DIGITS[day % 10 - 1];
    }

    private static int monthDays(int index, int month) {
        // Month 1 tests bit 15 (0x8000) and month 12 tests bit 4 (0x10).
        return (LUNAR_INFO[index] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int leapDays(int index) {
        if ((LUNAR_INFO[index] & 0xf) == 0) {
            return 0;
        }
        // Bit 16 counts only when the low four bits name a leap month.
        return (LUNAR_INFO[index] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int index) {
        int sum = 0;
        for (int month = 1; month <= 12; month++) {
            sum += monthDays(index, month);
        }
        // Twelve regular months plus the leap month, which is 0 days in a year without one.
        return sum + leapDays(index);
    }

    private static long utcDay(int year, int month, int day) {
        // UTC has no daylight-saving shifts, so every day is exactly 86400000 ms. clear() zeroes
        // the time fields, so the division lands on midnight. The lenient calendar turns month 0
        // into December of the year before.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / 86400000L;
    }
}

package com.drasaren.rqz.Helper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LunarCalendarTest {

    @Test
    public void lunarDateOfKnownDays() {
        LunarCalendar lunar = new LunarCalendar();
        // Spring Festival 2024; a calendar cell shows the month's name on its first day.
        assertEquals("正月初一", lunar.getLunarDate(2024, 2, 10, true));
        assertEquals("正月", lunar.getLunarDate(2024, 2, 10, false));
        // 2023 had a leap second month.
        assertEquals("闰二月初一", lunar.getLunarDate(2023, 3, 22, true));
        // The calendar utils ask for month 13 at the year's end: January 1st of the next year.
        assertEquals("冬月二十", lunar.getLunarDate(2023, 13, 1, true));
    }
}

package com.drasaren.rqz.Helper;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Gregorian month arithmetic for the calendar utils. Months are 1-based; the utils also ask for
 * month 0 (December of the year before) and month 13 (January of the year after).
 */
public class SpecialCalendar {

    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Days in the month; leap only matters for February.
     */
    public int getDaysOfMonth(boolean leap, int month) {
        switch (month) {
            case 2:
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // 1, 3, 5, 7, 8, 10, 12, and the roll-overs 0 (December) and 13 (January)
                return 31;
        }
    }

    /**
     * Weekday of the first day of the month, counted from Monday: Monday 0 ... Sunday 6. This is
     * the number of cells before the 1st in a Monday-first week row, as the utils count weeks.
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = new GregorianCalendar(year, month - 1, 1);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}

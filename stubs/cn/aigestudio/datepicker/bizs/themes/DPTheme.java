// Stand-in for DatePicker's cn.aigestudio.datepicker.bizs.themes.DPTheme (no registry serves it):
// the calendar's colours. The stand-in knows no festivals or holidays, so colorF (festival text)
// and colorHoliday are asked for but never drawn.
package cn.aigestudio.datepicker.bizs.themes;

public abstract class DPTheme {
    /** Background. */
    public abstract int colorBG();

    /** The circle behind the picked day. */
    public abstract int colorBGCircle();

    /** The title bar's background. */
    public abstract int colorTitleBG();

    /** The title's text. */
    public abstract int colorTitle();

    /** The circle behind today. */
    public abstract int colorToday();

    /** The days' numbers. */
    public abstract int colorG();

    public abstract int colorF();

    /** Saturdays' and Sundays' numbers and week-day names. */
    public abstract int colorWeekend();

    public abstract int colorHoliday();
}

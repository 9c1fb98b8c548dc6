// Stand-in for TimePickerDialog's com.jzxiang.pickerview.data.Type (no registry serves it): what
// the dialog lets the user pick; the app picks hours and minutes.
package com.jzxiang.pickerview.data;

public enum Type {
    HOURS_MINS
}

package com.jzxiang.pickerview.data;

/**
 * Replacement of com.jzxiang.pickerview's Type (not served by a registry): only the values this
 * app uses. Which wheels TimePickerDialog shows.
 */
public enum Type {
    /** year, month, day, hour, minute */
    ALL,
    YEAR_MONTH,
    YEAR_MONTH_DAY,
    YEAR_MONTH_DAY_HOURS
}

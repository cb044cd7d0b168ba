package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * Replacement of com.jzxiang.pickerview's OnDateSetListener (not served by a registry).
 */
public interface OnDateSetListener {

    /**
     * The user confirmed a time; millseconds is the picked time (wheels not shown are 0, day 1).
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

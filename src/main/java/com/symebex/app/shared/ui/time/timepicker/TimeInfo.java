package com.symebex.app.shared.ui.time.timepicker;

/**
 * A picked time of day: hourOfDay 0-23 and minute 0-59.
 */
public class TimeInfo {
    public int hourOfDay, minute;

    public TimeInfo() {
    }

    public TimeInfo(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }
}

/*
 * Pairs a picked date and time and renders them as date-then-time strings, one of them shifted by
 * the device's time zone offset. Both fields must be set before any formatter runs, and seconds
 * are always written as zero.
 */
package com.symebex.app.shared.ui.time.datetimepicker;

import com.symebex.app.shared.ui.time.datepicker.DateInfo;
import com.symebex.app.shared.ui.time.timepicker.TimeInfo;
import com.symebex.app.shared.util.DateUtilLegacy;

import java.util.Calendar;

public class DateTimeInfo
{
    public TimeInfo timeInfo;
    public DateInfo dateInfo;
    
    public String dateHmsAmPm()
    {
        String time = DateUtilLegacy.hmsAmPm(timeInfo.hourOfDay, timeInfo.minute, 0);
        // dateInfo.month is the 1-based month.
        String date = DateUtilLegacy.ymd(dateInfo.year, dateInfo.month, dateInfo.day);
        return date + " " + time;
    }
    
    public String formatted()
    {
        String time = DateUtilLegacy.hms(timeInfo.hourOfDay, timeInfo.minute, 0);
        String date = DateUtilLegacy.ymd(dateInfo.year, dateInfo.month, dateInfo.day);
        return date + " " + time;
    }
    
    /**
     * Only the time of day is shifted. The date text still comes from dateInfo unchanged, so a
     * shift past midnight does not change the day.
     */
    public String formattedUtc()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timeInfo.hourOfDay);
        calendar.set(Calendar.MINUTE, timeInfo.minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        
        int offset = DateUtilLegacy.timeZoneOffset();
        
        // Local time minus the offset: if the offset is two hours in milliseconds, 14:30 becomes
        // 12:30.
        calendar.setTimeInMillis(calendar.getTimeInMillis() - offset);
        
        String time = DateUtilLegacy.hms(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), 0);
        String date = DateUtilLegacy.ymd(dateInfo.year, dateInfo.month, dateInfo.day);
        return date + " " + time;
    }
}

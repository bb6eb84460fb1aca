/*
 * Holds one picked calendar date with its month both 1-based and 0-based, plus a matching Date,
 * and can turn the fields back into epoch milliseconds.
 */
package com.symebex.app.shared.ui.time.datepicker;

import java.util.Calendar;
import java.util.Date;

public class DateInfo
{
    public int year, month, monthZeroIndexed, day;
    public Date date;
    
    public DateInfo(int year, int month, int monthZero, int day, Date date)
    {
        this.year = year;
        this.month = month;
        this.monthZeroIndexed = monthZero;
        this.day = day;
        this.date = date;
    }
    
    public long millis()
    {
        // Starts from now, so hour, minute and second keep the current clock time and only the
        // year, month and day are replaced.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthZeroIndexed);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTime().getTime();
    }
}

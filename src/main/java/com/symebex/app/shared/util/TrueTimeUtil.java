/*
 * Reads the current time from the device clock through Date and Calendar in the default time zone.
 * nowDateWithoutTime and getNow truncate to local midnight by zeroing the hour, minute, second and
 * millisecond fields. currentDay gives the day of the month.
 */
package com.symebex.app.shared.util;

import java.util.Calendar;
import java.util.Date;

public class TrueTimeUtil{

    public static Date nowDate(){
        return new Date();
    }

    public static Date nowDateWithoutTime(){
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTime();
    }

    public static long getNow(long timeMillis){
        Calendar nowCal = Calendar.getInstance();
        // Zero or a negative value means the current time is used. A timestamp at 15:30:10 local
        // time returns the millis for 00:00:00 on that same local day.
        if(timeMillis > 0){
            nowCal.setTimeInMillis(timeMillis);
        }

        nowCal.set(Calendar.MILLISECOND, 0);
        nowCal.set(Calendar.MINUTE, 0);
        nowCal.set(Calendar.HOUR_OF_DAY, 0);
        nowCal.set(Calendar.SECOND, 0);

        return nowCal.getTimeInMillis();
    }

    public static int currentDay(){
        // Day of the month counts from 1.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

}

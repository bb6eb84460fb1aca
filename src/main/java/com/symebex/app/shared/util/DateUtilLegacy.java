/*
 * Older Calendar and SimpleDateFormat helpers that read DATE_FORMAT or DATE_FORMAT_24 text as a
 * UTC wall time and show it in the device zone. toDate parses in the default zone, and calendar
 * and calendar24 then add timeZoneOffset. With a +02:00 zone, 10:00:00 in the input therefore
 * becomes a Calendar showing 12:00:00. The display helpers (dayName, amPm, timeInAmPm, toDateDmy)
 * format that shifted Calendar with string resources read through HitchhikerApp.context, and toUtc
 * goes the other way by subtracting the same offset. The offset is the one in force now, so text
 * on the far side of a daylight-saving change is shifted by the current offset.
 */
package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.constant.C;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtilLegacy implements C {

    /**
     * hh is the 1 to 12 hour field, so 13:00 is written as 01. The trailing Z is a quoted literal,
     * not a parsed offset.
     */
    public static final String UTC_FORMAT = "yyyy-MM-dd'T'hh:mm:ss.SSS'Z'";
    /**
     * A 12-hour field with no marker, which is why the am/pm helpers append a resource string
     * after it.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd hh:mm:ss";
    public static final String DATE_FORMAT_24 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_D_M_Y = "dd-MM-yyyy";
    public static final String DATE_FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String DATE_FORMAT_REVERSED = "hh:mm:ss yyyy-MM-dd";
    public static final String HH_MM_AAA = "hh:mm aaa";

    public static final String EEE_D_MMM = "EEE, d MMM";


    /**
     * The local hour (0 to 23) after the UTC shift, without padding: 7, not 07.
     */
    public static String hourOFDayString(String hour) {
        return String.valueOf(hourOfDay(hour));
    }

    /**
     * Pads each value below 10 to two digits; values are not range-checked, so 25 stays 25.
     */
    public static String hms(int hourOfDay, int minutes, int seconds) {
        timeZoneOffset();

        return new StringBuilderUtil()
                .append(hourOfDay < 10 ? "0" + hourOfDay : hourOfDay).colon()
                .append(minutes < 10 ? "0" + minutes : minutes).colon()
                .append(seconds < 10 ? "0" + seconds : seconds).toString();
    }

    /**
     * The month is written exactly as given, with no adjustment for 0-based Calendar months.
     */
    public static String ymd(int year, int month, int dayOfMonth) {
        return new StringBuilderUtil()
                .append(year).dash()
                .append(month < 10 ? "0" + month : month).dash()
                .append(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth)
                .toString();
    }

    /**
     * @return a string formatted like: (02:50:00 am) (07:50:00 pm)
     */
    public static String hmsAmPm(int hourOfDay, int minutes, int seconds) {
        // Hours 0 to 11 map to the am resource, and 12 to 23 to pm.
        int amPm = R.string.am;
        if (hourOfDay < 12)
            amPm = R.string.am;
        else {
            amPm = R.string.pm;
        }

        // Only hours above 12 are reduced. 19:05:00 becomes 07:05:00 pm, 12 stays 12, and 0 prints
        // as 00.
        if (hourOfDay > 12)
            hourOfDay -= 12;
        return new StringBuilderUtil()
                .append(hourOfDay < 10 ? "0" + hourOfDay : hourOfDay).colon()
                .append(minutes < 10 ? "0" + minutes : minutes).colon()
                .append(seconds < 10 ? "0" + seconds : seconds).space()
                .appendRes(amPm)
                .toString();
    }


    /**
     * Subtracts the current offset and formats in 24-hour form with the US locale. With +02:00, a
     * local 12:00 prints as 10:00:00. Any failure is logged through CrashlyticsUtil and returns an
     * empty string.
     */
    public static String formatUtc(Calendar calendar) {
        try {
            return new SimpleDateFormat(DateUtilLegacy.DATE_FORMAT_24, Locale.US).format(toUtc(calendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            return "";
        }
    }

    /**
     * Maps the Calendar weekday to a string resource and resolves it with the application context.
     * The label therefore follows the app's resources, not the Calendar's locale.
     */
    public static String dayName(Calendar calendar) {
        int day = 0;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                day = R.string.mon;
                break;
            case Calendar.TUESDAY:
                day = R.string.tue;
                break;
            case Calendar.WEDNESDAY:
                day = R.string.wednesday;
                break;

            case Calendar.THURSDAY:
                day = R.string.thu;
                break;
            case Calendar.FRIDAY:
                day = R.string.fri;
                break;
            case Calendar.SATURDAY:
                day = R.string.sat;
                break;
            case Calendar.SUNDAY:
                day = R.string.sun;
                break;
        }
        return HitchhikerApp.context.getString(day);
    }

    /**
     * The text is read as UTC, so the weekday is that of the shifted local time; 23:00 UTC can
     * fall on the next day in a positive-offset zone.
     */
    public static String dayName(String tmstmp) {
        return dayName(calendar(tmstmp));
    }


    /**
     * If the text fails to parse, toDate24 returns null and Calendar.setTime throws
     * NullPointerException.
     */
    public static Calendar calendar24(String time) {
        Calendar calendar = Calendar.getInstance();
        final Date utcDate = toDate24(time);
        calendar.setTime(utcDate);
        final long offset = timeZoneOffset();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + offset);
        return calendar;
    }

    /**
     * Same shift as calendar24, but the input is parsed with the 12-hour DATE_FORMAT.
     */
    public static Calendar calendar(String time) {
        Calendar calendar = Calendar.getInstance();
        final Date utcDate = toDate(time);
        calendar.setTime(utcDate);
        final long offset = timeZoneOffset();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + offset);
        return calendar;
    }

    /**
     * Expects the date and time separated by a single space, and takes the digits before the first
     * colon: yyyy-MM-dd 11:20:00 gives 11. No zone shift is applied, and a missing part throws an
     * index or number format exception.
     */
    public static int extractHourFromString(String stringTime) {
        return Integer.valueOf(stringTime.split(" ")[1].split(":")[0]);
    }


    public static int hourOfDay(String pickUpTime) {
        return calendar(pickUpTime).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Epoch milliseconds of the shifted Calendar, which is the parsed instant plus the current
     * offset.
     */
    public static long timeInMillis(String time) {
        return calendar(time).getTimeInMillis();
    }


    public static Date toDate24(String string) {
        return toDate(string, DATE_FORMAT_24);
    }

    public static Date toDate(String string) {
        return toDate(string, DATE_FORMAT);
    }

    /**
     * Parses in the default zone with the US locale, and ignores any text after the pattern. Any
     * failure prints the stack trace and returns null.
     */
    public static Date toDate(String string, String format) {
        Date  date = null;
        try {
            date = new SimpleDateFormat(format, Locale.US).parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String toDateDmyAr(String string) {
        return toDateDmy(string);
    }

    /**
     * @return the string resource for AM or PM
     */
    public static int amPm(Calendar calendar) {
        // Reads the marker from the Calendar's own fields, that is, in the Calendar's zone.
        int am_pm = calendar.get(Calendar.AM_PM);
        if (am_pm == Calendar.AM) {
            return R.string.am;
        } else if (am_pm == Calendar.PM) {
            return R.string.pm;
        }
        return R.string.am;
    }


    public static String amPm(String date) {
        // Works on the raw hour text: it adds the whole-hour offset and wraps the result into 0 to
        // 23. With +03:00, hour 22 becomes 25 and wraps to 1 (am); with -05:00, hour 2 becomes -3
        // and wraps to 21 (pm).
        int i = extractHourFromString(date) + timeZoneOffsetHour();
        if (i < 0) {
            i += 24;
        } else if (i <= 23) {
        } else {
            i -= 24;
        }
        int am_pm;
        if (i < 12) {
            am_pm = Calendar.AM;
        } else {
            am_pm = Calendar.PM;
        }
        int resource = 0;
        switch (am_pm) {
            case Calendar.AM:
                resource = R.string.am;
                break;
            case Calendar.PM:
                resource = R.string.pm;
                break;
        }
        return HitchhikerApp.context.getString(resource);
    }

    public static int timeZoneOffsetHour() {
        // Integer division drops partial hours: +05:30 (19,800,000 ms) gives 5, and -03:30 gives
        // -3.
        return timeZoneOffset() / 60 / 60 / 1000;
    }

    /**
     * The inverse of the shift in calendar(). With +02:00, a Date showing 12:00 local becomes one
     * showing 10:00.
     */
    public static Date toUtc(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        final long offset = timeZoneOffset();
        calendar.setTimeInMillis(calendar.getTimeInMillis() - offset);
        return calendar.getTime();
    }

    /**
     * getOffset(long) gets the current instant, so this is the default zone's offset now,
     * daylight saving included, in milliseconds.
     */
    public static int timeZoneOffset() {
        final int delay = TimeZone.getDefault().
                getOffset(System.currentTimeMillis());
        return delay;
    }

    /**
     * Formats in the default zone, so the day comes from the local wall time. Returns null if
     * formatting throws.
     */
    public static String toDateDmy(Calendar calendar) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_D_M_Y, Locale.US);
            sdf.setTimeZone(Calendar.getInstance().getTimeZone());
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toDateDmy(String dateStringCalendarFormatOfDateTime) {
        return toDateDmy(calendar(dateStringCalendarFormatOfDateTime));
    }

    //returned like 2018-05-08 11:20:00 am ; notice the space
    private static String timeInAmPm(Calendar calendar) {
        // hh limits the hour to 1 to 12, so the marker taken from the same Calendar is what
        // separates 01:00 am from 01:00 pm.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime()) + " " + HitchhikerApp.context.getString(amPm(calendar));

    }

    /**
     * The text is read as 24-hour and shifted by the zone offset; that time is formatted through
     * the 12-hour pattern and the marker comes from it too. Returns null on failure.
     */
    public static String toDateTimeAmPm(String string) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            Date date = sdf.parse(string);
            Calendar calendar = calendar24(string);
            return sdf.format(calendar.getTime()) + " " + HitchhikerApp.context.getString(amPm(calendar));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Variant for 24-hour input text; the output uses the 12-hour pattern.
     */
    public static String timeInAmPm24(String timestamp) {
        Calendar calendar = DateUtilLegacy.calendar24(timestamp);
        return timeInAmPm(calendar);
    }

    /**
     * Variant for 12-hour DATE_FORMAT input.
     */
    public static String timeInAmPm(String timestamp) {
        Calendar calendar = DateUtilLegacy.calendar(timestamp);
        return timeInAmPm(calendar);
    }


    private static String minutesString(Calendar calendar) {
        final int minute = calendar.get(Calendar.MINUTE);
        return String.valueOf(minute < 10 ? "0" + minute : minute);
    }


    /**
     * Time-only text in the default locale's style, but rendered in UTC rather than the device
     * zone.
     */
    public static String currentUtcTime() {
        DateFormat dateFormat = DateFormat.getTimeInstance();
        dateFormat.setTimeZone(utcTimeZone());
        return dateFormat.format(new Date());
    }

    public static long epochTime() {
        return System.currentTimeMillis();

    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }


    /**
     * Joins the weekday, dd-MM-yyyy and 12-hour time with " / ", all taken from the same Calendar
     * with no further shift.
     */
    public static String dayDateAmPm(Calendar calendar) {
        return dayName(calendar) + " / " + toDateDmy(calendar) + " / " + timeInAmPm(calendar);
    }

    /**
     * Keeps the date of timeInMillis in the default zone and replaces the time of day; hourOfDay
     * is 24-hour, so 15 means 3 pm. Calendar is lenient, so minute 75 rolls over into the next
     * hour.
     */
    public static Calendar toCalendarWithNoSecondOrMilli(long timeInMillis, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        return calendar;
    }

    /**
     * Current device-zone time in the 12-hour DATE_FORMAT, with no marker.
     */
    public static String currentTime() {
        return new SimpleDateFormat(
                DATE_FORMAT ,
                Locale.US
        ).format(
                new Date()
        );
    }

    public static String format(Date date,String format) {
        // Passes epoch milliseconds as a Long, which DateFormat.format accepts as a Number.
        return new SimpleDateFormat(format, Locale.US).format(date.getTime());
    }

}

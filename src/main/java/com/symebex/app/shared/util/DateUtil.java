/*
 * Static date and time helpers that combine the threetenbp java.time backport with
 * java.text.SimpleDateFormat and Calendar. The threeten methods parse ISO instant or zoned text,
 * compare it with the current moment and measure durations. The SimpleDateFormat methods reformat
 * pattern-based strings and epoch values for display. getNotificationIntervalTime ties both styles
 * together: it formats now as a GMT timestamp, reparses it and the notification time through
 * convertToDate, and picks a relative wording from the difference in seconds. The class has no
 * fields, and each SimpleDateFormat is created inside the call that uses it, so no method depends
 * on the order of calls.
 */
package com.symebex.app.shared.util;

import android.content.Context;

import com.symebex.app.R;
import com.symebex.app.utils.TypeTransformer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DateUtil {
    /**
     * Handles instants in UTC ISO-8601 form such as 2020-01-05T10:00:00Z. The formatter is an
     * immutable constant, so returning it on each call costs nothing.
     */
    private static DateTimeFormatter formatter() {
        return DateTimeFormatter.ISO_INSTANT;
    }

    /**
     * The current instant at offset zero, independent of the device zone. nowLocalDate and
     * nowZonedDateTime use the system default zone instead.
     */
    public static OffsetDateTime offsetDateTime() {
        return Instant.now().atOffset(ZoneOffset.UTC);
    }

    public static LocalDate nowLocalDate() {
        return LocalDate.now();
    }

    /**
     * withCurrentZone takes its target zone from this value, and isBeforeNow compares against it.
     */
    public static ZonedDateTime nowZonedDateTime() {
        return ZonedDateTime.now();
    }

    /**
     * Reads the text as a UTC instant and takes the date at offset zero, so the result can differ
     * from the device's local date near midnight. For example, 2020-01-05T23:30:00Z gives
     * 2020-01-05 even where the local date has already moved on.
     */
    public static LocalDate toLocalDate(String str) {
        return Instant.from(formatter().parse(str)).atOffset(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * Positive when dateTime2 is later. Comparing instants makes the two zones irrelevant:
     * 10:00+02:00 against 08:00Z gives zero.
     */
    public static Duration durationBetween(ZonedDateTime dateTime1, ZonedDateTime dateTime2) {
        return Duration.between(dateTime1.toInstant(), dateTime2.toInstant());
    }

    /**
     * ZonedDateTime.parse needs ISO text carrying an offset or zone, and text without one throws
     * DateTimeParseException. The same instant is then re-expressed in the device's default zone,
     * so the local fields change but the instant stays the same.
     */
    public static ZonedDateTime withCurrentZone(String str) {
        return ZonedDateTime.parse(str)
                .withZoneSameInstant(
                        ZoneId.from(nowZonedDateTime())
                )
                ;
    }

    /**
     * Same parse and UTC conversion as toLocalDate; the result is a LocalDate with no time part.
     */
    public static LocalDate toLocalDateTime(String str) {
        return Instant.from(formatter().parse(str)).atOffset(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * True only for days strictly before today in the default zone; today itself gives false.
     */
    public static boolean isBeforeNow(LocalDate localDate) {
        return localDate.isBefore(nowLocalDate());
    }

    /**
     * Compares instants, so the zone carried by the argument does not affect the result.
     */
    public static boolean isBeforeNow(ZonedDateTime zonedDateTime) {
        return zonedDateTime.isBefore(nowZonedDateTime());
    }

    /**
     * timestamp goes straight to setTimeInMillis, so it is taken as epoch milliseconds: 1000
     * formats as one second past the epoch. The output is rendered in the given timeZone, with
     * month and day names in the default locale.
     */
    public static String getDateTimeFromSeconds(long timestamp, String format, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return sdf.format(calendar.getTime());
    }

    /**
     * Same as getDateTimeFromSeconds, but for the moment of the call.
     */
    public static String getCurrentDate(String format, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    /**
     * Four-digit year of the current moment in the default zone.
     */
    public static String getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        return sdf.format(calendar.getTime());
    }

    /**
     * Rewrites yyyy-MM-dd as yyyy MMM dd, for example 2020-01-05 becomes 2020 Jan 05 in an English
     * locale. Parsing is lenient, so month 13 rolls into the next year instead of failing. On a
     * ParseException the input is returned unchanged.
     */
    public static String getDate_yyyyMMMdd(String date) {
        try {
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date parsed = originalFormat.parse(date);

            DateFormat targetFormat = new SimpleDateFormat("yyyy MMM dd");
            date = targetFormat.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns null when parsing fails, so callers must check the result. The default locale
     * applies to any names in the pattern.
     */
    public static Date getDateFromString(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Positive when firstDate is later. Division truncates toward zero: a 90-second gap gives 1,
     * and -90 seconds gives -1.
     */
    public static int getDatesDiffInMinutes(Date firstDate, Date secondDate) {
        long diff = firstDate.getTime() - secondDate.getTime();
        return (int) (diff / (1000 * 60));
    }

    /**
     * Parses GMT text with milliseconds, using the app language, then prints the full month name
     * in the default zone and locale. Near a month boundary the zone can change the result:
     * 2020-01-31T23:30:00.000 GMT reads as February in a +01:00 zone. A parse failure propagates
     * as ParseException.
     */
    public static String getMonth(String date, Context context) throws ParseException {
        String month = "";
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", new Locale(LocaleUtil.getLanguage(context)));
        input.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date parsedDate = input.parse(date);
        Calendar parsedCalendar = Calendar.getInstance();
        parsedCalendar.setTime(parsedDate);

        SimpleDateFormat displayFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        month = displayFormat.format(parsedCalendar.getTime());

        return month;
    }

    /**
     * parse(String) stops after the pattern, so a trailing Z or other extra text is ignored. Text
     * that fails to parse yields the moment of the call, because convertedDate starts as new
     * Date(), rather than null.
     */
    public static Date convertToDate(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date convertedDate = new Date();
        try {
            convertedDate = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Uses the same GMT input pattern as convertToDate. The weekday is printed in the default
     * zone, so a late-evening GMT time can name the next day in zones east of GMT.
     */
    public static String getDayName(String date, Context context) {
        Date requestDateDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", new Locale(LocaleUtil.getLanguage(context)));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            requestDateDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        return sdf.format(requestDateDate);
    }

    public static String getNotificationIntervalTime(Context context, String date) {
        // Round-trips the current time through the same GMT pattern that convertToDate reads, so
        // both sides of the subtraction are parsed the same way.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateString = simpleDateFormat.format(new Date());

        String retString = "";

        Date currentTime = DateUtil.convertToDate(dateString);
        Date notifyTime = DateUtil.convertToDate(date);
        // Seconds elapsed since the notification: positive for past times, zero or negative for
        // future ones.
        int diff = (int) ((currentTime.getTime() - notifyTime.getTime()) / 1000);

        // Each unit truncates the previous one. For example, 3,725 seconds gives minDiff 62,
        // hourDiff 1 and dayDiff 0, so the hour branch is taken.
        int minDiff = (int) (diff / 60.0);
        int hourDiff = (int) (minDiff / 60.0);
        int dayDiff = (int) (hourDiff / 24.0);

        // Future times and times in the same second all read as now.
        if (diff <= 0) {
            retString = context.getResources().getString(R.string.now);
        } else if (diff <= 59) {
            if (diff == 1) {
                retString = context.getResources().getString(R.string.one_second_ago);
            } else if (diff == 2) {
                retString = context.getResources().getString(R.string.two_second_ago);
            } else if (diff <= 10) {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(diff).concat(" ").
                            concat(context.getResources().getString(R.string.seconds)).concat(" ").
                            concat(context.getResources().getString(R.string.ago));
                } else {
                    retString = context.getResources().getString(R.string.since).
                            concat(" ").concat(String.valueOf(diff)).concat(" ").
                            concat(context.getResources().getString(R.string.seconds));
                }
            } else {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(diff).concat(" ").
                            concat(context.getResources().getString(R.string.seconds)).concat(" ").
                            concat(context.getResources().getString(R.string.ago));
                } else {
                    retString = context.getResources().getString(R.string.since).
                            concat(" ").concat(String.valueOf(diff)).concat(" ").
                            concat(context.getResources().getString(R.string.second));
                }
            }
        } else if (minDiff >= 1 && minDiff <= 59) { // 1 minute to 59 minutes before
            // diff is at least 60 here, so minDiff is at least 1; 125 seconds gives 2 minutes and
            // the two_minutes_ago string.
            if (minDiff == 1) {
                retString = context.getResources().getString(R.string.one_minute_ago);
            } else if (minDiff == 2) {
                retString = context.getResources().getString(R.string.two_minutes_ago);
            } else if (minDiff <= 10) {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(minDiff).concat(" ").concat(context.getResources().getString(R.string.minutes)).
                            concat(" ").concat(context.getResources().getString(R.string.ago));
                } else {
                    retString = context.getResources().getString(R.string.since).concat(" ").concat(String.valueOf(minDiff)).
                            concat(" ").concat(context.getResources().getString(R.string.minutes));
                }
            } else {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(minDiff).concat(" ").concat(context.getResources().getString(R.string.minutes)).
                            concat(" ").concat(context.getResources().getString(R.string.ago));  // "ago" is after the number
                } else {
                    retString = context.getResources().getString(R.string.since).concat(" ").concat(String.valueOf(minDiff)).
                            concat(" ").concat(context.getResources().getString(R.string.minute));
                }
            }
        } else if (hourDiff >= 1 && hourDiff <= 23) { // 1 hour to 23 hours before
            // Reached for 60 minutes or more, so hourDiff is at least 1 here; the wording follows
            // the same pattern as the seconds and minutes cases.
            if (hourDiff == 1) {
                retString = context.getResources().getString(R.string.one_hour_ago);
            } else if (hourDiff == 2) {
                retString = context.getResources().getString(R.string.two_hours_ago);
            } else if (hourDiff <= 10) {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(hourDiff).concat(" ").concat(context.getResources().getString(R.string.hours)).
                            concat(" ").concat(context.getResources().getString(R.string.ago));
                } else {
                    retString = context.getResources().getString(R.string.since).concat(" ").concat(String.valueOf(hourDiff)).
                            concat(" ").concat(context.getResources().getString(R.string.hours));
                }
            } else {
                if (LocaleUtil.getLanguage(context).equals("en")) {
                    retString = String.valueOf(hourDiff).concat(" ").concat(context.getResources().getString(R.string.hours)).
                            concat(" ").concat(context.getResources().getString(R.string.ago));  // "ago" is after the number
                } else {
                    retString = context.getResources().getString(R.string.since).concat(" ").concat(String.valueOf(hourDiff)).
                            concat(" ").concat(context.getResources().getString(R.string.hour));
                }
            }
        } else if (dayDiff == 1) { // exactly 1 day before
            // Covers 24 to 47 hours back. Characters 11 to 15 are the HH:mm part of the input as
            // written in GMT, so the input must be at least 16 characters long.
            retString = context.getResources().getString(R.string.yesterday).concat(" ").
                    concat(context.getResources().getString(R.string.at).concat(" ")).
                    concat(TypeTransformer.getFormatTimePAM(date.substring(11, 16), "hh:mm", "hh:mm aaa", context));
        } else if (dayDiff <= 7) { // up to 7 days before
            // Covers two to seven whole days back: the weekday name from getDayName plus the same
            // time-of-day slice, with pattern hh:mm a.
            retString = DateUtil.getDayName(date, context).concat(" ").concat(context.getResources().getString(R.string.at)).concat(" ").
                    concat(TypeTransformer.getFormatTimePAM(date.substring(11, 16), "hh:mm", "hh:mm a", context));
        } else {
            // Covers eight days or more: the whole string is formatted by
            // TypeTransformer.apiToTripDateTime, using a locale built from the app language tag.
            retString = TypeTransformer.apiToTripDateTime(date, Locale.forLanguageTag(LocaleUtil.getLanguage(context)));
        }
        return retString;
    }

    /**
     * The constant is a long, so minutes * ONE_MINUTE_IN_MILLIS is computed in long arithmetic and
     * does not overflow int. For example, 90 adds 5,400,000 ms, and negative minutes move the time
     * back.
     */
    public static Date addMinutesToDate(int minutes, Date beforeTime) {
        final long ONE_MINUTE_IN_MILLIS = 60000;//millisecs
        long curTimeInMs = beforeTime.getTime();
        return new Date(curTimeInMs + (minutes * ONE_MINUTE_IN_MILLIS));
    }
}

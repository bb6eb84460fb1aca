/*
 * Converts between epoch milliseconds, Date objects, JSON string lists and the API's date-time
 * strings, and formats those values as display text. Most string-to-text methods follow the same
 * path. First, apiDatePattern picks a parse pattern from the raw string through sdf. Then the T is
 * turned into a space, the Z is dropped and the fraction is padded by toThreeDigitFraction. The
 * result is parsed as GMT and re-formatted with a new formatter in the device's default zone. No
 * formatter is shared between calls; each method builds its own SimpleDateFormat.
 */
package com.symebex.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.shared.util.LogUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TypeTransformer {

    /**
     * Matches a date, a T, a time to whole seconds and a Z, with no fractional part; paired with
     * PATTERN_WITH_MILLI, which reads the same fields once T becomes a space and Z is dropped.
     */
    private static final String REGEX_WITH_MILLI = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z";
    private static final String PATTERN_WITH_MILLI = "yyyy-MM-dd HH:mm:ss";
    /**
     * In a regex the apostrophes are ordinary characters, so this matches them around the T
     * literally, and three digits follow the seconds with no separator.
     */
    private static final String REGEX_WITH_MILLI_CHAT = "\\d{4}-\\d{2}-\\d{2}'T'\\d{2}:\\d{2}:\\d{2}\\d{3}Z";
    /**
     * Accepts one or more digits after the seconds, brought to three before the SSS pattern reads them.
     */
    private static final String REGEX_WITHOUT_MILLI = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.\\d+Z";
    /**
     * Expects a space between date and time and a dot before the three SSS digits, the shape
     * toThreeDigitFraction produces from a cleaned API string.
     */
    private static final String PATTERN_WITHOUT_MILLI = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String PATTERN_CHAT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * Null maps to null; any other value is taken as milliseconds since the epoch.
     */
    public static Date longToDate(Long value) {
        Date date = null;
        if (value != null) {
            date = new Date(value);
        }
        return date;
    }

    public static Long dateToLong(Date date) {
        Long millis = null;
        if (date != null) {
            millis = date.getTime();
        }
        return millis;
    }

    /**
     * Decodes a JSON array with Moshi's raw List adapter and returns null if reading throws an
     * IOException.
     */
    public static List<String> restoreList(String listOfString) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<List> adapter = moshi.adapter(List.class);
        List list = null;
        try {
            list = adapter.fromJson(listOfString);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Inverse of restoreList: writes the list as a JSON array string.
     */
    public static String saveList(List<String> listOfString) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<List> adapter = moshi.adapter(List.class);
        return adapter.toJson(listOfString);
    }

    public static String dateToReadableText(Date date) {
        String text = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM", Locale.US);
            text = dateFormat.format(date.getTime());
        }
        return text;
    }

    /**
     * Reads only a yyyy-MM-dd date in the device's zone, then writes it in the default locale. It
     * returns an empty string for null or empty input and null when parsing fails.
     */
    public static String dateToReadableText(String date) {
        Date dateFromApi = null;

        if (date == null || date.isEmpty()) return "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFromApi = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String text = null;
        if (dateFromApi != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
            text = dateFormat.format(dateFromApi.getTime());
        }
        return text;
    }

    /**
     * Gives the API instant as a weekday, two-digit day and month in the device's zone and locale.
     * It returns an empty string for an unknown shape and null when parsing fails.
     */
    public static String dateToReadableTextClientLocal(String dtStart) {
        String dateTime = dtStart.replace("T", " ");
        dateTime = dateTime.replace("Z", "");
        Date dateFromApi = null;

        if (dateTime == null || dateTime.isEmpty()) return "";

        // The pattern is picked from the original API string, the cleaned one is parsed
        SimpleDateFormat simpleDateFormat = sdf(dtStart);
        if (simpleDateFormat == null) return "";

        // API values carry a trailing Z, so the fields are read as GMT; after Z is stripped the
        // pattern has no zone of its own.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            dateFromApi = simpleDateFormat.parse(toThreeDigitFraction(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String text = null;
        if (dateFromApi != null) {
            // A new formatter uses the device's default zone, so the displayed day can differ from
            // the GMT day near midnight.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
            text = dateFormat.format(dateFromApi.getTime());
        }
        return text;
    }


    /**
     * Same parsing as dateToReadableTextClientLocal but returns the Date, or null when the shape
     * is unknown or parsing fails.
     */
    public static Date toClientZoneDate(String dtStart) {
        String dateTime = dtStart.replace("T", " ");
        dateTime = dateTime.replace("Z", "");
        Date dateFromApi = null;

        if (dateTime == null || dateTime.isEmpty()) return null;

        SimpleDateFormat simpleDateFormat = sdf(dtStart);
        if (simpleDateFormat == null) return null;

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            dateFromApi = simpleDateFormat.parse(toThreeDigitFraction(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFromApi;
    }

    /**
     * Tries the fractional shape first, then whole seconds, then the chat shape; the first match
     * wins, and an empty string means no pattern fits, which sdf turns into null.
     */
    public static String apiDatePattern(String date) {
        if (RegexUtil.match(date, REGEX_WITHOUT_MILLI)) {
            return PATTERN_WITHOUT_MILLI;
        }
        if (RegexUtil.match(date, REGEX_WITH_MILLI)) {
            return PATTERN_WITH_MILLI;
        }
        if (RegexUtil.match(date, REGEX_WITH_MILLI_CHAT)) {
            return PATTERN_CHAT_FORMAT;
        }
        return "";
    }

    private static SimpleDateFormat sdf(String date) {
        return sdf(date, null);
    }

    /**
     * A null locale falls back to Locale.US, so month and weekday parsing does not depend on the
     * device language.
     */
    private static SimpleDateFormat sdf(String date, Locale locale) {
        final String datePattern = apiDatePattern(date);
        if (TextUtils.isEmpty(datePattern)) {
            return null;
        }
        Locale tempLocale = locale;
        if (tempLocale == null) {
            tempLocale = Locale.US;
        }
        return new SimpleDateFormat(datePattern, tempLocale);
    }

    // Brings the digits after the seconds to exactly three so that SSS reads them as milliseconds.
    private static String toThreeDigitFraction(String dateTime) {
        // Taking the last dot means only the fraction after the seconds is changed; ":30.5"
        // becomes ":30.500" and ":30.1234" becomes ":30.123", while a string without a dot is
        // returned as is.
        int dot = dateTime.lastIndexOf('.');
        if (dot < 0) return dateTime;
        return dateTime.substring(0, dot + 1) + (dateTime.substring(dot + 1) + "00").substring(0, 3);
    }

    /**
     * Gives a 12-hour clock time with an AM/PM marker in the device's zone.
     */
    public static String apiToReadableTime(String oldDate) {
        return readableTime(oldDate, "hh:mm aaa");
    }


    /**
     * Gives the date part of the instant as seen in the device's zone, not the GMT date.
     */
    public static String promoDate(String oldDate) {
        return readableTime(oldDate, "yyyy-MM-dd");
    }

    /**
     * Returns an empty string for empty input or an unrecognized shape, and null when parsing
     * fails. On success it formats the GMT instant in the device's zone using format and
     * Locale.US.
     */
    public static String readableTime(String oldDate, String format) {
        if (TextUtils.isEmpty(oldDate)) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = sdf(oldDate);
        if (simpleDateFormat == null) return "";


        oldDate = oldDate.replace("T", " ");
        oldDate = oldDate.replace("Z", "");

        String text = "";
        if (!oldDate.isEmpty()) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            text = null;
            Date dateFromApi = null;
            try {
                dateFromApi = simpleDateFormat.parse(toThreeDigitFraction(oldDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateFromApi != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
                text = dateFormat.format(dateFromApi.getTime());
            }
        }
        return text;
    }

    /**
     * Splits minutes into hours and remaining minutes; 135 gives 2 and 15, shown with the
     * R.string.h and R.string.m suffixes. Null counts as zero, and since Java division truncates,
     * -75 gives -1 and -15. It reads HitchhikerApp.context, so that static must be set before the
     * call.
     */
    public static String durationToReadableTime(Long durationInMinutes) {
        LogUtil.d(" Duration is ==================== " + durationInMinutes);
        if (durationInMinutes == null) {
            durationInMinutes = 0L;
        }
        long durationHours = durationInMinutes / 60;
        long durationMinutes = durationInMinutes % 60;
        return durationHours + HitchhikerApp.context.getString(R.string.h) + " " + durationMinutes + HitchhikerApp.context.getString(R.string.m);
    }

    public static String dateToShipmentDateString(Date date) {
        String parsedDate = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            parsedDate = dateFormat.format(date.getTime());
        }
        return parsedDate;
    }

    public static String dateToBirthDate(Date date) {
        String parsedDate = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            parsedDate = dateFormat.format(date.getTime());
        }
        return parsedDate;
    }

    public static String apiToTripDateTime(String oldDate) {
        return apiToTripDateTime(oldDate, null);
    }

    /**
     * The locale only affects parsing through sdf; the output always uses Locale.US with weekday,
     * day, month and 12-hour time in the device's zone.
     */
    public static String apiToTripDateTime(String oldDate, Locale locale) {
        String text = "";
        if (!TextUtils.isEmpty(oldDate) && !oldDate.isEmpty()) {
            String dateTime = oldDate.replace("T", " ");
            dateTime = dateTime.replace("Z", "");
            SimpleDateFormat simpleDateFormat = sdf(oldDate, locale);
            if (simpleDateFormat == null) return "";
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            text = null;
            Date dateFromApi = null;
            try {
                dateFromApi = simpleDateFormat.parse(toThreeDigitFraction(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateFromApi != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM hh:mm aaa", Locale.US);
                text = dateFormat.format(dateFromApi.getTime());
            }
        }
        return text;
    }

    /**
     * Like apiToReadableTime, but the AM/PM marker and digits follow the device's default locale.
     */
    public static String apiToTripTime(String oldDate) {
        String dateTime = oldDate.replace("T", " ");
        dateTime = dateTime.replace("Z", "");

        Date dateFromApi = null;

        if (dateTime == null || dateTime.isEmpty()) return "";

        SimpleDateFormat simpleDateFormat = sdf(oldDate);
        if (simpleDateFormat == null) return "";

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            dateFromApi = simpleDateFormat.parse(toThreeDigitFraction(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String text = null;
        if (dateFromApi != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aaa", Locale.getDefault());
            text = dateFormat.format(dateFromApi.getTime());
        }
        return text;
    }

    public static String dateToApiDateString(Date date) {
        String parsedDate = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            parsedDate = dateFormat.format(date.getTime());
        }
        return parsedDate;
    }

    /**
     * The unquoted Z writes a numeric offset of the device's zone, such as +0000, after the
     * milliseconds.
     */
    public static String dateToApiDateTimeString(Date date) {
        String parsedDate = null;
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            parsedDate = dateFormat.format(date.getTime());
        }
        return parsedDate;
    }


    /**
     * Writes the instant in GMT with a literal Z, the inverse shape of the fractional API strings
     * that apiDatePattern recognizes.
     */
    public static String dateToApiDateTimeStringWithZ(Date date) {
        String parsedDate = null;
        if (date != null) {
            // The Z here is a literal character, so the fields are written in GMT to match it.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            parsedDate = dateFormat.format(date.getTime());
        }
        return parsedDate;
    }

    /**
     * No zone is set on the parser, so the API fields are read in the device's default zone.
     * apiToDateObjectZone is the variant that reads them as GMT.
     */
    public static Date apiToDateObject(String oldDate) {
        Date dateFromApi = null;

        if (oldDate != null) {
            if (!oldDate.isEmpty()) {
                SimpleDateFormat format = sdf(oldDate);
                if (format == null) return null;
                oldDate = oldDate.replace("T", " ");
                oldDate = oldDate.replace("Z", "");
                try {
                    dateFromApi = format.parse(toThreeDigitFraction(oldDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return dateFromApi;
    }

    /**
     * Returns null for null or empty input, an unknown shape, or a failed parse. Otherwise it
     * returns the instant the API string names in GMT.
     */
    public static Date apiToDateObjectZone(String oldDate) {
        Date dateFromApi = null;

        if (oldDate != null) {
            if (!oldDate.isEmpty()) {
                SimpleDateFormat format = sdf(oldDate);
                if (format == null) return null;
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    dateFromApi = format.parse(toThreeDigitFraction(oldDate.replace("T", " ").replace("Z", "")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return dateFromApi;
    }

    /**
     * Both formats use the language tag from LocaleUtil.getLanguage. If strStartTime cannot be
     * parsed with strReadFormat, it is returned unchanged rather than as null.
     */
    public static String getFormatTimePAM(String strStartTime, String strReadFormat, String strWriteFormat, Context context) {
        DateFormat readFormat = new SimpleDateFormat(strReadFormat, Locale.forLanguageTag(LocaleUtil.getLanguage(context)));
        DateFormat writeFormat = new SimpleDateFormat(strWriteFormat, Locale.forLanguageTag(LocaleUtil.getLanguage(context)));

        Date date = null;
        String formattedDate = strStartTime;
        try {
            date = readFormat.parse(strStartTime);
        } catch (ParseException e) {

        }

        if (date != null) {
            formattedDate = writeFormat.format(date);
        }
        return formattedDate;
    }
}

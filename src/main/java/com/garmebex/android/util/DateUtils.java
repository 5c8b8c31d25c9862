package com.garmebex.android.util;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Play times for labels and FFmpeg, and the membership dates: today, today plus some months, and
 * whether an expiry date from the server still lies ahead.
 */
public class DateUtils {

    /**
     * Format of the dates this class returns.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Formats accepted from the server, tried in this order. The ones without a time of day mean
     * the whole of that day.
     */
    private static final String[] DATE_TIME_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm"};
    private static final String[] DATE_ONLY_FORMATS = {"yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. For example 65000 gives "01:05" and
     * 3723000 gives "01:02:03". Negative values count as 0.
     */
    public static String generateTime(int time) {
        int totalSeconds = Math.max(time, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Milliseconds as "HH:mm:ss" always, the time form FFmpeg takes for -ss and -to. For example
     * 12500 gives "00:00:12".
     */
    public static String generateHoursTime(long time) {
        long totalSeconds = Math.max(time, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * The given date plus the given months, as "yyyy-MM-dd". A date that cannot be read counts
     * from today. Month ends are clamped, so 2024-01-31 plus 1 gives 2024-02-29.
     */
    public static String addAfterDate(String date, int months) {
        Date start = parse(date);
        Calendar calendar = Calendar.getInstance();
        if (start != null) {
            calendar.setTime(start);
        }
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * True while the expiry time lies ahead of now. A date with no time of day is valid up to the
     * end of that day. Empty or unreadable text is treated as expired.
     */
    public static boolean compareTime(String expireTime) {
        if (TextUtils.isEmpty(expireTime)) {
            return false;
        }
        String text = expireTime.trim();
        long now = System.currentTimeMillis();
        for (String format : DATE_TIME_FORMATS) {
            Date date = parseStrict(text, format);
            if (date != null) {
                return date.getTime() > now;
            }
        }
        for (String format : DATE_ONLY_FORMATS) {
            Date date = parseStrict(text, format);
            if (date != null) {
                Calendar endOfDay = Calendar.getInstance();
                endOfDay.setTime(date);
                endOfDay.add(Calendar.DAY_OF_MONTH, 1);
                return endOfDay.getTimeInMillis() > now;
            }
        }
        Long timestamp = parseTimestamp(text);
        return timestamp != null && timestamp > now;
    }

    /**
     * Reads any accepted format, or a Unix time in seconds or milliseconds; null when none fits.
     */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        text = text.trim();
        for (String format : DATE_TIME_FORMATS) {
            Date date = parseStrict(text, format);
            if (date != null) {
                return date;
            }
        }
        for (String format : DATE_ONLY_FORMATS) {
            Date date = parseStrict(text, format);
            if (date != null) {
                return date;
            }
        }
        Long timestamp = parseTimestamp(text);
        return timestamp == null ? null : new Date(timestamp);
    }

    private static Date parseStrict(String text, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = dateFormat.parse(text, position);
        // parse stops where the pattern ends, so "2024-05-01 10:00:00" would also match
        // "yyyy-MM-dd"; only a match of the whole text counts.
        if (date == null || position.getIndex() != text.length()) {
            return null;
        }
        return date;
    }

    /**
     * Ten digits or fewer are seconds, more are milliseconds.
     */
    private static Long parseTimestamp(String text) {
        if (!text.matches("\\d{1,13}")) {
            return null;
        }
        long value = Long.parseLong(text);
        return text.length() <= 10 ? value * 1000L : value;
    }
}

/*
 * Date helpers built on SimpleDateFormat and Calendar with Locale.CHINA. Each call creates its own
 * formatter, so none is shared between threads. In date2Str and str2Date, null or unparseable
 * input becomes an empty string or a null date instead of an exception.
 */
package com.cynonex.zzs.zzstore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date str2Date(String str) {
        return str2Date(str, DEFAULT_PATTERN);
    }

    public static Date str2Date(String str, String pattern) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDate(String str, String pattern) {
        return str2Date(str, pattern);
    }

    public static String time2Str(long time, String pattern) {
        return date2Str(new Date(time), pattern);
    }

    public static String time2Str(String time, String pattern) {
        // A string made only of digits is read as epoch milliseconds. Anything else is parsed with
        // DEFAULT_PATTERN, and null or unparseable text ends as an empty string.
        if (time != null && time.matches("\\d+")) {
            return time2Str(Long.parseLong(time), pattern);
        }
        return date2Str(str2Date(time), pattern);
    }

    public static String getCurDateStr(String pattern) {
        return date2Str(new Date(), pattern);
    }

    /** 两位数字: 1 -> 01 */
    public static String dataLong(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The date must not be null. Calendar.getInstance uses the default time zone.
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** now 是否在 [start, end] 内 */
    public static boolean isEffectiveDate(Date now, Date start, Date end) {
        if (now == null || start == null || end == null) {
            return false;
        }
        // Both ends are inclusive, so now equal to start or to end counts as inside.
        return now.getTime() >= start.getTime() && now.getTime() <= end.getTime();
    }

    /** 相差的天, 时, 分, 秒 */
    public static Long[] getDateDiff(Date end, Date start) {
        // A null end counts as 0, and any negative difference clamps to 0, which gives all zeros.
        // The start must not be null. Example: a difference of 90061 seconds gives 1 day, 1 hour,
        // 1 minute and 1 second.
        long diff = Math.max(0, (end == null ? 0 : end.getTime()) - start.getTime()) / 1000;
        return new Long[]{diff / 86400, diff % 86400 / 3600, diff % 3600 / 60, diff % 60};
    }

    /**
     * 以 date 所在周(周一至周日)为准: weeks 周为一段, position 0 取开始日期, 1 取结束日期;
     * offset 为向前推的周数
     */
    public static String getFromToDate(String pattern, Date date, int weeks, int position, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        // With Monday as the first day, this moves to the Monday of the date's own week, so a
        // Sunday goes back six days rather than forward one.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Example: weeks 2 and offset 0 step back 7 days to last week's Monday. Position 1 then
        // adds 13 days and lands on this week's Sunday.
        calendar.add(Calendar.DATE, -7 * (offset + weeks - 1));
        if (position == 1) {
            calendar.add(Calendar.DATE, 7 * weeks - 1);
        }
        return date2Str(calendar.getTime(), pattern);
    }
}

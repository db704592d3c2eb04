/*
 * Parses "yyyy-MM-dd HH:mm:ss" timestamps and renders them as short relative Chinese labels. It
 * also stamps the current time. Each formatter is kept per thread because SimpleDateFormat holds
 * mutable state. formatTime parses through parseDateTime, then compares the result with the
 * current time.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class DateUtils {
    static final Pattern emailPattern = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> chineseDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy年MM月dd日");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> slashDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy/MM/dd");
        }
    };

    public static String formatTime(String timeString) {
        Date date = parseDateTime(timeString);
        if (date == null)
            return "Unknown";

        Calendar calendar = Calendar.getInstance();
        // Same local calendar day, found by formatting both dates to the day. The label is elapsed
        // whole hours, or elapsed minutes with a floor of 1. For example, 8:00 seen at 10:30 gives
        // 2小时前, and 10:29:50 seen at 10:30 gives 1分钟前.
        if (chineseDateFormat.get().format(calendar.getTime()).equals(chineseDateFormat.get().format(date))) {
            int hours = (int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000);
            if (hours == 0) {
                return Math.max((calendar.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
            } else {
                return hours + "小时前";
            }
        } else {
            // This counts day boundaries in epoch milliseconds, which are UTC days, not the local
            // days compared above, so zero is possible here. At UTC+8, a time of 23:00 seen at
            // 01:00 the next local day falls in one UTC day and gives 2小时前.
            int days = (int) (calendar.getTimeInMillis() / 86400000 - date.getTime() / 86400000);
            if (days == 0) {
                int hours = (int) ((calendar.getTimeInMillis() - date.getTime()) / 3600000);
                if (hours == 0) {
                    return Math.max((calendar.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
                } else {
                    return hours + "小时前";
                }
            } else if (days == 1) {
                return "昨天";
            } else if (days == 2) {
                return "前天";
            } else if (days > 2 && days <= 3) {
                return days + "天前";
            } else if (days > 3) {
                return chineseDateFormat.get().format(date);
            }
        }
        return "";
    }

    public static String getCurrentTimestamp() {
        // A new formatter is built on each call; it gives 14 digits from year to second, in local
        // time.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    public static Date parseDateTime(String date) {
        try {
            return dateTimeFormat.get().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}

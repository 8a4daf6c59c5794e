/*
 * Formats one fixed millisecond timestamp as a time string or a date-time string with changeable
 * patterns, and gives a day key for grouping.
 */
package com.talnevex.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间戳的日期、时间与日期时间字符串，格式可设定
 */
public class DateHelper {

    private final long time;
    private String timeStringFormat = "HH:mm:ss";
    private String dateTimeStringFormat = "yyyy-MM-dd HH:mm:ss";

    public DateHelper(long time) {
        this.time = time;
    }

    /**
     * @return 所在的日（年*1000+年中的日），同一天的值相同
     */
    public int getDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Timestamps on the same day give the same key: the 64th day of year Y gives Y*1000+64.
        // The default time zone decides where a day starts.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setTimeStringFormat(String format) {
        timeStringFormat = format;
    }

    public String getTimeString() {
        // A new formatter is made on each call, so a setter affects only later calls.
        return new SimpleDateFormat(timeStringFormat).format(new Date(time));
    }

    public void setDateTimeStringFormat(String format) {
        dateTimeStringFormat = format;
    }

    public String getDateTimeString() {
        return new SimpleDateFormat(dateTimeStringFormat).format(new Date(time));
    }
}

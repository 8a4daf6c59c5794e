/*
 * Formats and parses timestamps with two shared patterns: compact yyyyMMddHHmmss and display
 * yyyy-MM-dd HH:mm.
 */
package com.ixdarel.buscoming.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDataUtil extends DateUtils {
    private static SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMddHHmmss");
    private static SimpleDateFormat dateYMDHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    public static String getThisYearData(){
        Calendar cal = Calendar.getInstance();
        // Moves to the first day of the current year but keeps the current time of day, so the
        // result is not midnight.
        cal.set(Calendar.DAY_OF_YEAR, 1);//设置天
        cal.getTime();
        return dateFormater.format(cal.getTime());
    }

    public static String getCurrentDateString(){
        return dateFormater.format(new Date());
    }

    /**
     * A string that does not parse as yyyyMMddHHmmss is returned as it is.
     */
    public static String getFormateString(String time){
        Date data = null;
        try {
            data = dateFormater.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data == null ? time : dateYMDHM.format(data);
    }

    public static String convertTime(String time){
        // The input is Unix time in seconds, and a non-numeric string throws
        // NumberFormatException. Multiplying by 1000 gives milliseconds, so "90" becomes 90000 ms
        // after the epoch, shown in the default time zone.
        long seconds =Long.valueOf(time);
        return dateYMDHM.format(new java.util.Date(seconds*1000L));
    }

}

/*
 * Formats epoch milliseconds as text in the device's default time zone using three fixed patterns:
 * date with 12-hour time, weekday with full date, and weekday with unpadded month/day. String
 * overloads parse with Long.valueOf, which throws NumberFormatException on non-numeric text.
 */
package com.mivavio.sellers.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeService {
    public static String getLocalDateAndTimeFromEpoch(Long epoch) {
        TimeZone tz = TimeZone.getDefault();
        Date df = new java.util.Date(epoch);
        // hh is a 12-hour clock with no AM/PM marker, and month names follow the default locale.
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy  hh:mm");
        formatter.setTimeZone(tz);
        return formatter.format(df);
    }

    public static String getLocalDateTimeFromEpoch(String epochString) {
        Long epoch = Long.valueOf(epochString);
        return getLocalDateTimeFromEpoch(epoch);
    }

    public static String getLocalDateTimeFromEpoch(Long epoch) {
        TimeZone tz = TimeZone.getDefault();
        Date df = new java.util.Date(epoch);
        DateFormat formatter = new SimpleDateFormat("EEE, MMM dd, yyyy");
        formatter.setTimeZone(tz);
        return formatter.format(df);
    }

    public static String getLocalDateFromEpoch(String epochString){
        Long epoch = Long.valueOf(epochString);

        TimeZone tz = TimeZone.getDefault();
        Date df = new java.util.Date(epoch);
        // M/d prints month and day without leading zeros.
        DateFormat formatter = new SimpleDateFormat("EEE, M/d");
        formatter.setTimeZone(tz);
        return formatter.format(df);
    }
}

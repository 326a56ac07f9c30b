/*
 * Turns the gap between now and a date into one rounded-down English phrase, using the largest
 * unit whose count is still under the next threshold.
 */
package com.calsalio.gsp.util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * How long ago a moment was, in words.
 */
public class TimeAgo {

    public static String covertTimeToText(Date date) {
        // A date in the future gives a negative difference, which is under 60 seconds and so reads
        // "Just now".
        long diff = System.currentTimeMillis() - date.getTime();

        long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long days = TimeUnit.MILLISECONDS.toDays(diff);

        if (seconds < 60) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        } else if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        } else if (days < 30) {
            return days + (days == 1 ? " day ago" : " days ago");
        } else if (days < 365) {
            // Months count as 30 days and years as 365: 45 days give "1 month ago" and 400 days
            // give "1 year ago".
            long months = days / 30;
            return months + (months == 1 ? " month ago" : " months ago");
        }
        long years = days / 365;
        return years + (years == 1 ? " year ago" : " years ago");
    }
}

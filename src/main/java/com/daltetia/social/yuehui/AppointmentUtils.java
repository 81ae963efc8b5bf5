/*
 * Maps a Date to its Chinese weekday label.
 */
package com.daltetia.social.yuehui;

import java.util.Date;

public class AppointmentUtils {

    public static String getWeekDay(Date date) {
        String weekDay = "";
        // Date.getDay returns 0 for Sunday through 6 for Saturday in the default time zone, so
        // each case covers one day. The default branch leaves the empty string.
        switch (date.getDay()) {
            case 0:
                weekDay = "周日";
                break;
            case 1:
                weekDay = "周一";
                break;
            case 2:
                weekDay = "周二";
                break;
            case 3:
                weekDay = "周三";
                break;
            case 4:
                weekDay = "周四";
                break;
            case 5:
                weekDay = "周五";
                break;
            case 6:
                weekDay = "周六";
                break;
            default:
                break;
        }
        return weekDay;
    }
}

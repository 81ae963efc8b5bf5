/*
 * Decides whether the current time of day falls inside any window in a list of opening periods
 * given as "H:mm" strings. Both methods do the same work for two different time-slot types. Each
 * converts the start, the end and the current time to minutes past midnight, and returns true on
 * the first window that matches.
 */
package com.app.taoxin.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.daltetia.common.proto.MExpressShortTime;
import com.daltetia.fx.proto.MOperateShortTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class StoreUtils {
    /*0为上午 1为下午*/
    public static boolean isInRunTime(Context context, List<MExpressShortTime> list) {
        // A null or empty list counts as closed.
        if (list == null || list.size() == 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // Turns "H:mm" into minutes past midnight; for example, "08:30" gives 8*60+30 = 510. A
            // value without a colon or with non-digit parts throws.
            int beatime = Integer.valueOf(list.get(i).beginTime.split(":")[0]) * 60 + Integer.valueOf(list.get(i).beginTime.split(":")[1]);
            int endtime = Integer.valueOf(list.get(i).endTime.split(":")[0]) * 60 + Integer.valueOf(list.get(i).endTime.split(":")[1]);
            int nowtime = 0;
            DateFormat dateFormat = new DateFormat();
            Date date = new Date(System.currentTimeMillis());
            // Under a 12-hour device setting the minute count is still built on a 0–23 hour scale.
            // In the afternoon, an hour below 12 is shifted up by 12.
            if (dateFormat.is24HourFormat(context)) {
                nowtime = date.getHours() * 60 + date.getMinutes();
            } else {
                GregorianCalendar ca = new GregorianCalendar();
                int am_pm = ca.get(Calendar.AM_PM);
                if (am_pm == 0) {     //上午
                    nowtime = date.getHours() * 60 + date.getMinutes();
                } else {       //下午
                    if (date.getHours() < 12) {
                        nowtime = (date.getHours() + 12) * 60 + date.getMinutes();
                    } else {
                        nowtime = date.getHours() * 60 + date.getMinutes();
                    }
                }
            }
            // An end before the begin means the window wraps past midnight. For 22:00–02:00, begin
            // is 1320 and end is 120, so both 23:30 (1410) and 01:00 (60) count as open. Both
            // bounds are exclusive: 22:00 and 02:00 themselves are closed, and a window whose
            // begin equals its end never matches.
            if (endtime < beatime ? (nowtime > beatime || nowtime < endtime) : (nowtime > beatime && nowtime < endtime)) {
                return true;//正在营业
            }
        }
        return false;//不在营业
    }

    /**
     * Same test as isInRunTime, applied to MOperateShortTime entries.
     */
    public static boolean isRunTime(Context context, List<MOperateShortTime> list) {
        if (list == null || list.size() == 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            int beatime = Integer.valueOf(list.get(i).beginTime.split(":")[0]) * 60 + Integer.valueOf(list.get(i).beginTime.split(":")[1]);
            int endtime = Integer.valueOf(list.get(i).endTime.split(":")[0]) * 60 + Integer.valueOf(list.get(i).endTime.split(":")[1]);
            int nowtime = 0;
            DateFormat dateFormat = new DateFormat();
            Date date = new Date(System.currentTimeMillis());
            if (dateFormat.is24HourFormat(context)) {
                nowtime = date.getHours() * 60 + date.getMinutes();
            } else {
                GregorianCalendar ca = new GregorianCalendar();
                int am_pm = ca.get(Calendar.AM_PM);
                if (am_pm == 0) {     //上午
                    nowtime = date.getHours() * 60 + date.getMinutes();
                } else {       //下午
                    if (date.getHours() < 12) {
                        nowtime = (date.getHours() + 12) * 60 + date.getMinutes();
                    } else {
                        nowtime = date.getHours() * 60 + date.getMinutes();
                    }
                }
            }
            if (endtime < beatime ? (nowtime > beatime || nowtime < endtime) : (nowtime > beatime && nowtime < endtime)) {
                return true;//正在营业
            }
        }
        return false;//不在营业
    }
}

/*
 * Formats and compares dates and durations for display, using the device's default time zone and
 * locale. The fixed-pattern formatters are shared static fields, while the Chinese-style, dotted
 * and relative-time formatters build their own. formatTimeAgo and formatTimeSpan take their words
 * from string resources, and formatSmartTime uses built-in Chinese text. Day counting goes through
 * the private helpers countDaysBetween and startOfDay, which strip the time of day before
 * comparing.
 */
package com.welratra.wallet.device;

import android.content.Context;
import android.content.res.Resources;

import com.welratra.wallet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateUtils {
    /**
     * These shared formatters use the default locale and time zone, so the same millisecond value
     * can print differently on another device.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final static SimpleDateFormat dateTimeSecondFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final static SimpleDateFormat isoFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.getDefault());


    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. After subtracting 1, index 0 of
     * R.array.weekdays must be Sunday, and the array needs at least 7 entries.
     */
    public static String getWeekdayName(Context context, Date date) {
        String[] weekDays = context.getResources().getStringArray(R.array.weekdays);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    public final static String formatDateTime(long dateTime) {
        return dateTimeFormat.format(new Date(dateTime));
    }

    public final static String formatDate(long date) {
        return dateFormat.format(new Date(date));
    }

    /**
     * Formats instant 0 in local time, so the text depends on the zone. UTC+8 gives 1970-01-01
     * 08:00:00.
     */
    public final static String epochString() {
        return dateTimeSecondFormat.format(new Date(0));
    }

    public static String formatChineseDate(long date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(date));
    }
    public static String formatChineseDateTwin(long date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(date));
    }
    public static String formatDotDate(long date) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(date));
    }
    /**
     * A count of 0 returns the count_empty string alone. A positive count is prefixed to
     * count_suffix, so 3 gives "3" followed by the suffix. A negative count falls to the default
     * branch but fails the count > 0 test, so it returns count_suffix alone.
     */
    public static String formatCount(Context context, int count) {
        Resources resources = context.getResources();
        int id;
        switch (count) {
            case 0:
                id = R.string.count_empty;
                break;
            default:
                id = R.string.count_suffix;
                break;
        }
        String suffix = resources.getString(id);
        if (count > 0) {
            return count + suffix;
        } else {
            return suffix;
        }
    }
    /**
     * Negative spans give time_invalid. Otherwise the largest unit under its limit is used, with
     * long division truncating: 30 seconds gives 0 minutes, which is raised to 1; 5,400,000 ms (90
     * minutes) gives 1 hour; 90,000,000 ms (25 hours) gives 1 day.
     */
    public static String formatTimeAgo(Context context, long timeSpan) {
        String res = "";
        if (timeSpan < 0) {
            res = context.getString(R.string.time_invalid);
        } else {
            String prefix = context.getString(R.string.time_ago);
            long timeInMinutes = timeSpan / 60000;
            long timeInHours = timeSpan / 3600000;
            long timeInDays = timeSpan / 86400000;
            String minutesSuffix = context.getResources().getString(R.string.time_minutes);
            String hoursSuffix = context.getResources().getString(R.string.time_hours);
            String daysSuffix = context.getResources().getString(R.string.time_days);
            if (timeInMinutes < 60) {
                if (timeInMinutes == 0) {
                    timeInMinutes = 1;
                }
                res = prefix + String.valueOf(timeInMinutes) + minutesSuffix;
            } else if (timeInHours < 24) {
                res = prefix + String.valueOf(timeInHours) + hoursSuffix;
            } else {
                res = prefix + String.valueOf(timeInDays) + daysSuffix;
            }
        }
        return res;
    }
    /**
     * Uses the same unit rules as formatTimeAgo, but the time_span string is the prefix instead of
     * time_ago.
     */
    public static String formatTimeSpan(Context context, long timeSpan) {
        String res = "";
        if (timeSpan < 0) {
            res = context.getString(R.string.time_invalid);
        } else {
            long timeInMinutes = timeSpan / 60000;
            long timeInHours = timeSpan / 3600000;
            long timeInDays = timeSpan / 86400000;
            String minutesSuffix = context.getResources().getString(R.string.time_minutes);
            String hoursSuffix = context.getResources().getString(R.string.time_hours);
            String daysSuffix = context.getResources().getString(R.string.time_days);
            if (timeInMinutes < 60) {
                if (timeInMinutes == 0) {
                    timeInMinutes = 1;
                }
                res = context.getString(R.string.time_span) + String.valueOf(timeInMinutes)
                        + minutesSuffix;
            } else if (timeInHours < 24) {
                res = context.getString(R.string.time_span) + String.valueOf(timeInHours)
                        + hoursSuffix;
            } else {
                res = context.getString(R.string.time_span) + String.valueOf(timeInDays)
                        + daysSuffix;
            }
        }
        return res;
    }

    /**
     * Zero or negative times return an empty string. A parse failure is caught and printed, and
     * that also leaves the result empty.
     */
    public static String formatSmartTime(long time) {
        String result = "";
        if (time > 0) {
            try {
                Date playDate = new Date(time);
                Date currentDate = new Date();
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting only the year and then parsing it back gives midnight on January 1 of
                // the current year. The next line does the same with the date to get midnight
                // today.
                Date currentBeginYear = new Date(yearFormat.parse(yearFormat.format(currentDate)).getTime());
                Date currentBeginDay = new Date(dateFormat.parse(dateFormat.format(currentDate)).getTime());
                // Yesterday's start is taken as exactly 86,400,000 ms before today's midnight.
                Date yesterDayBeginDate = new Date(currentBeginDay.getTime() - 24 * 60 * 60 * 1000);
                SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat playDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

                // This difference is in milliseconds. A time in the future makes it negative, so
                // it lands in the first, under-a-minute branch.
                long diffSec = currentDate.getTime() - playDate.getTime();

                if (playDate.before(currentBeginYear)) {
                    //dates before this year show the year
                    result = new SimpleDateFormat("yyyy年MM月dd日").format(playDate);
                } else {
                    // The branches are checked in order: under a minute gives a fixed label; under
                    // an hour gives whole minutes; under 24 hours and also after today's midnight
                    // gives whole hours; yesterday gives a label plus HH:mm; anything older this
                    // year gives month, day and time. Long division truncates, so 150,000 ms gives
                    // 2 minutes.
                    if (diffSec < (60 * 1000)) {
                        result = "刚刚";
                    } else if (diffSec < (60 * 60 * 1000)) {
                        diffSec = diffSec / (60 * 1000);
                        result = (int) Math.ceil(diffSec) + "分钟前";
                    } else if (diffSec < (24 * 60 * 60 * 1000) && playDate.after(currentBeginDay)) {
                        diffSec = diffSec / (60 * 60 * 1000);
                        result = (int) Math.ceil(diffSec) + "小时前";
                    } else if (playDate.after(yesterDayBeginDate) && playDate.before(currentBeginDay)) {
                        result = "昨天"+" "+hourFormat.format(playDate);
                    } else {
                        result = playDateFormat.format(playDate);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * @param endTime milliSeconds
     * @return day count
     */
    public static int daysBetween(long endTime) {
        // Counts calendar days from today through the end date, both days included, using
        // countDaysBetween.
        int days = 0;
        Date now = new Date();
        GregorianCalendar startCalendar = new GregorianCalendar();
        GregorianCalendar endCalendar = new GregorianCalendar();
        startCalendar.setTime(now);
        Date endDate = new Date(endTime);
        endCalendar.setTime(endDate);
        days = countDaysBetween(startCalendar, endCalendar);
        return days;
    }

    private static int countDaysBetween(GregorianCalendar startCalendar, GregorianCalendar endCalendar) {
        int days = 0;
        // The inputs are cloned so the caller's calendars are not changed.
        GregorianCalendar date = (GregorianCalendar) startCalendar.clone();
        GregorianCalendar end = (GregorianCalendar) endCalendar.clone();
        // HOUR_OF_DAY, HOUR and AM_PM are all cleared along with the smaller fields, so both
        // calendars resolve to local midnight of their day.
        date.clear(Calendar.MILLISECOND);
        date.clear(Calendar.SECOND);
        date.clear(Calendar.MINUTE);
        date.clear(Calendar.HOUR_OF_DAY);
        date.clear(Calendar.HOUR);
        date.clear(Calendar.AM_PM);
        end.clear(Calendar.MILLISECOND);
        end.clear(Calendar.SECOND);
        end.clear(Calendar.MINUTE);
        end.clear(Calendar.HOUR_OF_DAY);
        end.clear(Calendar.HOUR);
        end.clear(Calendar.AM_PM);
        // Moving the end forward one day makes the count include the end day. If both dates are
        // today, the loop runs once and returns 1. An end of tomorrow returns 2. Any earlier end
        // date returns 0.
        end.add(Calendar.DATE, 1);
        while (date.before(end)) {
            date.add(Calendar.DATE, 1);
            days++;
        }
        return days;
    }

    /**
     * @param presentTime milliSeconds
     * @return if present time is Today
     */
    public static boolean isToday(long presentTime) {
        // The result is true only when both YEAR and DAY_OF_YEAR match in the default time zone,
        // so the same day in another year is false.
        Calendar currentTime = Calendar.getInstance();
        Calendar presentCalendarTime = Calendar.getInstance();
        presentCalendarTime.setTimeInMillis(presentTime);
        if (presentCalendarTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)
                && presentCalendarTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param dayTime milliSeconds
     * @return distance between dayTime and today
     */
    public static int dayDistanceFromToday(long dayTime) {
        Calendar currentTime = Calendar.getInstance();
        Calendar dayCalendarTime = Calendar.getInstance();
        dayCalendarTime.setTimeInMillis(dayTime);
        // Dividing by 86,400,000.0 and rounding absorbs days that are 23 or 25 hours long. The
        // absolute value makes yesterday and tomorrow both return 1.
        return (int) Math.abs(Math.round(
                (startOfDay(dayCalendarTime) - startOfDay(currentTime)) / 86400000.0));
    }

    /**
     * Works on a clone, so the calendar passed in keeps its time of day.
     */
    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

}

/*
 * Thin wrappers over a fresh Calendar that report the current year, month and day, and, for a
 * given year and month, the month's length and the weekday of its first day.
 */
package cn.com.pridenia.evaluation.util;

import java.util.Calendar;

/**
 * 月历用的日期计算，月份为 1~12
 */
public class CalendarUtil {

    //今年
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //本月（1~12）
    public static int getMonth() {
        // Calendar.MONTH is 0-based, so one is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //今天是几号
    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 该月天数
     */
    public static int getTimeSize(int year, int month) {
        // Uses the actual maximum for that month, so February gives 28 or 29 depending on the
        // year.
        return firstDay(year, month).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 该月 1 号是星期几：1=周日 … 7=周六（月历从周日排起，前面空 getWeek-1 格）
     */
    public static int getWeek(int year, int month) {
        // For example, if the 1st falls on a Wednesday this returns 4, so the grid starts with 3
        // blank cells.
        return firstDay(year, month).get(Calendar.DAY_OF_WEEK);
    }

    private static Calendar firstDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time-of-day fields, so only year, month and day define the
        // date.
        calendar.clear();
        // Converts the 1-based month back to Calendar's 0-based one. Because Calendar is lenient
        // by default, month 13 rolls over into January of the next year.
        calendar.set(year, month - 1, 1);
        return calendar;
    }
}

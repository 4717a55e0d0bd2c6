/*
 * Date helpers built on Calendar and a yyyy-MM-dd SimpleDateFormat. Each format is created per
 * call and uses the default time zone.
 */
package cn.com.pridenia.evaluation.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class TimeUtil {

    private static final String[] CHINESE_MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /**
     * date 往后 day 天（负数往前），时分秒不变
     */
    public static Date addDate(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries across month and year ends, so adding 1 to a month's last day gives the
        // first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 某月的天数。year、month 按 Date.getYear()/getMonth() 的计法：year 从 1900 起算，month 从 0 起算
     */
    public static int getDaysByYearMonth(int year, int month) {
        // Converts to calendar numbering by adding 1900 to the year and 1 to the month, so month 0
        // reaches CalendarUtil as 1.
        return CalendarUtil.getTimeSize(year + 1900, month + 1);
    }

    /**
     * 某月第一天（first 为 true）或最后一天，格式 yyyy-MM-dd。month 为 1~12，0 表示上一年 12 月
     */
    public static String getMonthFirstDay(String year, String month, boolean first) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's fields before the date is set. getActualMaximum then
        // gives 28 to 31 for that month.
        calendar.clear();
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
        if (!first) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * yyyy-MM-dd 这一天的开始（morning 为 true，00:00:00.000）或结束（23:59:59.999）的毫秒时间
     */
    public static Long getTimesmorning(String day, boolean morning) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        } catch (ParseException e) {
            // A day that fails to parse leaves the calendar at the current time, so the result is
            // based on now.
            e.printStackTrace();
        }
        if (!morning) {
            // Next midnight minus one millisecond gives 23:59:59.999, even on a 23- or 25-hour
            // day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MILLISECOND, -1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 月份数字（如 "03"）转中文，如 "三月"
     */
    public static String getChineMonth(String mm) {
        // Example: " 03" trims and parses to 3, which is index 2, giving 三月. Any number outside 1
        // to 12 throws.
        return CHINESE_MONTHS[Integer.parseInt(mm.trim()) - 1];
    }

    /**
     * 今天，格式 yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}

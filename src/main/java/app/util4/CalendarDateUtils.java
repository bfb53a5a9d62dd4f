/*
 * Computes day-of-month cycle ranges as two-element arrays {start, end} of epoch milliseconds,
 * plus helpers for day boundaries, date text and durations. Each range method copies the given
 * date, or the current time, into Calendar instances in the default time zone. It places the end
 * on the day before an offset day and the start on the offset day about one month earlier. When a
 * month has fewer days than offset, it clamps to that month's last day or to the 1st of the next
 * month. With clear set, setStartOfDay and setEndOfDay widen both ends to whole days; otherwise
 * they keep the source time of day. The wrappers without a clear argument pass true.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期处理类
 */
public class CalendarDateUtils {

    private final static String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Pattern that formatNow falls back to when it is given no format.
     */
    private final static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * @param date   基准时间
     * @param offset 传入的指定天数，例如17，就是以某个时间为分界往前推
     * @param clear  为 true 时起始设为当天0点，结束设为当天23:59:59.999
     * @return 从指定月之前一个月的某一天到当前指定月的某一天的时间戳
     */
    public static long[] getMonthRangeFromDay(Date date, @IntRange(from = 1, to = 31) int offset, boolean clear) {
        // Returns the last full cycle ending before date. The end is the day before the latest
        // offset day not after date, or the previous month's last day when that month is too
        // short. The start is the offset day one month before the end.
        final Calendar calendar = Calendar.getInstance();
        int beforeMonth = -1;
        calendar.setTime(date);
        final Calendar calendarStart = Calendar.getInstance();
        final Calendar calendarEnd = Calendar.getInstance();
        int currDate = calendar.get(Calendar.DAY_OF_MONTH);
        // With offset 1 and a later day, DATE is set to 0, which the lenient Calendar resolves to
        // the previous month's last day: 20 March gives 28 February in a non-leap year. On the
        // offset day itself, stepping back one day also crosses months, so 1 March gives 28
        // February.
        if (currDate == offset) {
            //今天就是指定日，结束日为昨天
            calendar.add(Calendar.DATE, -1);
        } else if (currDate > offset) {
            //指定日已过，结束日为本月指定日的前一天
            calendar.set(Calendar.DATE, offset - 1);
        } else {
            //指定日未到，结束日为上个月指定日的前一天，超出上个月天数时取上个月最大日期
            calendar.set(Calendar.DATE, 1);
            //把此刻时间日期回滚到1日，然后月份-1
            calendar.add(Calendar.MONTH, beforeMonth);
            //获取上个月最大日期
            int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            //判断最大日期是否小于指定日期，小于则设置为上个月最大日期
            calendar.set(Calendar.DATE, offset <= maxDate ? offset - 1 : maxDate);
        }
        // The start is copied from the end, so without clear both keep the time of day of the date
        // passed in.
        calendarEnd.setTime(calendar.getTime());
        //从指定月之前一个月的某一天到当前指定月的某一天
        calendarStart.setTime(calendar.getTime());
        // Start is one month before end, on the offset day; offset 1 starts on the 1st of end's
        // month. Example, offset 17, end 16 March: start 17 February.
        calendarStart.add(Calendar.MONTH, offset == 1 ? 0 : -1);
        // Example, offset 31 and date 10 April: the end is 30 March. The start steps back to 28
        // February, which has too few days, so it moves to 1 March.
        if (offset > calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {//指定日超出上个月的天数时，起始日设为下个月1日
            calendarStart.set(Calendar.DATE, 1);
            calendarStart.add(Calendar.MONTH, 1);
        } else {//比上个月最大多少天小直接设置偏移量
            calendarStart.set(Calendar.DATE, offset);
        }
        if (clear) {
            setStartOfDay(calendarStart);
            setEndOfDay(calendarEnd);
        }
        return new long[]{
                calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()
        };
    }

    /**
     * @param month  传入的指定月份
     * @param offset 传入的指定天数
     * @param clear  为 true 时起始设为当天0点，结束设为当天23:59:59.999
     * @return 返回当月为起点指定日 到 次月指定日（的前一天）
     */
    public static long[] getRangeOfMonth(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int offset, boolean clear) {
        // Uses the current year. The range runs from day offset of the given month to the day
        // before offset in the next month. Month 12 ends in January of the following year through
        // the add.
        final Calendar calendar = Calendar.getInstance();
        // Day 1 is set first so that a call on the 31st with month 2 does not roll into March.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month - 1);
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(calendar.getTimeInMillis());
        if (offset > calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // calendarStart is still on the 1st here, so a too-short month sends the start to the
            // 1st of the next month. Example, month 2 and offset 30 in a non-leap year: 1 March.
            calendarStart.add(Calendar.MONTH, 1);
        } else {
            calendarStart.set(Calendar.DATE, offset);
        }
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(calendar.getTime());
        calendarEnd.add(Calendar.MONTH, 1);
        // offset 1 sets DATE to 0, which lands on the given month's last day. Month 3 with offset
        // 17 gives 17 March to 16 April; month 1 with offset 30 gives 30 January to 28 February in
        // a non-leap year.
        if (offset > calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarEnd.set(Calendar.DATE, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            calendarEnd.set(Calendar.DATE, offset - 1);
        }
        if (clear) {
            setStartOfDay(calendarStart);
            setEndOfDay(calendarEnd);
        }
        return new long[]{
                calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()
        };
    }

    /**
     * @param offset 指定日
     * @return 设置开始、结束日期
     */
    public static long[] getRangeFromDay(Date date, @IntRange(from = 1, to = 31) int offset) {
        return getMonthRangeFromDay(date, offset, true);
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long[] getRangeByMonthDay(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int offset) {
        return getRangeOfMonth(month, offset, true);
    }

    /**
     * 以当前时间为基准，按指定日获取一个月的范围
     *
     * @param offset 指定日
     * @return 设置开始、结束日期
     */
    public static long[] getNowMonthRangeFromDay(@IntRange(from = 1, to = 31) int offset) {
        Date d = new Date();//当前时间
        return CalendarDateUtils.getRangeFromDay(d, offset);
    }

    /**
     * 以指定日为分界，获取传入日期所在的一个月范围
     *
     * @param date   传入的是固定时间，获取一个月的时间戳
     * @param offset 传入的指定天数，例如17，就是以某个时间为分界往前推
     * @param clear  为 true 时起始设为当天0点，结束设为当天23:59:59.999
     * @return 设置开始、结束日期
     */
    public static long[] getMonthRangeAround(Date date, @IntRange(from = 1, to = 31) int offset, boolean clear) {
        // Returns the cycle that contains date. From this month's offset day onward, the cycle
        // runs to the day before the same day next month. Before it, the cycle runs from the
        // previous month's offset day to the day before this month's.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        if (offset <= calendar.get(Calendar.DAY_OF_MONTH)) {
            //设置为本月指定日
            calendar.set(Calendar.DATE, offset);
            calendarStart.setTime(calendar.getTime());
            calendarEnd.setTime(calendar.getTime());
            //获取下个月的最大日期
            calendarEnd.add(Calendar.MONTH, 1);
            int maxDate = calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDate < offset) {
                calendarEnd.set(Calendar.DATE, maxDate);
            } else {
                // Example, 20 March with offset 17: 17 April minus one day gives 16 April.
                calendarEnd.add(Calendar.DATE, -1);
            }
        } else {
            calendarEnd.setTime(calendar.getTime());
            int maxDate = calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            // In this branch offset is larger than the day, which is at least 1, so offset - 1 is
            // never 0.
            calendarEnd.set(Calendar.DATE, maxDate >= offset ? offset - 1 : maxDate);
            calendarStart.setTime(calendarEnd.getTime());
            calendarStart.add(Calendar.MONTH, -1);
            // Example, 10 March with offset 31: the end is 30 March. The start steps back to 28
            // February, which is too short, so the month is added before the day is set, giving 1
            // March.
            if (calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH) < offset) {
                calendarStart.add(Calendar.MONTH, 1);
                calendarStart.set(Calendar.DATE, 1);
            } else {
                calendarStart.set(Calendar.DATE, offset);
            }
        }
        if (clear) {
            setStartOfDay(calendarStart);
            setEndOfDay(calendarEnd);
        }
        return new long[]{
                calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()
        };
    }

    /**
     * 以指定日为分界，获取传入日期所在的一个月范围
     *
     * @param offset 输入账单日
     * @return 设置开始、结束日期
     */
    public static long[] getDayRangeAround(Date date, @IntRange(from = 1, to = 31) int offset) {
        return getMonthRangeAround(date, offset, true);
    }

    /**
     * 以当前时间为基准，按指定日获取所在的一个月范围
     *
     * @param day 指定日
     * @return 设置开始、结束日期
     */
    public static long[] getNowDayRange(@IntRange(from = 1, to = 31) int day) {
        Date d = new Date();//当前时间
        return CalendarDateUtils.getDayRangeAround(d, day);
    }

    /**
     * The millis are boxed to Long, which DateFormat.format(Object) accepts as a Number. The two
     * instants are compared by their date text in the default time zone.
     */
    public static boolean isSameDay(long msTime1, long msTime2) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        String dateA = sdf.format(msTime1);
        String dateB = sdf.format(msTime2);
        return dateA.equals(dateB);
    }

    /**
     * Changes the calendar in place and keeps its date and zone; callers read the result through
     * getTimeInMillis afterwards.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取本月范围
     *
     * @return 当前月1号0点的时间戳 ~ 此刻时间戳
     */
    public static long[] getCurrentMonthRange() {
        // The end is the current instant, not the end of the month; the start is midnight on the
        // 1st in the default time zone.
        long to = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long from = c.getTimeInMillis();
        return new long[]{from, to};
    }

    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * @param date   日期
     * @param format 日期格式
     * @return 格式化后的日期，date 为空时返回空串
     */
    public static final String formatDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        // Locale.CHINA fixes locale-dependent text such as month and weekday names. A new
        // formatter is made on each call, so no instance is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * @param format 日期格式
     * @return 返回指定形式日期
     */
    public static final String formatNow(String format) {
        // Both null and empty formats fall back to DATE_TIME_FORMAT.
        if (TextUtils.isEmpty(format)) {
            format = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * Minutes are not folded into hours, so 3725 gives "62:05". A negative input gives "00:00".
     */
    public static String formatDuration(long sec) {
        if (sec < 0) {
            sec = 0;
        }
        long min = sec / 60;
        sec = sec % 60;
        return String.format("%02d:%02d", min, sec);
    }

    /**
     * This and the following getConstant methods return fixed values and ignore their arguments.
     */
    public static int getConstantInt() {
        return -1147908327;
    }

    public static float getConstantFloat(double first, String text, double second) {
        return 0.62849456F;
    }

    public static boolean getConstantBoolean(String first, String second, double value, boolean flag) {
        return false;
    }

    public static int getConstantCode() {
        return 169173517;
    }
}

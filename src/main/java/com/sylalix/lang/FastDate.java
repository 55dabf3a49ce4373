/*
 * Holds a millisecond timestamp already shifted by a whole-hour zone offset (+8 by default) and
 * splits it into calendar and clock fields only when they are first needed. Every getter, and
 * FastDateFormat.format, calls proc if bproc is unset; proc walks years forward from 1970 using
 * the cumulative month tables, fills year, month, day, h, m, s and ss, then sets bproc so later
 * reads reuse them. getTime and toDate remove the offset again. Equality, hashing and ordering use
 * the shifted value, so the same instant built with different offsets compares unequal.
 */
package com.sylalix.lang;

import java.io.Serializable;
import java.util.Date;

/**
 * 高效日期
 */
public final class FastDate implements Serializable, Cloneable, Comparable<FastDate> {

    /**
     * 时区偏移(小时)
     */
    int timeZone = 0;
    /**
     * 时间戳(已加上时区偏移)
     */
    long now;
    int year;
    int month;
    int day;
    int h;
    int m;
    int s;
    int ss;

    /**
     * Set once proc or proc0 has filled the fields; until then they hold zero.
     */
    boolean bproc = false;

    static final long SECOND = 1000;
    static final long MINUTE = 60 * SECOND;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;

    //存储各个月的天数
    static int[] MONTHTABLE = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * proc0 subtracts these per-month lengths one at a time; proc reads the cumulative tables
     * below instead.
     */
    static int[] MONTHTABLE_LEAP = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    //存储逆向到当前月总天数
    static int[] MONTHTABLE2 = {365, 334, 304, 273, 243, 212, 181, 151, 120, 90, 59, 31, 0};
    /**
     * Entry i is the day count from January 1 through the end of month 12-i (1-based), ending with
     * 0. For example, 59 in the common table is January plus February, and 60 in the leap table is
     * the same span in a leap year.
     */
    static int[] MONTHTABLE_LEAP2 = {366, 335, 305, 274, 244, 213, 182, 152, 121, 91, 60, 31, 0};

    /**
     * 默认构造函数为当前时间
     */
    public FastDate() {
        // Uses the current time with the default 8-hour offset.
        this(System.currentTimeMillis(), 8);
    }

    /**
     * 默认北京时区
     *
     * @param now 构造函数的时间戳
     */
    public FastDate(long now) {
        this(now, 8);
    }

    /**
     * 构造函数，指定时区
     * @param now 时间戳
     * @param timeZone 时区
     */
    public FastDate(long now, int timeZone) {
        this.timeZone = timeZone;
        // timeZone * HOUR is computed as a long, so the product cannot overflow int. For example,
        // instant 0 with offset 8 is stored as 28,800,000.
        this.now = now + timeZone * HOUR;
    }

    void proc() {
        //当天距离基准天的距离
        int days = (int) (this.now / DAY) + 1;

        //基准时间的年
        int year = 1970;
        // Zero-based month index; 1 is added when it is stored.
        int month = 0;
        //当月的天数
        int day = days;
        //整年的总天数
        int count = 0;
        boolean leap = false;
        // Each pass either finds the month inside the current year (count reset to 0, loop ends)
        // or removes that whole year (count set to 365 or 366, loop repeats). leap in the
        // condition belongs to the year just removed, so it matches count. Example: day 366 of
        // 1970 exceeds 365, so year becomes 1971 and day becomes 1; the next pass lands on January
        // 1.
        do {
            leap = isLeapYear(year);
            int[] monthtable = leap ? MONTHTABLE_LEAP2 : MONTHTABLE2;
            if (day <= monthtable[0]) {
                count = 0;
                for (int i = 0; i < 12; i++) {
                    // Scans from the year total downward for the bracket holding day, then keeps
                    // only the days past the earlier months. Common-year day 60: at i=9 it is
                    // within 90 and above 59, so the month is 11-9=2 (March) and the day is
                    // 60-59=1.
                    if (day <= monthtable[i] && day > monthtable[i + 1]) {
                        month = 11 - i;
                        day = day - monthtable[i + 1];
                        break;
                    }
                }
            } else {
                // The day lies beyond this year, so the whole year is removed and the next year is
                // tried.
                year++;
                count = monthtable[0];
                day -= count;
            }
            //扣除了整年天数则继续处理下一年，否则退出
        } while ((leap == false && count == 365) || (leap == true && count == 366));

        // Instant 0 at offset 8 gives days = 1, which ends here as 1970-01-01.
        this.year = year;
        this.month = month + 1;
        this.day = day;
        //时间戳中的时分秒
        this.h = (int) (this.now % DAY / HOUR);
        this.m = (int) (this.now % HOUR / MINUTE);
        this.s = (int) (this.now % MINUTE / SECOND);
        this.ss = (int) (this.now % SECOND);

        bproc = true;
    }

    /**
     * 按各月天数逐月推算年月日，并计算时分秒
     */
    void proc0() {
        //当天距离基准天的距离
        int days = (int) (this.now / DAY) + 1;

        //基准时间的年
        int year = 1970;
        //基准时间的月
        int month = 1;
        //当月的天数
        int day = days;
        //整年的总天数
        int count = 0;
        boolean leap = false;
        // Subtracts month lengths while the remaining day count stays positive. If all twelve are
        // removed, count reaches the year length, the year advances, and the loop repeats. Day 32
        // of 1970: January leaves 1, and February stops the scan, giving February 1 with count 31,
        // so the loop ends.
        do {
            leap = isLeapYear(year);
            count = 0;
            int[] monthtable = leap ? MONTHTABLE_LEAP : MONTHTABLE;
            for (int i = 0; i < 12; i++) {
                int m = monthtable[i];
                int temp = day - m;
                if (temp <= 0) {
                    month = i;
                    break;
                } else {
                    day = temp;
                    count += m;
                }
            }

            //扣除了整年天数则进入下一年
            if ((leap == false && count == 365) || (leap == true && count == 366)) {
                year++;
            }
        } while (count >= 365);


        this.year = year;
        this.month = month + 1;
        this.day = day;
        //时间戳中的时分秒
        this.h = (int) (this.now % DAY / HOUR);
        this.m = (int) (this.now % HOUR / MINUTE);
        this.s = (int) (this.now % MINUTE / SECOND);
        this.ss = (int) (this.now % SECOND);

        bproc = true;
    }

    /**
     * 获取年
     *
     * @return 年
     */
    public int getYear() {
        // The fields are filled lazily on the first read of any getter; later reads return the
        // stored values.
        if (!bproc) proc();
        return year;
    }

    /**
     * 获取月份
     *
     * @return 1-12
     */
    public int getMonth() {
        if (!bproc) proc();
        return month;
    }

    /**
     * 获取天
     *
     * @return 1-31
     */
    public int getDay() {
        if (!bproc) proc();
        return day;
    }

    /**
     * 获取小时
     *
     * @return 小时，0-23 24小时制
     */
    public int getH() {
        if (!bproc) proc();
        return h;
    }

    /**
     * 获取分钟
     *
     * @return 0-59
     */
    public int getM() {
        if (!bproc) proc();
        return m;
    }

    /**
     * 获取秒
     *
     * @return 0-59
     */
    public int getS() {
        if (!bproc) proc();
        return s;
    }

    /**
     * 获取毫秒
     *
     * @return 0-999
     */
    public int getSs() {
        if (!bproc) proc();
        return ss;
    }

    /**
     * Gregorian rule: 1900 is not a leap year, while 2000 and 2004 are.
     */
    boolean isLeapYear(int year) {
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取时区
     *
     * @return 时区
     */
    public int getTimeZone() {
        return timeZone;
    }

    /**
     * 使用指定的日期格式输出
     *
     * @param dateStyle 日期格式
     * @return 格式化后的日期文本
     */
    public String toString(DateStyle dateStyle) {
        // FastDateFormat keeps no fields, so a new instance per call behaves the same as a shared
        // one.
        return new FastDateFormat().format(this, dateStyle);
    }

    /**
     * 获得时间戳
     *
     * @return 构造时传入的时间戳
     */
    public long getTime() {
        // Removes the offset that the constructor added, giving back the original timestamp.
        return now - timeZone * HOUR;
    }

    /**
     * 获得java.util.Date对象
     *
     * @return java.util.Date对象
     */
    public Date toDate() {
        // The Date gets the unshifted instant, so the offset does not leak into it.
        return new Date(now - timeZone * HOUR);
    }

    @Override
    public String toString() {
        // FILE_FORMAT3 is 17 digits, yyyyMMddHHmmssSSS. Instant 0 at offset 8 prints as
        // 19700101080000000.
        return new FastDateFormat().format(this, DateStyle.FILE_FORMAT3);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit shifted value into 32 bits by XOR of its halves, which is consistent
        // with equals using the same field.
        return (int) now ^ (int) (now >> 32);
    }

    @Override
    public int compareTo(FastDate another) {
        // Orders by the shifted value, that is, by local wall-clock time, not by instant.
        return now < another.now ? -1 : now == another.now ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FastDate)) {
            return false;
        }
        FastDate another = (FastDate) obj;
        // timeZone is not compared; only the shifted timestamp decides equality.
        return this.now == another.now;
    }
}

/*
 * Checks that FastDate splits a timestamp into calendar fields and can turn them back into the
 * same instant. The one-argument constructor is compared with an explicit offset of zero, which
 * shows that the default adds eight hours. getTime, toDate and compareTo must all work on the
 * original milliseconds, whatever offset was given.
 */
package com.sylalix.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FastDateTest {

    /**
     * UTC 2000-02-29 00:00:00,007
     */
    static final long LEAP_DAY = 951782400007L;
    /**
     * UTC 1999-12-31 23:59:59,999
     */
    static final long YEAR_END = 946684799999L;

    @Test
    public void readsFieldsWithoutFormatting() {
        // With the default offset, 00:00 UTC reads as hour 8. With offset 0, it stays at hour 0 on
        // the leap day.
        assertFields(new FastDate(LEAP_DAY), 2000, 2, 29, 8, 0, 0, 7);
        assertFields(new FastDate(LEAP_DAY, 0), 2000, 2, 29, 0, 0, 0, 7);
        // Adding eight hours to 1999-12-31 23:59:59,999 carries through day, month and year,
        // giving 2000-01-01 07:59:59,999.
        assertFields(new FastDate(YEAR_END), 2000, 1, 1, 7, 59, 59, 999);
        assertFields(new FastDate(YEAR_END, 0), 1999, 12, 31, 23, 59, 59, 999);
    }

    @Test
    public void turnsBackIntoTimestampAndCompares() {
        FastDate date = new FastDate(LEAP_DAY);
        assertEquals(LEAP_DAY, date.getTime());
        assertEquals(LEAP_DAY, date.toDate().getTime());
        // The offset only changes the fields, so the stored instant is unchanged.
        assertEquals(LEAP_DAY, new FastDate(LEAP_DAY, 0).getTime());
        // YEAR_END comes earlier than LEAP_DAY, so ordering follows the instant.
        assertTrue(new FastDate(YEAR_END).compareTo(date) < 0);
        assertTrue(date.compareTo(new FastDate(YEAR_END)) > 0);
        assertEquals(0, date.compareTo(new FastDate(LEAP_DAY)));
    }

    /**
     * The last four values are hour, minute, second and milliseconds, in that order; getM is
     * minutes, while getMonth is the month.
     */
    private static void assertFields(FastDate date, int year, int month, int day, int h, int m, int s, int ss) {
        assertEquals(year, date.getYear());
        assertEquals(month, date.getMonth());
        assertEquals(day, date.getDay());
        assertEquals(h, date.getH());
        assertEquals(m, date.getM());
        assertEquals(s, date.getS());
        assertEquals(ss, date.getSs());
    }
}

/*
 * Pins FastDateFormat's text for every DateStyle to one instant, and checks that the timestamp,
 * java.util.Date and FastDate overloads produce the same text. The expected strings depend on
 * FastDate's one-argument constructor applying the same eight-hour offset that FastDateTest shows.
 * A null style is expected to fail with IllegalArgumentException, not to fall back to a default
 * style.
 */
package com.sylalix.lang;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import org.junit.Test;

public class FastDateFormatTest {

    /**
     * 北京时间 2024-02-29 03:04:05,006
     */
    static final long MILLIS = 1709147045006L;

    /**
     * JUnit builds a new test object for each test method, so no state carries between the tests.
     */
    final FastDateFormat format = new FastDateFormat();

    @Test
    public void formatsEveryStyle() {
        FastDate date = new FastDate(MILLIS);
        // The instant was chosen so that month, hour, minute and second are single digits and the
        // milliseconds are 6. The text 02, 03, 04, 05 and 006 therefore proves two-digit and
        // three-digit zero padding.
        assertEquals("2024-02-29 03:04:05,006", format.format(date, DateStyle.MILLI_FORMAT1));
        assertEquals("03:04:05,006", format.format(date, DateStyle.MILLI_FORMAT2));
        assertEquals("2024-02-29 03:04:05", format.format(date, DateStyle.SECOND_FORMAT1));
        assertEquals("2024/02/29 03:04:05", format.format(date, DateStyle.SECOND_FORMAT2));
        assertEquals("03:04:05", format.format(date, DateStyle.SECOND_FORMAT3));
        assertEquals("2024-02-29 03:04", format.format(date, DateStyle.MINUTE_FORMAT1));
        assertEquals("2024/02/29 03:04", format.format(date, DateStyle.MINUTE_FORMAT2));
        assertEquals("2024-02-29", format.format(date, DateStyle.DAY_FORMAT1));
        assertEquals("2024/02/29", format.format(date, DateStyle.DAY_FORMAT2));
        assertEquals("2024-02-29_03-04-05", format.format(date, DateStyle.FILE_FORMAT1));
        assertEquals("20240229030405", format.format(date, DateStyle.FILE_FORMAT2));
        assertEquals("20240229030405006", format.format(date, DateStyle.FILE_FORMAT3));
        assertEquals("20240229", format.format(date, DateStyle.FILE_FORMAT4));
        // The leading zero must stay, so that time-only file names are always six digits.
        assertEquals("030405", format.format(date, DateStyle.FILE_FORMAT5));
        assertEquals("030405006", format.format(date, DateStyle.FILE_FORMAT6));
        assertEquals("2024年02月29日 03时04分05秒", format.format(date, DateStyle.CHINESE_FORMAT1));
        assertEquals("2024年02月29日", format.format(date, DateStyle.CHINESE_FORMAT2));
        assertEquals("03时04分05秒", format.format(date, DateStyle.CHINESE_FORMAT3));
    }

    @Test
    public void timestampDateAndFastDateAgree() {
        // The FastDate result is the reference, and the other two overloads must match it
        // character for character, including the milliseconds.
        String expected = format.format(new FastDate(MILLIS), DateStyle.MILLI_FORMAT1);
        assertEquals(expected, format.format(MILLIS, DateStyle.MILLI_FORMAT1));
        assertEquals(expected, format.format(new Date(MILLIS), DateStyle.MILLI_FORMAT1));
    }

    /**
     * The failure must happen even though the timestamp itself is valid.
     */
    @Test(expected = IllegalArgumentException.class)
    public void nullStyleThrows() {
        format.format(MILLIS, null);
    }
}

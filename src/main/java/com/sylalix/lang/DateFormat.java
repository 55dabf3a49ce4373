/*
 * Converts a millisecond timestamp, a Date or a FastDate into text in the layout that a DateStyle
 * selects.
 */
package com.sylalix.lang;

import java.util.Date;

public interface DateFormat {

    String format(long millis, DateStyle dateStyle);

    String format(Date date,DateStyle dateStyle);

    String format(FastDate date, DateStyle dateStyle);
}

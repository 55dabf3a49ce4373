/*
 * Checks the layout of ids from TimeMillisSequenceHandler. Each id is all digits, and its length
 * is the sum of the style's four part lengths. The id starts with the last digits of the clock,
 * followed by the server id and thread id, each fitted to a fixed width. The second test overrides
 * timeGen, which makes the time part fixed and the id checkable.
 */
package com.sylalix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeMillisSequenceHandlerTest {

    @Test
    public void idIsDigitsOfStyleLengthStartingWithTheTime() {
        TimeMillisSequenceHandler handler = new TimeMillisSequenceHandler();
        for (SequenceStyle style : SequenceStyle.values()) {
            // The clock readings before and after the call bound the time that the id may contain.
            long before = System.currentTimeMillis();
            String id = handler.nextId(1, 1, style);
            long after = System.currentTimeMillis();
            int timeLen = style.getTimeMillis();
            assertTrue(style + " " + id, id.matches("[0-9]+"));
            assertEquals(style + " " + id,
                    timeLen + style.getServerId() + style.getThreadId() + style.getRandom(), id.length());
            // For a time length of 11, the mod is 10^11, so 1234567890123 keeps its last eleven
            // digits, 34567890123.
            long mod = (long) Math.pow(10, timeLen);
            long time = Long.parseLong(id.substring(0, timeLen));
            assertTrue(style + " " + id, before % mod <= time && time <= after % mod);
        }
    }

    @Test
    public void serverAndThreadArePaddedOrCutAfterTheTime() {
        // The anonymous subclass replaces the package-private timeGen with a fixed clock.
        TimeMillisSequenceHandler handler = new TimeMillisSequenceHandler() {
            @Override
            long timeGen() {
                return 1234567890123L;
            }
        };
        String id = handler.nextId(7, 42, SequenceStyle.SEQ_STYLE_18);
        // Server 7 is left-padded to "07" and thread 42 to "042". Only the first 16 characters are
        // compared, so the random digits after them are not checked.
        assertEquals("34567890123" + "07" + "042", id.substring(0, 16));
        id = handler.nextId(123, 5, SequenceStyle.SEQ_STYLE_18);
        // Server 123 keeps only its last two digits, "23", while thread 5 is padded to "005".
        assertEquals("34567890123" + "23" + "005", id.substring(0, 16));
    }
}

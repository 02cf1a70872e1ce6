/*
 * Exercises small timing helpers in one test: standard output is captured to read what the
 * clock-drift check and the greeting print, a new date must fall between two clock readings, and a
 * rethrown error must keep its cause's message.
 */
package com.braleza.core.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

public class TimingHelpersTest {

    @Test
    public void clockOrderHelloDateAndFailureHelpers() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer at once, before the lines are split
        // below.
        System.setOut(new PrintStream(printed, true));
        try {
            new ClockProbe().checkClockDrift();
            ClockProbe.sayHello(null);
        } finally {
            // Restored in finally so a throwing call does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        String[] lines = printed.toString().split("\\R");
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward").contains(lines[0]));
        assertEquals("Hello", lines[1]);

        long before = System.currentTimeMillis();
        Date date = new DateHelper().createToday();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());

        RuntimeException failure = assertThrows(RuntimeException.class, () -> new TimeSampler().rethrowError());
        assertEquals("Failed", failure.getCause().getMessage());
    }
}

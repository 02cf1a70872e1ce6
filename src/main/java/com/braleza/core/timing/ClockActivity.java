/*
 * Android activity whose onCreate inflates the dialog_view layout and does nothing else. The other
 * methods share no fields and keep no state, so they can be called in any order. The clock checks
 * read System.currentTimeMillis several times and print one of three messages. The Date methods
 * return the current wall-clock time, the wrapping methods throw an unchecked exception on every
 * call, and the static printers write a fixed greeting. On Android, System.out output goes to
 * logcat rather than a console.
 */
package com.braleza.core.timing;

import android.app.Activity;
import android.os.Bundle;

import com.braleza.swts.vivo.R;

import java.util.Date;

public class ClockActivity extends Activity {
    /**
     * The superclass call must come first, because Android throws SuperNotCalledException if an
     * activity's onCreate skips it. setContentView then replaces the window content with the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
    }

    /**
     * args is never read, so a null or empty array is accepted. Writes Hello followed by the line
     * separator to standard output.
     */
    public static void printGreeting(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown wrapped, so callers receive a RuntimeException whose getCause() is that Exception
     * and need no throws clause.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each comparison takes its own clock reading, so the == test can see a later time than the <
     * test. Example: startTime is 5000, the first re-read is 5000 so it is not less, the second
     * re-read is 5001 so it is not equal, and the forward message prints. The first branch fires
     * only if the wall clock is set back between readings, because currentTimeMillis is not
     * monotonic.
     */
    void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTickTimes() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch. Calls a
     * millisecond apart give distinct, unequal objects.
     */
    Date createTimestamp() {
        return new Date();
    }

    public static void printBanner(String[] args) { 
         System.out.println("Hello"); 
    }

    void testClockAdvance() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createClockDate() {
        return new Date();
    }

    /**
     * Wraps the caught exception the same way rethrowFailure does, so a stack trace shows both the
     * RuntimeException and its cause.
     */
    void wrapErrorUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void forwardError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetUser(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * Equal readings reach the middle branch when both re-reads fall in the same millisecond as
     * startTime. This is common because the timer's granularity is one millisecond or coarser.
     */
    void verifyClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        return new Date();
    }

    void checkClockRate() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten empty iterations, with counter going from 0 to 9. It touches no state and
     * returns nothing.
     */
    void idleSpin() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void pauseLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

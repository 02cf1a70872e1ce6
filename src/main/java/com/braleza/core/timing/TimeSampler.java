/*
 * Field-free helpers around the system clock. Skew checks compare later System.currentTimeMillis
 * readings with a first reading and print a message. Failure methods throw a RuntimeException
 * wrapping a checked Exception on every call. The remaining methods return the current Date, print
 * Hello, or spin an empty loop, and none depend on another's result.
 */
package com.braleza.core.timing;

import java.util.Date;

public class TimeSampler {
    /**
     * The catch block runs on every call because the try body throws unconditionally. Callers see
     * only the unchecked wrapper, with the original as cause.
     */
    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Equality uses a fresh reading rather than the one tested by <. Example: startTime 4000, then
     * readings 4000 and 4000, prints the stood-still message, while readings 4000 and 4001 print
     * the forward message.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printBanner(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * Returns the wall-clock time at the call as a new Date, with millisecond precision.
     */
    Date createSnapshot() {
        return new Date();
    }

    public static void printHeadline(String[] args) { 
         System.out.println("Hello"); 
    }

    void compareClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void inspectClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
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
     * Output goes to System.out, and nothing is returned, so results are visible only in the
     * printed text.
     */
    void testClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeSnapshot() {
        return new Date();
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Independent of instance state. It prints the same Hello line whatever args holds.
     */
    public static void printTrailer(String[] args) { 
         System.out.println("Hello"); 
    }

    public static void printFooter(String[] args) { 
         System.out.println("Hello"); 
    }

    void idleSpin() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void busyWait() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void pauseSpin() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    /**
     * Ten iterations, counter from 0 to 9, with no side effects.
     */
    void spinWaitLong() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

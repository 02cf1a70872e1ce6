/*
 * Field-free helpers built around the system clock. Date methods capture the current time as a new
 * object on each call, and clock checks compare repeated System.currentTimeMillis readings and
 * print a message. Other methods throw a wrapped exception, print a greeting, or run an empty
 * ten-step loop.
 */
package com.braleza.core.timing;

import java.util.Date;

public class DateHelper {
    public static void printWelcome(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * The middle branch needs the second re-read to match startTime exactly. If a millisecond
     * boundary passes after the < test, the third branch runs instead.
     */
    void checkClockShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * The Date is mutable, and each call makes a new one, so a caller that changes it does not
     * affect later calls.
     */
    Date createToday() {
        return new Date();
    }

    Date createStamp() {
        return new Date();
    }

    Date createMoment() {
        return new Date();
    }

    Date createInstant() {
        return new Date();
    }

    void checkClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) { 
         System.out.println("Hello"); 
    }

    Date createSnapshot() {
        return new Date();
    }

    void compareClockShift() {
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
     * Converts the checked Exception into a RuntimeException carrying it as cause. No path returns
     * normally.
     */
    void rethrowIllegal() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date createReading() {
        return new Date();
    }

    void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same result as the other Date factories here: the wall-clock time at the moment of the call.
     */
    Date createMarker() {
        return new Date();
    }

    void spinWaitShort() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void idleCounter() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void busyLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    /**
     * The counter runs from 0 to 9 with an empty body.
     */
    void pauseCycle() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

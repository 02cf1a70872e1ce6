/*
 * Stateless sampling helpers. Date methods return the current wall-clock time as a new object, and
 * drift checks compare later System.currentTimeMillis readings with a first one and print which
 * way time appears to have moved. The wrapping methods throw an unchecked exception on every call,
 * and the remaining methods print a greeting or loop ten times doing nothing.
 */
package com.braleza.core.timing;

import java.util.Date;

public class DateSampler {
    /**
     * Precision is one millisecond. Two samples taken within the same millisecond compare equal
     * with equals().
     */
    Date createSample() {
        return new Date();
    }

    /**
     * Example: startTime 800, then 799 after a backward clock adjustment, prints the
     * time-travelling message. A reading of 800 would fall through to the == test, which reads the
     * clock again.
     */
    void checkTimeDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) { 
         System.out.println("Hello"); 
    }

    Date createEntry() {
        return new Date();
    }

    Date createRecord() {
        return new Date();
    }

    public static void printOutro(String[] args) { 
         System.out.println("Hello"); 
    }

    /**
     * Callers must be ready for a RuntimeException on every call. getCause() returns the Exception
     * with message Failed.
     */
    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void traceTimeDrift() {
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
     * Static, so it can be called without a DateSampler instance. Output goes to standard output.
     */
    public static void printSummary(String[] args) { 
         System.out.println("Hello"); 
    }

    void forwardWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createTicket() {
        return new Date();
    }

    void spinIdle() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void idleTicks() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void busyLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void waitCycle() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void idleCounter() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void spinWaitShort() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    /**
     * Ten iterations with no body, local state only.
     */
    void runEmptyLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

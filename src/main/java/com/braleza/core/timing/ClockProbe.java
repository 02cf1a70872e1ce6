/*
 * Stateless helpers with no fields, so any method may be called at any time and in any order. The
 * clock methods compare later System.currentTimeMillis readings against a first reading and print
 * a verdict. The failure methods turn a checked exception into an unchecked one and throw it. The
 * remaining methods print a greeting or spin an empty loop.
 */
package com.braleza.core.timing;

public class ClockProbe {
    /**
     * startTime is the baseline for the comparisons. Example: a baseline of 1200 followed by
     * readings of 1201 skips both the < and == tests, so the forward message prints.
     */
    void checkClockDrift() {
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
     * Every call ends in a thrown RuntimeException. Its cause is the Exception created on the line
     * inside try.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static and independent of any instance. It prints Hello regardless of the contents of args.
     */
    public static void sayHello(String[] args) { 
         System.out.println("Hello"); 
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes up to three clock readings. The first is startTime, the second feeds the < test, and a
     * third is taken only if that test fails.
     */
    void compareClockTicks() {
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
     * The throw sits inside its own try, so the catch block runs on every call. The
     * RuntimeException(Throwable) constructor uses the cause's toString as its message, so
     * getMessage() returns java.lang.Exception: Failed.
     */
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void probeClockSkew() {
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

    void forwardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greet(String[] args) { 
         System.out.println("Hello"); 
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * If the wall clock is moved backwards, for example by network time sync, between startTime
     * and the next reading, the first branch prints. Otherwise the outcome depends only on whether
     * a millisecond has elapsed.
     */
    void inspectClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints exactly one of the three messages to System.out and returns nothing, so callers
     * cannot inspect the verdict.
     */
    void verifyClockProgress() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockAdvance() {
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
     * Performs ten empty iterations and has no observable effect.
     */
    void spinIdle() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void busyWaitShort() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    void runEmptyLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

    /**
     * Like the other loops here, it keeps its counter local, so concurrent calls cannot interfere
     * with each other.
     */
    void idleCycle() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

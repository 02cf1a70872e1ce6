/*
 * Android activity that inflates the float_button_app_play layout when created. Its other methods
 * keep no fields, so they can be called in any order. Clock checks re-read
 * System.currentTimeMillis and print one of three messages. Date methods return the current time,
 * the error methods throw a RuntimeException wrapping a checked Exception, and the static printers
 * write Hello.
 */
package com.braleza.core.timing;

import android.app.Activity;
import android.os.Bundle;

import com.braleza.swts.vivo.R;

import java.util.Date;

public class TimeActivity extends Activity {
    /**
     * super.onCreate must run before setContentView. Android requires the superclass call and
     * throws SuperNotCalledException without it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.float_button_app_play);
    }

    /**
     * The < and == tests each read the clock anew. A millisecond tick between them makes the third
     * branch print even when the first re-read equalled startTime.
     */
    void checkTimeFlow() {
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
     * Each call allocates a new Date set to the current time, so results from separate calls are
     * separate objects.
     */
    Date currentDate() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    Date takeSnapshot() {
        return new Date();
    }

    /**
     * args is never dereferenced, so null is accepted. Prints Hello and a line separator.
     */
    public static void printSplash(String[] args) { 
         System.out.println("Hello"); 
    }

    public static void showBanner(String[] args) { 
         System.out.println("Hello"); 
    }

    public static void announceStart(String[] args) { 
         System.out.println("Hello"); 
    }

    void inspectTimeFlow() {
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
     * Never completes normally. The RuntimeException wraps the locally thrown Exception, so its
     * message is that exception's toString.
     */
    void rethrowAsError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printLabel(String[] args) { 
         System.out.println("Hello"); 
    }

    public static void printHeader(String[] args) { 
         System.out.println("Hello"); 
    }

    public static void printFooter(String[] args) { 
         System.out.println("Hello"); 
    }

    void compareTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeInstant() {
        return new Date();
    }

    void checkTimeSkew() {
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
     * Reaching the first branch requires the system wall clock to move backwards between readings.
     * Example: startTime 3000 and a re-read of 2990.
     */
    void verifyTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Loops ten times with an empty body and changes no state.
     */
    void idleLoop() { 
         for (int counter = 0; counter < 10; counter++) { } 
    }

}

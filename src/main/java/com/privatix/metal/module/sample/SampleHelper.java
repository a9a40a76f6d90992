/*
 * A plain class with no fields that holds the same kinds of standalone helpers. Its static print
 * methods ignore args and print "Hello". Its instance methods either compare clock readings and
 * print a message, return a new Date, run an empty ten-step loop, or always throw a
 * RuntimeException around a checked Exception. No method calls another or depends on call order,
 * so each can be used alone.
 */
package com.privatix.metal.module.sample;

import java.util.Date;

public class SampleHelper {
    /**
     * Static, so it can be called without an instance; args is never read.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printRepeat(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed "Hello" line as every other print method here, whatever args holds.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed", so a call never completes normally.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void logTimeChange() {
        // The baseline is compared with later reads, not one shared reading. Example: with a
        // baseline of 5000, a first re-read of 4999 after the clock is set back selects "Time
        // travelling, woo hoo!".
        long beforeMillis = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < beforeMillis) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == beforeMillis) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    /**
     * Does no work; the empty body leaves nothing changed after the ten steps.
     */
    public void spinIdle() { for (int i = 0; i < 10; i++) { } }

    /**
     * Returns a new Date for the moment of the call, so callers never share an instance.
     */
    public Date getNow() { return new Date(); }

    public void spinWait() { for (int i = 0; i < 10; i++) { } }

    public void logTimeShift() {
        // The re-reads in the two tests can differ. A baseline of 7000, then 7000 and 7000, gives
        // "Time stood still!".
        long beforeMillis = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < beforeMillis) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == beforeMillis) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    /**
     * Wraps the same way as throwFailure, so catch RuntimeException and check getCause to see the
     * original.
     */
    public void throwFailureAlt() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Date getToday() { return new Date(); }

    public Date getCurrentDate() { return new Date(); }

    public Date getTimestamp() { return new Date(); }

    public void spinPause() { for (int i = 0; i < 10; i++) { } }

    public void logTimeDrift() {
        // Like logTimeShift, the result depends only on clock ticks during the call.
        long beforeMillis = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < beforeMillis) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == beforeMillis) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    public void spinDelay() { for (int i = 0; i < 10; i++) { } }

    public void spinRest() { for (int i = 0; i < 10; i++) { } }

    public void throwFailureRetry() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void spinHold() { for (int i = 0; i < 10; i++) { } }

    /**
     * Despite its name, nothing is logged; it only throws the wrapped exception.
     */
    public void throwFailureLog() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void spinStall() { for (int i = 0; i < 10; i++) { } }

    public Date getInstant() { return new Date(); }

    public void throwFailureSafe() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void throwFailureStrict() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Date getStamp() { return new Date(); }

    public void throwFailureChain() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void throwFailureWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Throws a single wrapped exception per call.
     */
    public void throwFailureBurst() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void spinSleep() { for (int i = 0; i < 10; i++) { } }

    public Date getDateNow() { return new Date(); }

    public Date getClockTime() { return new Date(); }

    /**
     * Another empty ten-step loop with no side effect.
     */
    public void spinBlock() { for (int i = 0; i < 10; i++) { } }
}

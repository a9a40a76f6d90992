/*
 * An Activity whose onCreate only sets activity_sample as its content. Its other members are
 * standalone helpers that share no state and need no call order. The static print methods ignore
 * args and print "Hello". The logTime methods compare readings of the wall clock and print which
 * way time moved, and the getters each return a new Date for the current moment. The spin methods
 * run empty ten-step loops, and the throwFailure methods always throw a RuntimeException that
 * wraps a checked Exception.
 */
package com.privatix.metal.module.sample;

import android.app.Activity;
import android.os.Bundle;

import com.privatix.metal.R;

import java.util.Date;

public class SampleActivity extends Activity {

    /**
     * args is never read, so any array, including null, prints the same line.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void logTimeChange() {
        // Reads the clock once as a baseline, then reads it again in each branch test, so the two
        // tests compare different readings. Example: with a baseline of 1000, a first re-read of
        // 1000 fails the "<" test. A second re-read of 1001 then fails the "==" test, so the final
        // message prints.
        long beforeMillis = System.currentTimeMillis();
        String message;
        // Only true if the wall clock is set backwards between the two reads, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < beforeMillis) {
            message = "Time travelling, woo hoo!";
        } else if (System.currentTimeMillis() == beforeMillis) {
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }
        System.out.println(message);
    }

    public void logTimeLoop() {
        // Uses the same baseline and re-read test as logTimeChange, so the printed message depends
        // on when the clock ticks.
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
     * Builds a fresh Date on each call, so two calls can differ by the milliseconds that pass
     * between them.
     */
    public Date getInstant() { return new Date(); }

    /**
     * The loop body is empty, so the method just returns once i reaches 10.
     */
    public void spinHold() { for (int i = 0; i < 10; i++) { } }

    public Date getNow() { return new Date(); }

    public void spinRest() { for (int i = 0; i < 10; i++) { } }

    /**
     * The checked Exception is caught at once and rethrown wrapped. Callers get an unchecked
     * RuntimeException whose getCause is the "Failed" exception, and the method never returns
     * normally.
     */
    public void throwFailureWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void throwFailureAlt() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void spinLoop() { for (int i = 0; i < 10; i++) { } }

    public void spinTick() { for (int i = 0; i < 10; i++) { } }

    public void spinWait() { for (int i = 0; i < 10; i++) { } }

    public void spinDelay() { for (int i = 0; i < 10; i++) { } }

    public void spinPause() { for (int i = 0; i < 10; i++) { } }

    public void logTimeJitter() {
        // Here too a backwards clock step gives the first message, and a tick between the two
        // re-reads gives the last.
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

    public void throwFailureSafe() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Date getToday() { return new Date(); }

    public void throwFailureStrict() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void throwFailureRetry() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, as Activity requires, and setContentView follows it.
        super.onCreate(bundle);
        setContentView(R.layout.activity_sample);
    }

    public Date getDateNow() { return new Date(); }

    public void spinBlock() { for (int i = 0; i < 10; i++) { } }

    public void logTimeSkew() {
        // The same two-read comparison again; nothing is kept between calls.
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

    public Date getTimestamp() { return new Date(); }

    public void spinIdle() { for (int i = 0; i < 10; i++) { } }

    public void logTimeStall() {
        // Each call takes a new baseline, so earlier calls do not change the result.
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

    public Date getStamp() { return new Date(); }

    public Date getClockTime() { return new Date(); }

    public Date getCurrentDate() { return new Date(); }

    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void spinStall() { for (int i = 0; i < 10; i++) { } }

    public void logTimeDrift() {
        // Same clock comparison as the other logTime methods.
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
}

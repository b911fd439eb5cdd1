/*
 * A static logging facade that forwards each call to one replaceable Logger delegate, which starts
 * as a SimpleContainerLogger. The level methods pass the numbers 2 to 6, matching the
 * android.util.Log priorities from VERBOSE to ERROR. The throwable variants append a stack trace.
 * While the delegate is null, every call is silently dropped.
 */
package com.zalravo.zlog;

import com.zalravo.zlog.loggercontainer.SimpleContainerLogger;
import com.zalravo.zlog.loggercontainer.base.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ZLog {

    /**
     * Passing null disables all logging until a non-null logger is set again.
     */
    public static void setLogger(Logger logger) {
        sLoggerDelegate = logger;
    }

    public static Logger getLogger() {
        return sLoggerDelegate;
    }

    public static void v(String tag, String msg) {
        println(2, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(3, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(4, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(5, tag, msg);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        println(5, tag, msg + '\n' + getStackTraceString(throwable));
    }

    public static void w(String tag, Throwable throwable) {
        println(5, tag, getStackTraceString(throwable));
    }

    public static void e(String tag, String msg) {
        println(6, tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        println(6, tag, msg + '\n' + getStackTraceString(throwable));
    }

    public static void e(String tag, Throwable throwable) {
        println(6, tag, getStackTraceString(throwable));
    }

    public static void println(int level, String tag, String msg) {
        if (sLoggerDelegate != null) {
            sLoggerDelegate.println(level, tag, msg);
        }
    }

    public static void flush() {
        if (sLoggerDelegate != null) {
            sLoggerDelegate.flush();
        }
    }

    /**
     * Releases the current delegate and clears it, so later calls do nothing until setLogger is
     * called.
     */
    public static void release() {
        if (sLoggerDelegate != null) {
            sLoggerDelegate.release();
        }
        sLoggerDelegate = null;
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        // Walks the cause chain and drops the whole trace if any link is an UnknownHostException.
        // For example, an IOException caused by one yields an empty string, so w(tag, msg, t) logs
        // only msg followed by a newline.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private static Logger sLoggerDelegate = new SimpleContainerLogger();
}

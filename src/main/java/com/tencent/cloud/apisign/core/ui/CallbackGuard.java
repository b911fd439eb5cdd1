/*
 * Runs a host-supplied callback and swallows anything it throws, including Errors, so the identity
 * flow keeps going. The failure is always written to logcat. When a session logger is given, it is
 * also recorded as a structured debug entry with the callback kind, exception type, truncated
 * message and request id.
 */
package com.tencent.cloud.apisign.core.ui;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Static-only helper that contains host callback exceptions and records a log-only trace. */
public abstract class CallbackGuard {

    public static void runGuarded(SessionLogger logger, String kind, String fragmentName,
                                  String requestId, Runnable invocation) {
        try {
            invocation.run();
        } catch (Throwable t) {
            // Logcat and session-logger reporting sit in separate try blocks, so a failure while
            // writing one does not prevent the other, and neither can escape the guard.
            try {
                StringBuilder msg = new StringBuilder("Business callback threw exception");
                if (!kind.isEmpty()) {
                    msg.append(" (").append(kind).append(")");
                }
                msg.append(": ");
                String simple = t.getClass().getSimpleName();
                // Anonymous classes have an empty simple name, so the fully qualified class name
                // is used instead.
                msg.append(simple.isEmpty() ? t.getClass().getName() : simple);
                String text = t.getMessage();
                // Messages longer than 200 characters keep only their first 200, so a
                // 350-character message is logged as characters 0 to 199.
                if (text != null && text.length() > 200) text = text.substring(0, 200);
                if (text != null && !text.isEmpty()) {
                    msg.append(": ").append(text);
                }
                Log.w("ApiSignCallbackGuard", msg.toString());
            } catch (Throwable ignored) {
            }
            if (logger != null) {
                try {
                    HashMap<String, String> extras = new HashMap<>();
                    if (!kind.isEmpty()) {
                        extras.put("callbackType", kind);
                    }
                    String simple = t.getClass().getSimpleName();
                    extras.put("exceptionType", simple.isEmpty() ? t.getClass().getName() : simple);
                    String text = t.getMessage();
                    if (text != null && text.length() > 200) text = text.substring(0, 200);
                    if (text != null && !text.isEmpty()) {
                        extras.put("exceptionMessage", text);
                    }
                    if (requestId != null && !requestId.isEmpty()) {
                        extras.put("requestId", requestId);
                    }
                    logger.log(Log.DEBUG, "ApiSignCallbackGuard",
                            "Business callback threw exception", 1, fragmentName, extras);
                    // The sink is flushed right after the entry so the record is not left waiting
                    // in a buffer.
                    logger.sink.flush();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}

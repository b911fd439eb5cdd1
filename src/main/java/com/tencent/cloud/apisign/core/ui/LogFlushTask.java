/*
 * Asks the logger's sink to flush, and does nothing when the logger is null; FlushTaskCallback
 * runs it after either outcome.
 */
package com.tencent.cloud.apisign.core.ui;

/** Flushes the session event log, ignoring any failure. */
public final class LogFlushTask implements Runnable {

    public final SessionLogger logger;

    public LogFlushTask(SessionLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        SessionLogger current = this.logger;
        if (current == null) {
            return;
        }
        try {
            current.sink.flush();
        } catch (Exception ignored) {
        }
    }
}

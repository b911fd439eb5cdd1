/*
 * Runnable that LogScheduler holds for 3 seconds before it flushes the given LogBuffer.
 */
package com.tencent.cloud.apisign.core.ui;

public final class DelayedFlushTask implements Runnable {
    public final LogBuffer buffer;

    public DelayedFlushTask(LogBuffer z) {
        this.buffer = z;
    }

    @Override
    public final void run() {
        buffer.flush();
    }
}

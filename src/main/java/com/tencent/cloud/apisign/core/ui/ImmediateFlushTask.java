/*
 * Runnable that LogBuffer queues with no delay once 50 lines are pending; it flushes that buffer.
 */
package com.tencent.cloud.apisign.core.ui;

public final class ImmediateFlushTask implements Runnable {
    public final LogBuffer buffer;

    public ImmediateFlushTask(LogBuffer z) {
        this.buffer = z;
    }

    @Override
    public final void run() {
        buffer.flush();
    }
}

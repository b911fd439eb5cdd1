/*
 * Batches log lines in memory and uploads them on the LogScheduler thread. The first line of a
 * batch arms a 3-second delayed flush, and reaching 50 lines queues an immediate one. flush hands
 * the batch to a LogUploadTask.
 */
package com.tencent.cloud.apisign.core.ui;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class LogBuffer {
    /** 用于实际上报日志的 API 客户端 */
    public final ApiSignApiClient uploader;
    public final DefaultHolder sampler;
    /** 待上报的日志条目列表 */
    public final ArrayList pending = new ArrayList();
    /** 延迟刷新时间调度器 */
    public final LogScheduler scheduler;

    public LogBuffer(ApiSignApiClient client, LogScheduler scheduler) {
        this.uploader = client;
        this.sampler = DefaultHolder.INSTANCE;
        this.scheduler = scheduler;
    }

    /** 追加一条日志并触发刷新策略判断 */
    public final void append(String key) {
        boolean needFlush = false;
        synchronized (this) {
            pending.add(key);
            // Only the first line in an empty buffer arms the timer, so later lines do not push
            // the deadline out.
            if (pending.size() == 1) {
                scheduler.schedule(new DelayedFlushTask(this));
            }
            if (pending.size() >= 50) {
                needFlush = true;
            }
        }
        // Queued outside the lock; the 50th line and each later line before the flush queue one.
        if (needFlush) {
            scheduler.executor.schedule(new ImmediateFlushTask(LogBuffer.this), 0, TimeUnit.MILLISECONDS);
        }
    }

    /** 将缓冲区中的日志批量上报至远端 */
    public final void flush() {
        ArrayList batch;
        synchronized (this) {
            // Cancelling first keeps the delayed task from firing on a buffer that is already
            // drained.
            scheduler.cancelPending();
            if (pending.isEmpty()) return;
            // Copying and clearing under the lock makes appends during an upload start a new
            // batch.
            batch = new ArrayList(pending);
            pending.clear();
        }
        scheduler.executor.schedule(new LogUploadTask(this, batch), 0, TimeUnit.MILLISECONDS);
    }
}

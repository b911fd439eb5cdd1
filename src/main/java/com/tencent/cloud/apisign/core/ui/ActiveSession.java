package com.tencent.cloud.apisign.core.ui;

import java.util.concurrent.Future;

/**
 * The verification work the client has running; release() cancels it.
 */
public final class ActiveSession {
    public final Future<?> runner;

    public ActiveSession(Future<?> runner) {
        this.runner = runner;
    }
}

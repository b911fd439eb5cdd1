package com.tencent.cloud.apisign.core.ui;

import android.os.CancellationSignal;

/**
 * The verification work the client has running; release() cancels it through its signal.
 */
public final class ActiveSession {
    /**
     * Final and set once: one signal per session, so a new session needs a new object.
     */
    public final CancellationSignal runner;

    public ActiveSession(CancellationSignal runner) {
        this.runner = runner;
    }
}

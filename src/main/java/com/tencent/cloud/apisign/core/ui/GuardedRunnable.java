/*
 * Wraps a task so that it runs only if the session's state still equals the value captured at
 * construction. Otherwise the call does nothing, so a task queued earlier cannot act on a session
 * that has since moved on.
 */
package com.tencent.cloud.apisign.core.ui;

public final class GuardedRunnable implements Runnable {
    public final SessionState state;
    public final int expectedState;
    public final Runnable delegate;

    public GuardedRunnable(SessionState state, int expectedState, Runnable delegate) {
        this.state = state;
        this.expectedState = expectedState;
        this.delegate = delegate;
    }

    /** 若会话状态无变化则执行任务，避免基于陈旧状态操作 */
    @Override
    public final void run() {
        // The check happens at run time, not at construction, so any state change in between
        // cancels the delegate.
        if (state.state != expectedState) return;
        delegate.run();
    }
}

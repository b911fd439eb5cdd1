package com.zalravo.version.sdk.tasks;

/**
 * Called by a task when it finishes, to start the following one.
 */
public interface NextAction {

    void next();
}

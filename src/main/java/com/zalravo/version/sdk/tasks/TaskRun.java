package com.zalravo.version.sdk.tasks;

import android.content.Context;

import com.zalravo.version.sdk.utils.ZLog;

/**
 * 版本任务：run 结束时调用 nextAction.next() 交给下一个任务
 */
public abstract class TaskRun {
    protected final Context context;
    private final String tag;

    public TaskRun(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public abstract boolean run(NextAction nextAction);

    /**
     * Goes to ZLog with this task's tag as the message prefix.
     */
    protected void log(String msg) {
        ZLog.i(tag, msg);
    }
}

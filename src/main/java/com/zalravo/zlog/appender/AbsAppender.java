package com.zalravo.zlog.appender;

import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.interceptor.base.Interceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志输出端：低于 level 的日志与被拦截器丢弃的日志不输出
 */
public abstract class AbsAppender {
    int level;
    final List<Interceptor> interceptors = new ArrayList<>();

    public void append(int level, String tag, String msg) {
        // The level check comes before LogData is built. The default level of 0 passes everything.
        if (level < this.level) {
            return;
        }
        LogData data = new LogData(level, tag, msg);
        // Interceptors run in the order they were added, and may modify the data. The first one to
        // return false drops the line.
        for (Interceptor interceptor : interceptors) {
            if (!interceptor.intercept(data)) {
                return;
            }
        }
        doAppend(data);
    }

    protected abstract void doAppend(LogData data);

    public void flush() {
    }

    public void release() {
    }
}

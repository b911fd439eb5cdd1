package com.zalravo.zlog.loggercontainer;

import com.zalravo.zlog.Logger;
import com.zalravo.zlog.appender.AbsAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 把每条日志交给所有输出端
 */
public class AppenderContainerLogger implements Logger {
    private final List<AbsAppender> appenders = new ArrayList<>();

    @Override
    public void println(int level, String tag, String msg) {
        // Each appender applies its own level and interceptors. An appender that throws stops the
        // ones after it.
        for (AbsAppender appender : appenders) {
            appender.append(level, tag, msg);
        }
    }

    @Override
    public void flush() {
        for (AbsAppender appender : appenders) {
            appender.flush();
        }
    }

    @Override
    public void release() {
        for (AbsAppender appender : appenders) {
            appender.release();
        }
    }

    public static class Builder {
        private final AppenderContainerLogger logger = new AppenderContainerLogger();

        public Builder addAppender(AbsAppender appender) {
            // The list is not synchronized, so add every appender before logging starts.
            logger.appenders.add(appender);
            return this;
        }

        public AppenderContainerLogger create() {
            return logger;
        }
    }
}

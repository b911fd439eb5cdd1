package com.zalravo.zlog.appender;

import android.util.Log;

import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.interceptor.base.Interceptor;

/**
 * 输出到 logcat
 */
public class SimpleLogAppender extends AbsAppender {

    @Override
    protected void doAppend(LogData data) {
        // level is passed straight to Log.println as the priority, so use Log.VERBOSE to
        // Log.ASSERT (2 to 7).
        Log.println(data.level, data.tag, data.msg);
    }

    public static class Builder {
        /**
         * create returns this same instance, so setters called after create still change it.
         */
        private final SimpleLogAppender appender = new SimpleLogAppender();

        public Builder setLevel(int level) {
            appender.level = level;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            appender.interceptors.add(interceptor);
            return this;
        }

        public SimpleLogAppender create() {
            return appender;
        }
    }
}

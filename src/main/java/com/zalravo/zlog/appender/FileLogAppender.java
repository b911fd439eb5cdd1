package com.zalravo.zlog.appender;

import android.content.Context;

import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.formatter.DateFileFormatter;
import com.zalravo.zlog.interceptor.base.Interceptor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * 输出到日志文件：先写入缓冲，缓冲满、flush 或 release 时落盘
 */
public class FileLogAppender extends AbsAppender {
    private String logFilePath;
    private String bufferFilePath;
    /**
     * The same formatter object is used by every appender built without setFormatter.
     */
    private DateFileFormatter formatter = new DateFileFormatter();
    private boolean compress;
    private int bufferSize = 8192;
    private Writer writer;

    @Override
    protected synchronized void doAppend(LogData data) {
        try {
            // The file is opened on the first write, in append mode, with missing directories
            // created. If opening fails the writer stays null and the next append tries again.
            if (writer == null) {
                // logFilePath must be set before the first append. A null path throws
                // NullPointerException, which this catch does not handle.
                File file = new File(logFilePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // bufferSize counts characters. Lines reach disk when the buffer fills or on flush
                // or release.
                writer = new BufferedWriter(new FileWriter(file, true), bufferSize);
            }
            writer.write(formatter.format(data));
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void flush() {
        try {
            if (writer != null) {
                writer.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void release() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException ignored) {
        }
        // Cleared even if close failed, so a later append reopens the file.
        writer = null;
    }

    public static class Builder {
        /**
         * Every setter changes this one instance, and create returns it. Calling create twice
         * yields the same appender.
         */
        private final FileLogAppender appender = new FileLogAppender();

        public Builder(Context context) {
        }

        public Builder setLogFilePath(String logFilePath) {
            appender.logFilePath = logFilePath;
            return this;
        }

        public Builder setLevel(int level) {
            appender.level = level;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            appender.interceptors.add(interceptor);
            return this;
        }

        public Builder setBufferFilePath(String bufferFilePath) {
            appender.bufferFilePath = bufferFilePath;
            return this;
        }

        public Builder setFormatter(DateFileFormatter formatter) {
            appender.formatter = formatter;
            return this;
        }

        public Builder setCompress(boolean compress) {
            appender.compress = compress;
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            appender.bufferSize = bufferSize;
            return this;
        }

        public FileLogAppender create() {
            return appender;
        }
    }
}

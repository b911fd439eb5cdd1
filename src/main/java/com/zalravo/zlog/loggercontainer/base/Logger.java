package com.zalravo.zlog.loggercontainer.base;

public interface Logger {

    /**
     * println may buffer. flush pushes buffered lines out, and release frees what the logger
     * holds.
     */
    void println(int level, String tag, String msg);

    void flush();

    void release();
}

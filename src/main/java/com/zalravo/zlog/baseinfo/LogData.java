package com.zalravo.zlog.baseinfo;

/**
 * 一条日志
 */
public class LogData {
    public int level;
    public String tag;
    public String msg;
    public long time;

    public LogData(int level, String tag, String msg) {
        this.level = level;
        this.tag = tag;
        this.msg = msg;
        // The timestamp is taken when append passes the level check, not when the line reaches the
        // file.
        this.time = System.currentTimeMillis();
    }
}

package com.tencent.cloud.apisign.core.ui;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 诊断事件输出器：按标志输出到控制台，级别大于 1 的事件序列化后写入缓冲。
 */
public final class SessionLogger {

    public final LogBuffer sink;
    public final DeviceInfo context;

    public SessionLogger(LogBuffer sink, DeviceInfo context) {
        this.sink = sink;
        this.context = context;
    }

    /**
     * Log a structured diagnostic event.
     *
     * @param level   level code（0/1=debug, 2=info, 3=warn, other=error）
     * @param tag     log tag for console output
     * @param msg     human-readable message
     * @param stdout  output flags; bit 0x2 enables console output
     * @param logAtPage page/scene identifier (e.g. "sdk_init", "result_success")
     * @param data    key-value pairs for structured payload
     */
    public void log(int level, String tag, String msg, int stdout, String logAtPage, HashMap data) {
        if ((stdout & 0x2) != 0) {
            AtomicBoolean flag = SingleShotFlag.flag;
            // Console output only happens for level 4 and above, so the DEBUG/INFO/WARN branches
            // below never run and always print at ERROR. The orchestrator passes a stdout value of
            // 1, so it never prints to the console.
            if (level >= 4) {
                int androidLevel;
                if (level <= 1) {
                    androidLevel = Log.DEBUG;
                } else if (level <= 2) {
                    androidLevel = Log.INFO;
                } else if (level <= 3) {
                    androidLevel = Log.WARN;
                } else {
                    androidLevel = Log.ERROR;
                }
                Log.println(androidLevel, tag, msg);
            }
        }
        // Levels 0 and 1 are never written to the buffer; the orchestrator's state-change logs at
        // level 1 are dropped.
        if (level > 1) {
            LogEntry entry = new LogEntry(msg, context.aid, logAtPage,
                                          System.currentTimeMillis(), level, data);
            sink.append(entry.toJson());
        }
    }
}

/*
 * Replaces the process-wide default uncaught exception handler. The new handler logs and swallows
 * OutOfMemoryError raised on OkHttp dispatcher threads from WebSocket or buffer code. It passes
 * every other throwable to the handler that was installed before, when there is one.
 */
package com.zalravo.comm.socket;

import android.text.TextUtils;
import android.util.Log;

import com.zalravo.zlog.ZLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 安装全局崩溃拦截，过滤 OkHttp WebSocketReader 读取超大帧时触发的 OutOfMemoryError。
 * 本方法只拦截 WebSocket/OkHttp 引起的 OOM，其他崩溃交给原有处理器。
 */
public final class WebSocketOomGuard {

    private static final String TAG = "WebSocketOomGuard";
    private static final String OKHTTP_THREAD_PREFIX = "OkHttp Dispatcher";
    private static final AtomicBoolean installed = new AtomicBoolean(false);
    private static volatile Thread.UncaughtExceptionHandler originalHandler;

    private WebSocketOomGuard() {}

    public static void install() {
        // compareAndSet lets only the first of repeated or concurrent calls install the handler,
        // so originalHandler is never set to this guard's own handler.
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (isWebSocketOom(thread, throwable)) {
                    String msg = "捕获到 WebSocket 读取超大帧 OOM，线程="
                            + thread.getName() + "，异常=" + throwable.getMessage();
                    Log.w(TAG, msg);
                    ZLog.e(TAG, msg);
                    // Returning here means the previous handler never sees this throwable.
                    return;
                }
                if (originalHandler != null) {
                    originalHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    private static boolean isWebSocketOom(Thread thread, Throwable throwable) {
        if (!(throwable instanceof OutOfMemoryError)) {
            return false;
        }
        String threadName = thread.getName();
        if (TextUtils.isEmpty(threadName) || !threadName.startsWith(OKHTTP_THREAD_PREFIX)) {
            return false;
        }
        // A match on any stack frame whose class name contains WebSocketReader, RealWebSocket or
        // Buffer counts. The test is a substring check, not an exact class comparison.
        for (StackTraceElement element : throwable.getStackTrace()) {
            String clazz = element.getClassName();
            if (clazz.contains("WebSocketReader")
                    || clazz.contains("RealWebSocket")
                    || clazz.contains("Buffer")) {
                return true;
            }
        }
        return false;
    }
}

package com.zalravo.zlog;

/**
 * 可交给 ZLog 的日志输出
 */
public interface Logger extends com.zalravo.zlog.loggercontainer.base.Logger {
}

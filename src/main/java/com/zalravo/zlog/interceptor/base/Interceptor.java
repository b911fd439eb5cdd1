package com.zalravo.zlog.interceptor.base;

import com.zalravo.zlog.baseinfo.LogData;

/**
 * 日志拦截：可改写日志，返回 false 时丢弃
 */
public interface Interceptor {

    /**
     * Called by AbsAppender after the level check, before doAppend.
     */
    boolean intercept(LogData logData);
}

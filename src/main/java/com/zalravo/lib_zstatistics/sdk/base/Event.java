package com.zalravo.lib_zstatistics.sdk.base;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.TaskExecutorImpl;

/**
 * 统计事件：send() 在IO线程先执行 beforeTask，返回 true 时再执行 afterTask
 */
public interface Event {

    default boolean beforeTask(SDKCenter center) throws Exception {
        return true;
    }

    default void afterTask(SDKCenter center) throws Exception {
    }

    default String formJson() {
        return null;
    }

    /**
     * This returns at once, and both hooks run later on the disk-IO executor. A false from
     * beforeTask means afterTask is skipped.
     */
    default void send() {
        TaskExecutorImpl.getInstance().executeOnDiskIO(() -> {
            SDKCenter center = SDKCenter.getInstance();
            try {
                if (beforeTask(center)) {
                    afterTask(center);
                }
            } catch (Exception e) {
                // A failure is only logged, and only when debug logging is on. The event is then
                // dropped.
                LogUtil.e(getClass().getSimpleName() + "异常: " + e.getMessage());
            }
        });
    }
}

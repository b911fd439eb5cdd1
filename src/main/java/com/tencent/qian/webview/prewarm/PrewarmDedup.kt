package com.tencent.qian.webview.prewarm

import com.tencent.qian.webview.model.PrewarmLevel

/**
 * 预热阶段的"已完成上限"缓存。它只回答一个问题：
 * 给定 (level, bizType) 是否还值得排队 —— 同等或更高阶段已经做过就短路。
 */
class PrewarmDedup {
    private var minimalDone: Boolean = false
    private val reached = HashMap<String, PrewarmLevel>()
    private val lock = Any()

    /**
     * 该 (level, bizType) 是否还值得排队：
     *  - `MINIMAL`：跨 bizType 只允许做一次；
     *  - 其他阶段：当前 `bizType` 的最高阶段没达到 [level] 时才需要。
     */
    fun shouldRun(level: PrewarmLevel, bizType: String): Boolean = synchronized(lock) {
        // MINIMAL is tracked globally, not per bizType.
        if (level == PrewarmLevel.MINIMAL) !minimalDone
        else ((reached[bizType] ?: return true).ordinal < level.ordinal)
    }

    /** 阶段成功完成后调用，记录已达到的上限；任何阶段完成都视为 `MINIMAL` 已完成。 */
    fun markDone(level: PrewarmLevel, bizType: String) {
        synchronized(lock) {
            // Finishing any level implies the MINIMAL work is done, so MINIMAL is not queued again
            // for any bizType.
            minimalDone = true
            if (level != PrewarmLevel.MINIMAL) {
                val prev = reached[bizType]
                // Only raises the recorded level; a lower level finishing later never lowers it.
                if (prev == null || prev.ordinal < level.ordinal) reached[bizType] = level
            }
        }
    }

    /** 清空记录，下一次要把全部阶段重新跑一遍。 */
    fun reset() = synchronized(lock) {
        reached.clear()
        minimalDone = false
    }
}

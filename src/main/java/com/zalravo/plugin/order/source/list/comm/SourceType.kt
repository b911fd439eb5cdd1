package com.zalravo.plugin.order.source.list.comm

/**
 * 货源广场
 * 货源广场搜索
 * 再来一单
 * 回程货源
 * 回程货源更多
 * 任务奖励
 * 单货主货源
 * 热门对流路线
 * 货主更多货源
 * 货源历史记录
 * 专属货源推荐
 * 历史播报
 * 我的
 */
enum class SourceType {
    //货源类型
    货源广场,
    /**
     * Callers may depend on the ordinal or name of each constant, so add new ones at the end.
     */
    货源广场搜索,
    再来一单,
    回程货源,
    回程货源更多,
    任务奖励,

    单货主货源,
    热门对流路线,
    货主更多货源,
    货源历史记录,
    专属货源推荐,
    历史播报,
    我的,

}

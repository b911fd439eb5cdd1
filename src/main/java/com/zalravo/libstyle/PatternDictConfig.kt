package com.zalravo.libstyle

/**
 * 皮肤字典配置：value 是皮肤编号
 */
class PatternDictConfig(
    var value: String? = null
)

package com.zalravo.plugin.wisdom.req

/**
 * Every field is nullable with an empty default; buttonShowFlag uses "0" to disable and "1" to
 * show.
 */
data class variousStateListDto (
        // 类型
        val variousType: String? = "",
        //类型码 参照VariousType
         // 按钮枚举，0 禁用，1显示
        val buttonShowFlag: String? ="",
        //原因
        val variousReason: String? =""
)

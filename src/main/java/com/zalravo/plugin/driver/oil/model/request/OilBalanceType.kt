/*
 * Defines the balance filter options, each with a title, an optional value and an optional code.
 */
package com.zalravo.plugin.driver.oil.model.request

enum class OilBalanceType(
    var bTitle: String?,
    var bValue: String?,
    var bCode: String?
) {
    收入支出("收入支出", null, null),
    收入("仅收入", "1", null),
    奖励("奖励", null, null),
    /**
     * Shares value 2 with 支出, and only bCode sets it apart.
     */
    退油("退回", "2", bCode = "1000031"),
    支出("仅支出", "2", null);

    companion object {
        fun getAllTypes() = values().toMutableList()
    }

}

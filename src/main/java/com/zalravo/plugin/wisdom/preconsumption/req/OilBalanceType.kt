/*
 * Lists the filter choices for a balance view; 退油 and 支出 share bValue "2", and only 退油 carries a
 * bCode.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

enum class OilBalanceType(var bTitle: String?, var bValue: String?, var bCode: String?) {
    收入支出("收入支出",null, null),
    收入("仅收入","1", null),
    奖励("奖励",null, null),
    退油("退油","2", "1000031"),
    支出("仅支出","2", null);

    companion object {
        fun getAllTypes(): MutableList<OilBalanceType> = OilBalanceType.values().toMutableList()
    }
}

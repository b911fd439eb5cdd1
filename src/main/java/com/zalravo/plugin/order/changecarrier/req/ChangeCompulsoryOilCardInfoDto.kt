package com.zalravo.plugin.order.changecarrier.req

/**
 * 石油提交信息
 */
data class ChangeCompulsoryOilCardInfoDto(
        val oilGasControlFlag: Boolean? = null,
        val pbOilCardType: Int? = null,	//固定金额油卡
        val pbOilCardMoney: String? = null, //自动化油卡金额
        val pbOilCardRatio:Int?=null,//自动化油  补贴比例
        val pbGasCardMoney: String? = null, //自动化气卡金额
        val pbGasCardRatio:Int?= null, // 自动化气 补贴比例
        val pbElectricityType: Int? = null, //电卡类型
        val pbElectricityMoney: String? = null, //电卡类型 为固定金额是的金额
        val pbElectricityRatio:Int? =null,// 电卡补贴比例
        val electricityCalculateType: Int? = null,
        val newEnergyCalculateType: Int?= null,
        val pbNewEnergyType: Int?=null, //新能源自动化油
        val pbNewEnergyMoney: String? = null, // 自动化新能源金额（固定金额时）
        val pbNewEnergyRatio: Int? = null, //自动化新能源补贴比例
        val dlOilCardRealTypeFlag: Int? = null, //大连固定油卡实际油卡类型
        val dlCardRatio: Int? = null, // 大连固定油卡补贴比例
        val dlCardMoney: String? = null, //大连固定油卡已知补贴比例时的金额
        val afterChangeOilCard: ChangeOilCardDto? = null
)

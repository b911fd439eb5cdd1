package com.zalravo.plugin.driver.oil.model.request

/**
 * All fields are optional strings, so missing values decode as null.
 */
data class OilBookItem(
  val bookNo: String? = null,// 账簿号
  val bookName: String? = null,// 账簿名称
  val depositMoney: String? = null,// 押金
  val bookType: String? = null,// 账簿类型 1-账簿  2-可用于违章的预充值账簿
  val oilcardType: String? = null // 油卡类型（0049-邮储油卡， 0050-筑邮充油卡）
)

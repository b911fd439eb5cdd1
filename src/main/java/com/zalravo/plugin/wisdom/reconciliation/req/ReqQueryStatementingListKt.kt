/*
 * Turns coded fields of statement list rows into the Chinese labels shown on screen; each function
 * reads one code and returns an empty string for codes it does not handle.
 */
@file:JvmName("ReqQueryStatementingListKt")

package com.zalravo.plugin.wisdom.reconciliation.req

/**
 * 对账数据类型，1：继续对账转出 2：退费转出
 */
fun RspQueryStatementingList.showBtn(): String {
    return if (buttonFlag == "1") {
        "继续对账转出"
    } else if (buttonFlag == "2") {
        "退费转出"
    } else {
        ""
    }
}


/**
 * 支付方式
 */
fun RspQueryStatementingListV1.showPayType(): String {
    // Code 12 is the only case that adds a second field; a null originPayTypeStr prints as the
    // text null in the template.
    return when (payType) {
        "8" -> {//支付宝
            "支付方式：支付宝"
        }
        "9" -> {//微信
            "支付方式：微信"
        }
        "10" -> {//调账
            "支付方式：调账"
        }
        "12" -> {//原支付方式
            "原支付方式：$originPayTypeStr"
        }

        "1" -> {//网银支付
            "支付方式：网银支付"
        }
        "2" -> {//线下支付
            "支付方式：线下支付"
        }
        "3" -> {//清算银行卡结算
            "支付方式：清算银行卡结算"
        }
        else -> {
            ""
        }
    }
}

/**
 * 原支付方式或收款账户
 */
fun RspQueryStatementingListV1.showPayTypeV1(): String {
    return if (payType == "12") {//原支付方式
        "原支付方式：$originPayTypeStr"
    } else {
        "收款账户：$settleInfo"
    }
}

/**
 * 获取支付类型
 */
fun showFinanceType(statementType: String?): String {
    // Takes the type as a parameter, not as a receiver; types 2 and 4 share one label, and null or
    // any other value gives empty.
    return when (statementType) {
        "1" -> {
            "支付记录"
        }
        "2", "4" -> {
            "付款记录"
        }
        else -> {
            ""
        }
    }
}

/*
 * Holds account book fields. Every property is nullable and defaults to null, so named arguments
 * can set any subset.
 */
package com.zalravo.plugin.wisdom.req

data class BookInfo(
    val bookNo:String? = null,
    val bookName:String? = null,
    val accountType:Int? = null,
    val depositMoney:String? = null,
    val depositMoneyStr:String? = null,
    val freezeMoney:String? = null,
    val freezeMoneyStr:String? = null,
    val subsidiaryId:String? = null,
)

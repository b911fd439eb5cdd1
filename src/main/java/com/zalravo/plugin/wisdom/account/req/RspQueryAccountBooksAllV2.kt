package com.zalravo.plugin.wisdom.account.req

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a list entry can travel in an Intent or Bundle; every field, booleanSelect
 * included, is written into the parcel, so a passed copy keeps its selection state.
 */
@Parcelize
data class RspQueryAccountBooksAllV2(
    //账户ID
    var accountId: String = "",
    //账户类型 1:银行账户,2:现金账户,3:微信 4:支付宝,6:风险金,
    var transactionType: String = "",
    //可用余额(分为单位)
    var depositMoney: String = "",
    //总授信余额
    var accountCredit: String = "",
    //冻结余额(分为单位)
    var accountFreeze: String = "",
    //资金形式 1:银行账户,2:现金账户,3:微信 4:支付宝',
    var fundMode: String = "",
    //账户编号
    var bookNo: String = "",
    //公司名称
    var subsidiaryName: String = "",
    //公司ID
    var subsidiaryId: String = "",
    //账户ID
    var bookId: String = "",
    //简称
    var shortName : String = "",

    // 是否被选中了
    var booleanSelect : Boolean = false,
) : Parcelable

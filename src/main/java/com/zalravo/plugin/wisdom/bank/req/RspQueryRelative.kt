/*
 * Holds a relative-query response as mutable strings, each defaulting to empty, so an instance can
 * be built with no arguments and filled field by field.
 */
package com.zalravo.plugin.wisdom.bank.req

/**
 * As a data class, its equals, hashCode, toString and copy cover all twenty-three constructor
 * fields.
 */
data class RspQueryRelative(
    var userName:String="",
    var mobile:String="",
    var idCard:String="",
    var relative:String="",
    var bindName:String="",
    var bindCard:String="",
    var bindBankNo:String="",
    var bindBankName:String="",
    var remark1:String="",
    var idcardImg:String="",
    var idcardImg2:String="",
    var relativeCardImg:String="",
    var relativeCardImg2:String="",
    var bankCardImg:String="",
    var relativeOne:String="",
    var relativeTwo:String="",
    var relativeTree:String="",
    var relativeFour:String="",
    var pictureType:String="",
    var cause:String="",
    var reasonCode:String="",
    var reasonName:String="",
    var rejectCause:String="",
    )

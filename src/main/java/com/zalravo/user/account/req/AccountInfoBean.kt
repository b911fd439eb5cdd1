/*
 * Holds one account's fields, each starting as an empty string.
 */
package com.zalravo.user.account.req

class AccountInfoBean {
    var userNm: String = ""
    var serialNumber: String = ""
    var idCardNo: String = ""
    var userType: String = ""
    var customerNm: String = ""
    var userId: String = ""
}

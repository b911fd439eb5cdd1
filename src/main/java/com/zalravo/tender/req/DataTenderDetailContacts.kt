/*
 * Holds a tender contact's name, phone and email, each defaulting to empty.
 */
package com.zalravo.tender.req

data class DataTenderDetailContacts(
    /** 联系人名称 */
    var contactName: String = "",
    /** 电话 */
    var contactPhone: String = "",
    /** 邮箱 */
    var contactMail: String = "",
)

/*
 * Carries two nullable JSON strings in a ResultData subtype, whose generated equality compares
 * only these two.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.ResultData

data class EncryptUserJson(var userJson: String?, var  devidJson: String?): ResultData()

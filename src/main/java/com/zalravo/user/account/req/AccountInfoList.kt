/*
 * Adds a nullable userInfoList of T to ResultData; it is null until set.
 */
package com.zalravo.user.account.req

import com.zalravo.comm.http.entity.ResultData

class AccountInfoList<T> : ResultData() {
    var userInfoList: List<T>? = null
}

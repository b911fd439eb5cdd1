/*
 * Reply model for the password popup check, with three reason flags.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 密码弹窗弹窗信息
 * */
data class RspPasswordGuardInfo(
    var popUpFlag: Int = 0,

    var isDefaultPassword: Boolean = false,
    var isWeakPassword: Boolean = false,
    var isTimeOutExpired: Boolean= false

): ResultData(){
    /**
     * Any nonzero popUpFlag, such as 1 or -1, means show.
     */
    fun isShow():Boolean{
        return popUpFlag != 0
    }
}

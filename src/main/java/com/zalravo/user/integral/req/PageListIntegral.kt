package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.ResultData
import java.util.ArrayList

/**
 * 所有任务类型
 */
data class PageListIntegral<T>(
    var dayTask: ArrayList<T> = ArrayList(), //每日任务  Data<RspIntegralTask
    var handTask: ArrayList<T> = ArrayList(), //自发任务  Data<RspIntegralTask
    var taskDtoList: ArrayList<T> = ArrayList() //Data<RspIntegralTask
): ResultData()

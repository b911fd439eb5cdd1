package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询是否展示整车零担运费跳转页面
 */
class RspShowLessThanCarloadFreight : ResultData() {
    /**
     * 是否展示  1展示 2不展示  showLessThanCarloadFreight
     */
    var showLessThanCarloadFreight = ""
}

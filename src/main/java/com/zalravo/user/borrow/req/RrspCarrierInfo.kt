package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取银行卡和车辆信息
 */
data class RrspCarrierInfo(
    val driverId: String,
    val regNo: String,
    val regMobile: String,
    val regName: String,
    val regCno: String,
    val idCFImage: String,
    val idCNImage: String,
    val carInfoList: List<CarInfo>,
    val bankList: List<BankInfo>
) : ResultData()

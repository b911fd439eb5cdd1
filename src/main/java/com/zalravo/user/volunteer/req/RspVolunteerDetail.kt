/*
 * Carries one volunteer's detail response, with every text field defaulting to an empty string.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Extends ResultData; both list fields default to null rather than an empty list, so readers must
 * check for null.
 */
data class RspVolunteerDetail(
    var userId: String = "",
    var userName: String = "",
    var idCard: String = "",
    var mobilePhone: String = "",
    //  政治面貌 1 : 中共党员 2 : 其他民主党派 3 : 群众
    var politicalFaceType: String = "",
    //退役(复员)军人 0:否 1:是
    var veteran: String = "",
    //志愿者   0:否 1:是
    var volunteer: String = "",
    var createTimeStr: String = "",
    var areaCodeList: List<String>? = null,
    var allDriveAreaList: List<DriveAreaItem>? = null
) : ResultData()

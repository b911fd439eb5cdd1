/*
 * Builds save and modify request bodies from a fetched volunteer detail, and turns selected area
 * codes into one display string. Save carries idCard and mobilePhone besides the editable fields,
 * while modify sends only political face, veteran and area codes. The detail's politicalFaceType
 * field feeds the request's politicalFace.
 */
@file:JvmName("ReqVolunteerDetailKt")

package com.zalravo.user.volunteer.req

fun RspVolunteerDetail.toReqVolunteerSave(): ReqVolunteerSave {
    return ReqVolunteerSave(
        idCard = idCard,
        mobilePhone = mobilePhone,
        politicalFace = politicalFaceType,
        veteran = veteran,
        areaCodeList = areaCodeList
    )
}

fun RspVolunteerDetail.toReqVolunteerModify(): ReqVolunteerModify {
    return ReqVolunteerModify(
        politicalFace = politicalFaceType,
        veteran = veteran,
        areaCodeList = areaCodeList
    )
}

// 按 codeList 选出对应区域名称，用“、”拼接
fun List<DriveAreaItem>?.formatCodeList(codeList: List<String>?): String{
    // A null area list or a null code list gives an empty string.
    if (this == null || codeList == null) {
        return ""
    }
    // Order follows the area list, not codeList, and unmatched codes are dropped. For example,
    // areas A/01, B/02, C/03 with codes [03, 01] give "A、C".
    val areaNameList = filter { item -> codeList.firstOrNull { code -> item.areaCode == code } != null }
        .map { it.areaName }
    val stringBuffer = StringBuffer()
    areaNameList.forEach {
        stringBuffer.append("、")
        stringBuffer.append(it)
    }
    // Drops the leading separator and leaves the buffer empty when nothing matched.
    if (stringBuffer.isNotEmpty()){
        stringBuffer.deleteCharAt(0)
    }
    return stringBuffer.toString()
}

/*
 * Holds the fields that OCR reads from a driver's license. Every field is a nullable String that
 * defaults to null, so a field missing from the result stays null.
 */
package com.zalravo.certification.carrier.req

/**
 * As a data class it gets value-based equals, hashCode and copy, and every property is a mutable
 * var.
 */
data class RspDriverLicenseOcr(
        /**准驾车型*/
        var quasiVehicleType: String? = null,
        /**驾驶证档案编号/证号*/
        var driverLiceNo: String? = null,
        /**档案号*/
        var archivesNo: String? = null,
        /**姓名*/
        var driverLiceName: String? = null,
        /**性别*/
        var sex: String? = null,
        /**国籍*/
        var nationality: String? = null,
        /**住址*/
        var address: String? = null,
        /**出生日期*/
        var birthday: String? = null,
        /**初次领证日期*/
        var firstIssueDate: String? = null,
        /**起始日期*/
        var startDate: String? = null,
        /**有效期止*/
        var expiryDate: String? = null,
        /**总质量*/
        var totalWeight: String? = null
)

/*
 * Element type of the DataList that ReqQueryExpireDateLicense is typed to receive; it holds a
 * mutable type and vehicleId.
 */
package com.zalravo.certificate.request

/**
 * @Description 即将过期信息
 */
class ExpireDate {
    var type: String = ""
    var vehicleId: String = ""
}

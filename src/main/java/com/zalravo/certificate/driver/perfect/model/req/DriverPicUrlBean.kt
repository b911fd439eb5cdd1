/*
 * One picture entry in ReqDriverPerfect: its type, URL and target id.
 */
package com.zalravo.certificate.driver.perfect.model.req

class DriverPicUrlBean(
    var type: String? = "",
    var picUrl: String? = "",
    var targetId: String? = ""
)

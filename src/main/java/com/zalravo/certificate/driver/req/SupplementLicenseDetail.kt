/*
 * Response data holding a nullable, mutable list of supplementary license image URLs.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

/**
 * The list may be null, so readers must check before iterating.
 */
data class SupplementLicenseDetail(
    var supplementLicenseUrlList: MutableList<String>?
): ResultData()

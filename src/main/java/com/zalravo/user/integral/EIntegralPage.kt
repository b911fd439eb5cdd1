/*
 * Page of integral entries extending PageList, plus three nullable totals kept as strings.
 */
package com.zalravo.user.integral

import com.zalravo.comm.http.entity.PageList

class EIntegralPage<E>(
    var obtainIntegral: String? = "",
    var consumptionIntegral: String? = "",
    var expireIntegral: String?= ""
): PageList<E>()

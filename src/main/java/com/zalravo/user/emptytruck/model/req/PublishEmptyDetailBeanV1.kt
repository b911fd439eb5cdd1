/*
 * Detail response that wraps one listing in emptyVehicleInfo, alongside the inherited result
 * fields.
 */
package com.zalravo.user.emptytruck.model.req

import com.zalravo.comm.http.entity.ResultData

class PublishEmptyDetailBeanV1(
    val emptyVehicleInfo: PublishEmptyDetailBean
) : ResultData()

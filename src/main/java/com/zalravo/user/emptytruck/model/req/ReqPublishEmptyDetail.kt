/*
 * Detail request for one listing by id, where the id defaults to an empty string.
 */
package com.zalravo.user.emptytruck.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqPublishEmptyDetail(
    var emptyVehicleId: String = ""
) : BaseNewRequest<BaseRsp<PublishEmptyDetailBeanV1>>("oms-app/emptyVehicle/queryEmptyVehicleInfoForApp")

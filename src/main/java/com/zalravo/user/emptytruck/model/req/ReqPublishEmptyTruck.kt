/*
 * Publish request whose body repeats the detail bean's fields and is bound to the add endpoint.
 * publishEmptyTruck in the view model sends it and receives a PublishEmptyTruckBean. All fields
 * start as empty strings or empty lists.
 */
package com.zalravo.user.emptytruck.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.emptytruck.model.resp.PublishEmptyTruckBean

class ReqPublishEmptyTruck : BaseNewRequest<BaseRsp<PublishEmptyTruckBean>>("oms-app/emptyVehicle/addEmptyVehicleForApp") {
    var vehicleId: String? = ""
    var vehicleEmptyStartTime: String? = ""
    var vehicleEmptyEndTime: String? = ""
    var cargoName: String? = ""
    var expectedPrice: String? = ""
    var plateNumber: String? = ""
    var vehicleLength: String? = ""
    var vehicleType: String? = ""
    var contactMobile: String? = ""
    var startPlaceList: MutableList<StartAddressList> = mutableListOf()
    var endPlaceList: MutableList<EndAddressList> = mutableListOf()
    /**
     * The one field not present in the detail bean. It defaults to an empty string.
     */
    var emptyVehicleId: String? = ""
}

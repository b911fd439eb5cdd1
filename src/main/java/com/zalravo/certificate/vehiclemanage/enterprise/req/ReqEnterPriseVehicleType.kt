/*
 * Asks the vehicle type dictionary path with no parameters and reuses VehicleLeghtType as the
 * element type of the returned page list.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.certificate.vehiclemanage.enterprise.bean.VehicleLeghtType
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqEnterPriseVehicleType : BaseNewRequest<BaseRsp<PageList<VehicleLeghtType>>>("mms-app/vehicle/queryVehicleTypeDict")

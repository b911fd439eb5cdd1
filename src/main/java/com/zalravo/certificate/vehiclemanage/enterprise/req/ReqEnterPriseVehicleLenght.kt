/*
 * Declares a request with no parameters that asks the vehicle length dictionary path for a page
 * list of VehicleLeghtType entries.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req

import com.zalravo.certificate.vehiclemanage.enterprise.bean.VehicleLeghtType
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqEnterPriseVehicleLenght : BaseNewRequest<BaseRsp<PageList<VehicleLeghtType>>>("mms-app/vehicle/queryVehicleLengthDict")

/*
 * Request for the truck-bill extend endpoint. billId and contractId start empty, and the reply is
 * a plain ResultData.
 */
package com.example.liblease.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqLeaseExtend :BaseNewRequest<BaseRsp<ResultData>>("truck-app/app/truckBill/askForExtend") {

    var billId: String = ""
    var contractId: String = ""
}

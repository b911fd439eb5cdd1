/*
 * Declares the query-component request, typed to a BaseRsp wrapping RspQueryComponent.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryComponent : BaseNewRequest<BaseRsp<RspQueryComponent>>("mms-app/mms/appComponent/queryComponent") {


}

/*
 * Same shape as TrajectoryExceptionDetail but uses ExamineDtoBean and OrderBean; every field
 * starts null.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.ResultData

class WaybillDetails : ResultData() {
    var examineDto: ExamineDtoBean? = null
    var order: OrderBean? = null
    var rootArray: List<RootArrayBean>? = null
    var videoList: List<RootArrayBean>? = null
}

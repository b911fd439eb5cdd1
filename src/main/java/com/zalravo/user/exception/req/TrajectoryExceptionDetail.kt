/*
 * Extends ResultData with one trajectory exception's examine data, its order and two RootArrayBean
 * lists, all null until filled.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.ResultData

class TrajectoryExceptionDetail  : ResultData() {
    var examineDto: TrajectoryExamineDto? = null
    var order: TrajectoryOrderBean? = null
    var rootArray: List<RootArrayBean>? = null
    var videoList: List<RootArrayBean>? = null
}

/*
 * QueryMyPolicyActivity returns this inside BaseRsp; all four fields are non-null Strings with
 * empty defaults.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Not a data class, so there is no generated equals or copy.
 */
class PolicyActivity (
    var isPolicyActivity: String  ="",
    var activityId: String ="",
    var advertUrl: String  = "",
    var advertName: String ="",
) : ResultData()

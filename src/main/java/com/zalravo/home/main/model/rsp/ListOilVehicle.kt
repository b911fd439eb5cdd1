/*
 * Response holding an optional OilVehicle list, which is null when absent.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class ListOilVehicle(
        var data: List<OilVehicle>? = null) : ResultData()

/*
 * Response result wrapping a nullable list of EplateNumber entries.
 */
package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

class EplateNumbers(var plateNumberList: List<EplateNumber>? = null) : ResultData()

/*
 * Data class over ResultData with one required, nullable beginnerTutorial string.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

data class RspTutorialEntrance(var beginnerTutorial : String?) : ResultData()

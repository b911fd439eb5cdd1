/*
 * Holds user and vehicle freeze counts; allSize adds them into one total.
 */
package com.zalravo.home.penging.model.req

data class RspQueryUserFreezeCount(
   var userFreezeCount: Int = 0,
   var vehicleFreezeCount: Int = 0
) {
   fun allSize()= userFreezeCount + vehicleFreezeCount
}

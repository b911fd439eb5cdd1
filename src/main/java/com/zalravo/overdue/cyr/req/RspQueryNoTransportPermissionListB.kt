/*
 * Parcelable row returned in the no-transport-permission page list.
 */
package com.zalravo.overdue.cyr.req

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RspQueryNoTransportPermissionListB(var vehicleId: String? = "",
                                              //认证状态
                                              var licenseState: String? = "",
                                              var plateNumber: String? = "",
                                              var ownerName: String? = "") : Parcelable

/*
 * Holds one area's display name and code, both empty by default, matched by code in
 * formatCodeList.
 */
package com.zalravo.user.volunteer.req

data class DriveAreaItem(
    var areaName: String = "",
    var areaCode: String = ""
)

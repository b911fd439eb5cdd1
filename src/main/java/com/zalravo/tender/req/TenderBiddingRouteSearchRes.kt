/*
 * Parcelable route search row that can travel between Android components; its unit code selects
 * the labels from unitStr and unitStrV1.
 */
package com.zalravo.tender.req

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenderBiddingRouteSearchRes @SuppressLint("ParcelCreator") constructor(
    var routeId: String? = "",
    var routeName: String? = "",
    var cargoName: String? = "",
    var unit: String? = "",
    var weight: String? = "--",
    var blockMoney: String? = "--"
) : Parcelable

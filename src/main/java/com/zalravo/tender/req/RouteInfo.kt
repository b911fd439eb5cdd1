/*
 * Holds one route's bid data as strings and hand-implements Parcelable so it can be passed between
 * Android components. writeToParcel writes the 21 constructor fields in declaration order, and
 * CREATOR reads them back in that same order. The checked flag lives outside the constructor and
 * is never written, so a copy rebuilt from a parcel has it set to false.
 */
package com.zalravo.tender.req

import android.os.Parcel
import android.os.Parcelable

/**
 * The order of these parameters is the wire order shared by writeToParcel and createFromParcel.
 * Most default to an empty string, while routeNumber and isGiveUp default to "0".
 */
data class RouteInfo(var routeCargoWeight: String = "",
                     var attributeId: String = "",
                     var routeCargo: String = "",
                     var expectId: String? = null,
                     var routeName: String = "",
                     var routeId: String = "",
                     var blockMoney: String = "",
                     var carrierTaxUnitMoney: String? = "",
                     var expectNum: String = "",
                     var unit: String = "",
                     var isOperated: String = "",
                     var transportWeight: String? = "",
                     var noticeRouteCode: String = "",
                     var selectedBidFlag: String = "",
                     var comparsionLevel: String = "",
                     var selectNumFlag: String? = null,
                     var weight: String? = null,
                     var routeNumber: String = "0",
                     var displayExpectFlag: String = "",
                     var isGiveUp: String = "0",
                     var freightType: String = ""
) : Parcelable {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString.
     */
    var checked = false
    override fun describeContents(): Int = 0
    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position; otherwise every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeCargoWeight)
        parcel.writeString(attributeId)
        parcel.writeString(routeCargo)
        parcel.writeString(expectId)
        parcel.writeString(routeName)
        parcel.writeString(routeId)
        parcel.writeString(blockMoney)
        parcel.writeString(carrierTaxUnitMoney)
        parcel.writeString(expectNum)
        parcel.writeString(unit)
        parcel.writeString(isOperated)
        parcel.writeString(transportWeight)
        parcel.writeString(noticeRouteCode)
        parcel.writeString(selectedBidFlag)
        parcel.writeString(comparsionLevel)
        parcel.writeString(selectNumFlag)
        parcel.writeString(weight)
        parcel.writeString(routeNumber)
        parcel.writeString(displayExpectFlag)
        parcel.writeString(isGiveUp)
        parcel.writeString(freightType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteInfo> = object : Parcelable.Creator<RouteInfo> {
            // Reads are positional. The 4th, 8th, 12th, 16th and 17th values map to the nullable
            // fields and keep a null as null. Every other null becomes "", so a null
            // carrierTaxUnitMoney stays null even though its default is "".
            override fun createFromParcel(parcel: Parcel) = RouteInfo(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")

            // Slots start as null until the caller fills them.
            override fun newArray(size: Int): Array<RouteInfo?> = arrayOfNulls(size)
        }
    }
}

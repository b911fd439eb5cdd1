/*
 * Carries an order's dispatch and delivery coordinates as strings, with two place-text fields, and
 * parcels all six strings so Android components can pass it along. point1 and point2 turn the
 * coordinates into map points.
 */
package com.zalravo.plugin.order.navigation.req

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import com.zalravo.comm.http.entity.ResultData

/**
 * @param despatchCoordinateX 发货经度
 * @param despatchCoordinateY 发货纬度
 * @param deliverCoordinateX 收货经度
 * @param deliverCoordinateY 收货纬度
 */
data class OrderCoordinate(
    var despatchCoordinateX: String = "",
    var despatchCoordinateY: String = "",
    var deliverCoordinateX: String = "",
    var deliverCoordinateY: String = "",
    var despatchProCityDisPlace: String = "",
    var deliverProCityDisPlace: String = ""
) : ResultData(), Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    /**
     * Y goes first because LatLonPoint takes latitude before longitude. An empty or non-numeric
     * string throws NumberFormatException.
     */
    fun point1(): LatLonPoint = LatLonPoint(despatchCoordinateY.toDouble(),despatchCoordinateX.toDouble())

    /**
     * Same conversion for the delivery end, with the same NumberFormatException on blank input.
     */
    fun point2(): LatLonPoint = LatLonPoint(deliverCoordinateY.toDouble(),deliverCoordinateX.toDouble())

    /**
     * This write order must match the parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(despatchCoordinateX)
        parcel.writeString(despatchCoordinateY)
        parcel.writeString(deliverCoordinateX)
        parcel.writeString(deliverCoordinateY)
        parcel.writeString(despatchProCityDisPlace)
        parcel.writeString(deliverProCityDisPlace)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this companion name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<OrderCoordinate> {
        override fun createFromParcel(parcel: Parcel): OrderCoordinate {
            return OrderCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<OrderCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * One license entry that Android can pass inside a Parcel. A Parcel stores values by position
 * only, so writeToParcel and CREATOR.createFromParcel must handle the eight nullable string fields
 * in exactly the same order.
 */
package com.zalravo.overdue.cyr.req

import android.os.Parcel
import android.os.Parcelable

data class RspQueryUserExpireLicenseB(var licenseName: String? = null,
                                      var licenseState: String? = null, // 证照状态
                                      var licenseType: String? = null, // 证照类型
                                      var title: String? = null,
                                      var licenseCode: String? = null, // 证照code
                                      var vehicleId: String? = null,
                                      var plateNumber: String? = null,
                                      var expireFlag: String? = null  // 过期标识

) : Parcelable {
    /**
     * Writes the fields in constructor order. Adding, removing or reordering one here needs the
     * same change in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licenseName)
        parcel.writeString(licenseState)
        parcel.writeString(licenseType)
        parcel.writeString(title)
        parcel.writeString(licenseCode)
        parcel.writeString(vehicleId)
        parcel.writeString(plateNumber)
        parcel.writeString(expireFlag)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RspQueryUserExpireLicenseB> {
        override fun createFromParcel(parcel: Parcel): RspQueryUserExpireLicenseB {
            // Each readString feeds the next constructor parameter by position, and a null that
            // was written comes back as null.
            return RspQueryUserExpireLicenseB(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RspQueryUserExpireLicenseB?> {
            return arrayOfNulls(size)
        }
    }
}

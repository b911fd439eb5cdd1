/*
 * Parcelable holder for one dictionary entry made of string fields. writeToParcel and CREATOR must
 * stay in step, because each field is written and read back by position, with no keys.
 */
package com.zalravo.plugin.order.source.list.quote.model.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * id :
 * orderDesc : 0
 * dictKey : awrrrArdy
 * value : 2022-03-04
 * createdTime : 2022-03-04 14:08:31
 * createdByName :
 * lastUptTime : 2022-05-21 09:41:02
 * lastUptByName :
 * description : 目前7天为默认展示
 * memo : 报价有效期
 */
class DictDtoListDTO(
    var id: String? = null,
    var orderDesc: String = "0",
    var dictKey: String? = null,
    var value: String? = null,
    var createdTime: String? = null,
    var createdByName: String? = null,
    var lastUptTime: String? = null,
    var lastUptByName: String? = null,
    var description: String? = null,
    var memo: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here is the parcel layout: createFromParcel reads the same ten strings
        // in this exact order, so adding or moving a field means changing both methods.
        dest.writeString(id)
        dest.writeString(orderDesc)
        dest.writeString(dictKey)
        dest.writeString(value)
        dest.writeString(createdTime)
        dest.writeString(createdByName)
        dest.writeString(lastUptTime)
        dest.writeString(lastUptByName)
        dest.writeString(description)
        dest.writeString(memo)
    }
    companion object CREATOR : Parcelable.Creator<DictDtoListDTO> {
        override fun createFromParcel(parcel: Parcel): DictDtoListDTO {
            // Reads the fields back by position. orderDesc, the second value, is asserted non-null
            // to fit its non-null type; this holds for parcels written by writeToParcel above.
            return DictDtoListDTO(
                parcel.readString(),
                parcel.readString()!!,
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

        override fun newArray(size: Int): Array<DictDtoListDTO?> {
            return arrayOfNulls(size)
        }
    }
}

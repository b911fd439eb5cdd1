/*
 * Parcelable wrapper around an optional list of dictionary entries. Writing puts an int presence
 * marker, then the count, then each entry's fields through DictDtoListDTO.writeToParcel. Reading
 * follows the same order and rebuilds each entry with DictDtoListDTO.createFromParcel. Only
 * dictDtoList goes into the parcel; nothing from ResultData is written.
 */
package com.zalravo.plugin.order.source.list.quote.model.resp

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

/**
 * dictDtoList : [{"id":"M3KfNECWs","orderDesc":0,"dictKey":"awrrrArdy","value":"2022-03-04","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:02","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"XxpA9k2","orderDesc":0,"dictKey":"C2HpdAj8U","value":"2022-03-05","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:11","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"6yMJy6zC","orderDesc":0,"dictKey":"LfRXSTyLx","value":"2022-03-06","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:17","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"NPzxGKxv","orderDesc":0,"dictKey":"SJsnETa6b","value":"2022-03-07","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:28","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"XPr5FdkBj","orderDesc":0,"dictKey":"6rPNQ2ys6","value":"2022-03-08","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:35","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"HySTBM7","orderDesc":0,"dictKey":"r6MpsJ6Xi","value":"2022-03-09","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:44","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"},{"id":"QEx5ncm2","orderDesc":0,"dictKey":"smF5QXpXE","value":"2022-03-10","createdTime":"2022-03-04 14:08:31","createdByName":"","lastUptTime":"2022-05-21 09:41:50","lastUptByName":"","description":"目前7天为默认展示","memo":"报价有效期"}]
 */
class RespValidityTimeList(var dictDtoList: List<DictDtoListDTO>? = null) : ResultData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Null marker (0/1), then size and each item
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied into a local because a var property cannot be smart-cast after the null check.
        val list = dictDtoList
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (dto in list) {
                // Entries are written inline with no per-item marker or class name, so the reader
                // has to call DictDtoListDTO.createFromParcel directly.
                dto.writeToParcel(dest, flags)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<RespValidityTimeList> {
        override fun createFromParcel(parcel: Parcel): RespValidityTimeList {
            // Any marker other than 0 means a list follows. For example, a two-entry list is read
            // as the ints 1 and 2, followed by two entry records.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity is preset to the known count.
                val items = ArrayList<DictDtoListDTO>(size)
                var i = 0
                // Reads exactly size entries, so an empty list that was written comes back as an
                // empty list, not as null.
                while (i != size) {
                    items.add(DictDtoListDTO.createFromParcel(parcel))
                    i++
                }
                items
            }
            return RespValidityTimeList(list)
        }

        override fun newArray(size: Int): Array<RespValidityTimeList?> {
            return arrayOfNulls(size)
        }
    }

}

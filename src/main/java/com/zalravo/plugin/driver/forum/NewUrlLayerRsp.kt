/*
 * Parcelable with four properties that can be read from outside but set only inside the class.
 */
package com.zalravo.plugin.driver.forum

import android.os.Parcel
import android.os.Parcelable

class NewUrlLayerRsp() : Parcelable {

    var operation: String? = null
        private set

    var nativeHead: Boolean = false
        private set

    var title: String? = null
        private set

   var url: String? = null
       private set



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The payload is a single int, and createFromParcel reads exactly that int and returns a fresh
     * instance, so every property comes back at its default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }


    class Creator : Parcelable.Creator<NewUrlLayerRsp> {
        override fun createFromParcel(parcel: Parcel): NewUrlLayerRsp {
            parcel.readInt()
            return NewUrlLayerRsp()
        }

        override fun newArray(size: Int): Array<NewUrlLayerRsp?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewUrlLayerRsp> = Creator()
    }
}

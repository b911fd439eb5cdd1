/*
 * Carries a settlement bond record as ResultData that can also travel through an Android Parcel.
 * writeToParcel writes the twelve nullable strings in constructor order, and
 * Creator.createFromParcel reads them back in that same order. The two lists must therefore change
 * together. The CREATOR field hands a Creator to the platform when it rebuilds the object.
 */
package com.zalravo.plugin.wisdom.rsp.settle

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspSettleBond(
        var money: String? = null,
        var createTime: String? = null,
        var freezeImei: String? = null,
        var subsidiaryName: String? = null,
        var title: String? = null,
        var freezeId: String? = null,
        var abstractRemark: String? = null,
        var financeType: String? = null,
        var remark: String? = null,
        var operateCode: String? = null,
        var operateChildCode: String? = null,
        var operateChildRemark: String? = null
) : ResultData(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes each field as a string, nulls included. The order here is the parcel layout, so
     * reordering or adding a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(money)
        out.writeString(createTime)
        out.writeString(freezeImei)
        out.writeString(subsidiaryName)
        out.writeString(title)
        out.writeString(freezeId)
        out.writeString(abstractRemark)
        out.writeString(financeType)
        out.writeString(remark)
        out.writeString(operateCode)
        out.writeString(operateChildCode)
        out.writeString(operateChildRemark)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for the
         * creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RspSettleBond> = Creator()
    }

    class Creator : Parcelable.Creator<RspSettleBond> {
        override fun createFromParcel(parcel: Parcel): RspSettleBond =
                RspSettleBond(
                        money = parcel.readString(),
                        createTime = parcel.readString(),
                        freezeImei = parcel.readString(),
                        subsidiaryName = parcel.readString(),
                        title = parcel.readString(),
                        freezeId = parcel.readString(),
                        abstractRemark = parcel.readString(),
                        financeType = parcel.readString(),
                        remark = parcel.readString(),
                        operateCode = parcel.readString(),
                        operateChildCode = parcel.readString(),
                        operateChildRemark = parcel.readString()
                )



        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill.
         */
        override fun newArray(size: Int): Array<RspSettleBond?> =  arrayOfNulls(size)



    }
}

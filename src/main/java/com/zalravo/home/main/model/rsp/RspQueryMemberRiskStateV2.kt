/*
 * Holds eight nullable string fields of a member risk-state reply and makes the object Parcelable,
 * so it can be written to and rebuilt from an Android Parcel. writeToParcel and the nested Creator
 * must agree on field order, because a Parcel stores values by position without names.
 */
package com.zalravo.home.main.model.rsp

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

class RspQueryMemberRiskStateV2(
        val threeElementsState: String? = null,
        /**
         * 是否已提交投诉
         */
        val riskSubmit: String? = null,
        val videoState: String? = null,
        val faceReason: String? = null, /**
 * 记录ID
 */
        val recordId: String? = null, /**
 * 基本信息实名认证--姓名 accountName
 */
        val threeElementsName: String? = null, /**
 * 基本信息实名认证--身份证号码 legalPersonID
 */
        val threeElementsIdCardNo: String? = null, /**
 * 三要素次数
 */
        val threeElementsCheckNums: String? = null) : ResultData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. A new field needs its write at the matching position
     * here and its read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(threeElementsState)
        parcel.writeString(riskSubmit)
        parcel.writeString(videoState)
        parcel.writeString(faceReason)
        parcel.writeString(recordId)
        parcel.writeString(threeElementsName)
        parcel.writeString(threeElementsIdCardNo)
        parcel.writeString(threeElementsCheckNums)
    }

    class Creator : Parcelable.Creator<RspQueryMemberRiskStateV2> {
        override fun createFromParcel(parcel: Parcel): RspQueryMemberRiskStateV2 {
            // Kotlin evaluates arguments left to right, so these eight readString calls take
            // values in the same order that writeToParcel wrote them.
            return RspQueryMemberRiskStateV2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<RspQueryMemberRiskStateV2?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RspQueryMemberRiskStateV2> = Creator()
    }
}

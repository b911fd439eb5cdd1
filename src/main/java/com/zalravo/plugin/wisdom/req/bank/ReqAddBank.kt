/*
 * Request to add a bank card, created with the pps-app/account/bankCard/addBankCard path and typed
 * to a BaseRsp<RspAddBank> response. It is also Parcelable, so it can be passed between Android
 * components. All eleven fields are strings; sendCaptcha defaults to "1" and addBankVersion to
 * "1.0.0". writeToParcel writes the fields in constructor order, and Creator reads them back by
 * position in that same order, so the two must change together.
 */
package com.zalravo.plugin.wisdom.req.bank

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

data class ReqAddBank(
        // 银行卡号
        var cardNumber:String = "",
        // 身份证号
        var idCard:String = "",
        // 姓名
        var realName:String= "",
        // 银行缩写
        var bankno:String= "",
        // 手机校验码
        var captcha:String= "",
        // 开户预留手机号
        var mobile:String= "",
        // 是否更换开户预留手机号，1：是
        var sendCaptcha:String= "1",
        // 添加银行卡的版本号
        var addBankVersion:String= "1.0.0",
        // 银行卡类型
        var addCardType:String= "",
        // 签约协议号
        var signAgreement:String= "",
        // 1 是 0否
        var isDefault:String = ""
) : BaseWisdomRequest<BaseRsp<RspAddBank>>("pps-app/account/bankCard/addBankCard") , Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReqAddBank> = Creator()
    }

    class Creator : Parcelable.Creator<ReqAddBank> {
        /**
         * Each read fills the next constructor parameter by position, and orEmpty turns a null
         * read into an empty string.
         */
        override fun createFromParcel(parcel: Parcel): ReqAddBank =
                ReqAddBank(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<ReqAddBank?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Every field is written even when empty, which keeps the positional layout that
     * createFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
        out.writeString(idCard)
        out.writeString(realName)
        out.writeString(bankno)
        out.writeString(captcha)
        out.writeString(mobile)
        out.writeString(sendCaptcha)
        out.writeString(addBankVersion)
        out.writeString(addCardType)
        out.writeString(signAgreement)
        out.writeString(isDefault)
    }
}

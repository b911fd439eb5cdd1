/*
 * Holds the reply to a recharge application, a set of nullable payment parameters for several
 * channels, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes the eighteen constructor fields in order, and Creator.createFromParcel reads them back
 * positionally into the constructor, so both lists must keep the same order and count. Only these
 * fields travel; anything held by ResultData is not carried over.
 */
package com.zalravo.plugin.wisdom.req.recharge

import android.os.Parcel
import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

/**
 *充值申请
 */
data class RspApplyRecharge(
       //支付宝支付参数
       var aliPayStr: String? = null,
       //*银联充值跳转URL
       val bankUrl: String? = null,
       //随机串
       val noncestr: String? = null,
       //*统一下单接口返回的 prepay_id 参数值
       val packaged: String? = null,
       //微信支付分配的商户号
       val partnerid: String? = null,
       //*微信统一下单接口返回的 prepay_id 参数值
       val prepayid: String? = null,
       //签名
       val sign: String? = null,
       //时间戳
       val timestamp: String? = null,
    /**
     * 银联发送的url
     */
    val rechargeUrl: String? = null,
    /**
     * 网银充值 银联商户系统内部的订单号
     */
    val outTradeNo: String? = null,
    /**
     * 网银充值 支付方式标志
     */
    val cmbFlag: String? = null,
    /**
     * 招行订单号
     */
    val cmbOrderId: String? = null,
    /**
     * 订单号
     */
    val orderId: String? = null,
    /**
     * 交易数据
     */
    val encryptedTradeInfo: String? = null,
    /**
     * 商户 ID
     */
    val merId: String? = null,
    /**
     * 加密过的 cmbOrderId
     */
    val encryptedCmbOrderId: String? = null,
    /**
     * 银联侧小程序 APP ID
     */
    val cmbMiniAppId: String? = null,
    /**
     * 银联小程序交易流水(tn)
     */
    val tn: String? = null
) : ResultData(), Parcelable {

    /**
     * Each value goes through writeString, which accepts null, so parameters absent for a given
     * channel come back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aliPayStr)
        parcel.writeString(bankUrl)
        parcel.writeString(noncestr)
        parcel.writeString(packaged)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(sign)
        parcel.writeString(timestamp)
        parcel.writeString(rechargeUrl)
        parcel.writeString(outTradeNo)
        parcel.writeString(cmbFlag)
        parcel.writeString(cmbOrderId)
        parcel.writeString(orderId)
        parcel.writeString(encryptedTradeInfo)
        parcel.writeString(merId)
        parcel.writeString(encryptedCmbOrderId)
        parcel.writeString(cmbMiniAppId)
        parcel.writeString(tn)
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RspApplyRecharge> {
        /**
         * Reads eighteen strings in the order writeToParcel wrote them; adding or moving a field
         * on one side only would shift every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): RspApplyRecharge {
            return RspApplyRecharge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Slots start null, which matches the nullable element type the framework expects for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<RspApplyRecharge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which the Android framework looks up by
         * name; without it the value would sit behind a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RspApplyRecharge> = Creator()
    }
}

/*
 * Binds each AccountInfoBean to an account_info_item row. It fills in the name and the phone text
 * and picks a flag drawable based on userType.
 */
package com.zalravo.user.account.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.Utils
import com.zalravo.user.account.req.AccountInfoBean

class AccountInfoAdapter : BaseQuickAdapter<AccountInfoBean, BaseViewHolder>(R.layout.account_info_item) {
    override fun convert(helper: BaseViewHolder?, item: AccountInfoBean?) {
        // Registering these three views lets the adapter's item-child click listener receive taps
        // on the change-phone icon and on both copy labels.
        helper?.addOnClickListener(R.id.iv_carrier_change_phone)
        helper?.addOnClickListener(R.id.tv_carrier_name_copy)
        helper?.addOnClickListener(R.id.tv_carrier_phone_copy)
        helper?.setText(R.id.tv_carrier_name_value, item?.userNm)
        // The row shows whatever Utils.hideMobile returns for serialNumber, not the raw value.
        helper?.setText(R.id.tv_carrier_phone_value, Utils.hideMobile(item?.serialNumber))
        // TextUtils.equals treats a null item as unequal. Only a userType of exactly "2" gets
        // account_driver; empty, null or any other value gets account_boss.
        if (TextUtils.equals(item?.userType, "2")) {
            helper?.setBackgroundRes(R.id.iv_account_info_flag, R.drawable.account_driver)
        } else {
            helper?.setBackgroundRes(R.id.iv_account_info_flag, R.drawable.account_boss)
        }
    }
}

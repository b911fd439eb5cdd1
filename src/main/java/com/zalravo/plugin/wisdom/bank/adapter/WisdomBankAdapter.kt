package com.zalravo.plugin.wisdom.bank.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

/**
 * 对私银行卡列表：卡号只显示后四位，status 2 为待打款验证，可设为默认卡或删除
 */
class WisdomBankAdapter : BaseQuickAdapter<RspBankList, BaseViewHolder>(R.layout.wisdom_bank_item) {

    /**
     * In this helper setGone(id, true) shows the view. So the default icon appears only for
     * isDefault "1", and the verification block only for status "2".
     */
    override fun convert(helper: BaseViewHolder, item: RspBankList) {
        helper.setText(R.id.tv_bank_name, item.bankName + " " + item.cardType)
            .setText(R.id.tv_bank_number, formatBankCardNo(item.bankCardNo))
            .setGone(R.id.iv_default_card, TextUtils.equals("1", item.isDefault))
            .setText(R.id.tv_default_bank, if (TextUtils.equals("1", item.isDefault)) "默认卡" else "设为默认卡")
            .setGone(R.id.clGOVerification, TextUtils.equals("2", item.status))
            .setGone(R.id.tvInvalidation, false)
            .setText(R.id.tvStatus, item.stateDesc)
            .setGone(R.id.tvStatus, !TextUtils.isEmpty(item.stateDesc))
            .addOnClickListener(R.id.ivLookBankNumber)
            .addOnClickListener(R.id.tvGOVerification)
            .addOnClickListener(R.id.tv_delete_card)
            .addOnClickListener(R.id.ll_set_default_card)
        if (!TextUtils.isEmpty(item.logo)) {
            ImgUtil.loadViewUrl(helper.getView<ImageView>(R.id.iv_bank_logo), HttpURLConfig.getUrlImage(item.logo))
        }
    }
}

/**
 * 卡号只显示后四位，如 "**** **** **** 5678"
 */
internal fun formatBankCardNo(bankCardNo: String?): String {
    // Null becomes an empty string, and four characters or fewer are shown whole. Longer numbers
    // keep the last four, e.g. "6222021234565678" gives "**** **** **** 5678".
    if (bankCardNo == null || bankCardNo.length <= 4) {
        return bankCardNo ?: ""
    }
    return "**** **** **** " + bankCardNo.substring(bankCardNo.length - 4)
}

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
 * 失效银行卡列表：只能删除，公司名称取当前账户名
 */
class WisdomPublicInvalidBankAdapter : BaseQuickAdapter<RspBankList, BaseViewHolder>(R.layout.wisdom_public_bank_item) {

    /**
     * Fallback holder name for items without realName. Set it before rows are bound, or those rows
     * show no company name.
     */
    var companyName: String? = null

    /**
     * Default, look-up and verification views are forced off and only delete is clickable, so an
     * invalid card can only be removed. An empty stateDesc shows 已失效.
     */
    override fun convert(helper: BaseViewHolder, item: RspBankList) {
        helper.setText(R.id.tv_bank_name, item.bankName)
            .setText(R.id.tv_bank_number, formatBankCardNo(item.bankCardNo))
            .setText(R.id.tv_company_name, if (TextUtils.isEmpty(item.realName)) companyName else item.realName)
            .setText(R.id.tv_add_time, item.createTime)
            .setText(R.id.tv_card_status, if (TextUtils.isEmpty(item.stateDesc)) "已失效" else item.stateDesc)
            .setGone(R.id.iv_default_card, false)
            .setGone(R.id.ll_set_default_card, false)
            .setGone(R.id.clGOVerification, false)
            .setGone(R.id.ivLookBankNumber, false)
            .setGone(R.id.tvStatus, false)
            .addOnClickListener(R.id.tv_delete_card)
        if (!TextUtils.isEmpty(item.logo)) {
            ImgUtil.loadViewUrl(helper.getView<ImageView>(R.id.iv_bank_logo), HttpURLConfig.getUrlImage(item.logo))
        }
    }
}

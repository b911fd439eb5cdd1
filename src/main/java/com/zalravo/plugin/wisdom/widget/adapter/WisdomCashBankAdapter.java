/*
 * Binds RspBankList rows for a bank card list, showing a default-card check mark, bank name, card
 * type and the last four digits of the card number, a bank-type icon and the bank logo loaded from
 * an image URL.
 */
package com.zalravo.plugin.wisdom.widget.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList;

public class WisdomCashBankAdapter extends BaseQuickAdapter<RspBankList, BaseViewHolder> {


    public WisdomCashBankAdapter() {
        super(R.layout.wisdom_cash_bank_item);

    }


    @Override
    protected void convert(BaseViewHolder helper, RspBankList item) {
        // In BaseViewHolder, setGone(id, true) makes the view visible and false sets it to GONE,
        // so the check mark shows only when isDefault() is exactly "1"; a null value hides it.
        helper.setGone(R.id.iv_select_state, TextUtils.equals("1", item.isDefault()));
        String bankCardNo = item.getBankCardNo();
        // Only numbers longer than four characters are shown, as their last four digits, e.g.
        // "6222020012345678" gives "(5678)"; shorter or empty numbers clear the row text.
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            int length = bankCardNo.length();
            bankCardNo = bankCardNo.substring(length - 4);
            helper.setText(R.id.tv_bank_detail, item.getBankName() + " " + item.getCardType() + "  (" + bankCardNo + ")");

        } else {
            helper.setText(R.id.tv_bank_detail, "");
        }

        // The bank-type icon is visible only when isSelf() is exactly "0"; any other value,
        // including null, hides it.
        if (TextUtils.equals("0", item.isSelf())) {
            helper.setGone(R.id.iv_bank_type, true);
        } else {
            helper.setGone(R.id.iv_bank_type, false);
        }

        if (!TextUtils.isEmpty(item.getBackgroundColor())) {
            ImgUtil.loadViewUrl(helper.getView(R.id.iv_bank_logo), HttpURLConfig.getUrlImage(item.getLogo()));
        }

    }
}

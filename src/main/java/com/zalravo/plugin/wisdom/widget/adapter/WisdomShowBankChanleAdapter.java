/*
 * Binds RspAddPublicBankChanleList rows with bank name and logo and keeps a single-item selection;
 * a caller picks an item with setSelectState, and convert then shows the check mark on the
 * matching row.
 */
package com.zalravo.plugin.wisdom.widget.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList;

public class WisdomShowBankChanleAdapter extends BaseQuickAdapter<RspAddPublicBankChanleList, BaseViewHolder> {


    /**
     * After setSelectState it holds at most one entry, keyed by the item's hashCode, so the row
     * marked as selected is any item whose hashCode matches the stored key.
     */
    private SparseArray<RspAddPublicBankChanleList> tempData = new SparseArray<>();

    public WisdomShowBankChanleAdapter() {
        super(R.layout.wisdom_show_bank_chanle_item);

    }


    @Override
    protected void convert(BaseViewHolder helper, RspAddPublicBankChanleList item) {
        helper.setText(R.id.tv_bank_detail, item.getBankName());
        if (!TextUtils.isEmpty(item.getLogoPic())) {
            ImgUtil.loadViewUrl(helper.getView(R.id.iv_bank_logo), HttpURLConfig.getUrlImage(item.getLogoPic()));
        }
        if (tempData.get(item.hashCode()) != null) {
            helper.setGone(R.id.iv_select_state, true);
        } else {
            helper.setGone(R.id.iv_select_state, false);
        }
    }

    /**
     * Clears any earlier pick before storing the new one, then rebinds every row with
     * notifyDataSetChanged so the old mark is hidden and the new one shown.
     */
    public void setSelectState(RspAddPublicBankChanleList itemData) {
        tempData.clear();
        tempData.put(itemData.hashCode(), itemData);
        notifyDataSetChanged();

    }
}

/*
 * Renders each freeze or release record as one list row: builds a signed amount label from the
 * operate type, copies the record's fields into text views, picks captions from the order type and
 * freeze type, and colours the amount to match the operate type.
 */
package com.zalravo.plugin.wisdom.earnesr.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryFreezeAndUnfreezeList;

public class WisdomEarnesrForzenAdapter extends BaseQuickAdapter<RspQueryFreezeAndUnfreezeList, BaseViewHolder> {

    public WisdomEarnesrForzenAdapter() {
        super(R.layout.earnesr_forzen_item_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspQueryFreezeAndUnfreezeList item) {
        // Stays empty when the operate type is neither freeze nor release; a freeze record with
        // earnest money 100 yields 冻结+100元.
        String mony = "";
        if (TextUtils.equals("冻结", item.getOperateType())) {
            mony = "冻结+" + item.getEarnestMoney() + "元";
        } else if (TextUtils.equals("释放", item.getOperateType())) {
            mony = "释放-" + item.getEarnestMoney() + "元";
        }


        // tv_car always shows the plate number, but its caption is blank for any order type other
        // than the two tested; a freeze type of "2" switches the order-id caption away from the
        // waybill-number label.
        helper.setText(R.id.tv_monty, mony)
                .setText(R.id.tv_earnest_no, item.getEarnestNo())
                .setText(R.id.tv_tradeSerial_number, item.getTradeSerialNumber())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_status, item.getOperateType())
                .setText(R.id.tv_order_id, item.getOrderId())
                .setText(R.id.tv_person, item.getCustomerName())
                .setText(R.id.tv_car_key, TextUtils.equals("汽运", item.getOrderType()) ? "车牌号:" : TextUtils.equals("水运", item.getOrderType()) ? "船名:" : "")
                .setText(R.id.tv_car, item.getPlateNumber())
                .setText(R.id.tv_order_id_title, TextUtils.equals("2", item.getFreezeType()) ? "运单集合ID:" : "运单号:");
        // Repeats the amount's two operate-type tests, so an unmatched type gets black text beside
        // an empty amount.
        helper.setTextColor(R.id.tv_monty, Color.parseColor(TextUtils.equals("冻结", item.getOperateType()) ? "#FF602E" : TextUtils.equals("释放", item.getOperateType()) ? "#05AA46" : "#000000"));
    }
}

package com.zalravo.plugin.driver.oilboss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.entity.OilBossChildCar;

/**
 * 托管子卡列表：可查看已充值、待充值明细，可分配金额
 */
public class OilBossChildListAdapter extends BaseQuickAdapter<OilBossChildCar, BaseViewHolder> {

    public OilBossChildListAdapter() {
        super(R.layout.driver_oil_boss_child_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilBossChildCar item) {
        // Amounts are shown as received, with "元" appended. Clicks on the two amount fields and on
        // tv_assignment go to the child click listener, and the host tells them apart by view id.
        helper.setText(R.id.tv_car, item.getPlateNumber())
                .setText(R.id.tv_id, item.getThreeCardNo())
                .setText(R.id.tv_zu_id, item.getEntityCardNo())
                .setText(R.id.tv_zu_money, item.getOilCardMoney() + "元")
                .setText(R.id.tv_y_money, item.getAlreadyPayMoney() + "元")
                .setText(R.id.tv_d_money, item.getWaitPayMoney() + "元")
                .addOnClickListener(R.id.tv_y_money)
                .addOnClickListener(R.id.tv_d_money)
                .addOnClickListener(R.id.tv_assignment);
    }
}

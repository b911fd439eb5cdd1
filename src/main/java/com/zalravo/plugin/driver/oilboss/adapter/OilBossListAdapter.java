package com.zalravo.plugin.driver.oilboss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.entity.OilBossCar;

/**
 * 托管母卡列表，点“子卡”进入子卡列表
 */
public class OilBossListAdapter extends BaseQuickAdapter<OilBossCar, BaseViewHolder> {

    public OilBossListAdapter() {
        super(R.layout.driver_oil_boss_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilBossCar item) {
        // The balance and the child card count are shown as received. Only tv_child is routed to
        // the child click listener.
        helper.setText(R.id.tv_id, item.getEntityCardNo())
                .setText(R.id.tv_money, item.getOilCardMoney() + "元")
                .setText(R.id.tv_size, item.getThreeCardCount())
                .addOnClickListener(R.id.tv_child);
    }
}

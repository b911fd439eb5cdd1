package com.zalravo.plugin.driver.oilboss.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.OilBossDetailsListActivity;
import com.zalravo.plugin.driver.oilboss.entity.OilBossDetail;

/**
 * 托管子卡明细：type 1 已充值（+），其他为待充值
 */
public class OilBossDetailAdapter extends BaseQuickAdapter<OilBossDetail, BaseViewHolder> {

    private final int type;

    public OilBossDetailAdapter(int type) {
        super(R.layout.driver_oil_boss_detail_adapter);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilBossDetail item) {
        // The "+" prefix appears only when type equals OilBossDetailsListActivity.TYPE. Every
        // other type shows the bare amount string.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, (type == OilBossDetailsListActivity.TYPE ? "+" : "") + item.getMoney())
                .setText(R.id.tv_state, item.getState())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

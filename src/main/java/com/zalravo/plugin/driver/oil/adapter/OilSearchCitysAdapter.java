package com.zalravo.plugin.driver.oil.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;

/**
 * 地址搜索的历史记录：每行一个搜索过的地点
 */
public class OilSearchCitysAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Items are the place names themselves, shown as-is in tvName.
     */
    public OilSearchCitysAdapter() {
        super(R.layout.oil_search_city_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}

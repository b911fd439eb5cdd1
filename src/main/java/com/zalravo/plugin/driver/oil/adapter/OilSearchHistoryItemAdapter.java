/*
 * Shows search history entries, binding each plain string straight into the single text view of
 * the history row layout.
 */
package com.zalravo.plugin.driver.oil.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;

public class OilSearchHistoryItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OilSearchHistoryItemAdapter() {
        super(R.layout.oil_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_content, item);
    }
}

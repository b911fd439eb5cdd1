/*
 * Binds search results to rows of the city search list, one ChooseCityData per row.
 */
package com.zalravo.user.city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;

public class SearchCityAdapter extends BaseQuickAdapter<ChooseCityData, BaseViewHolder> {

    public SearchCityAdapter() {
        super(R.layout.user_city_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityData item) {
        // Every space in the label becomes a hyphen, so a label built as "P C" shows as "P-C".
        helper.setText(R.id.tv_name, item.showName.replace(" ", "-"));
    }

}

/*
 * List adapter that binds EIntegral records into the same user_integral_adapter row layout that
 * IntegralAdapter uses.
 */
package com.zalravo.user.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;

public class IntegralTaskAdapter extends BaseQuickAdapter<EIntegral, BaseViewHolder>{

    public IntegralTaskAdapter() {
        super(R.layout.user_integral_adapter);
    }

    /**
     * Same mapping as IntegralAdapter: description to tv_name, creation time to tv_time, integral
     * to tv_size.
     */
    @Override
    protected void convert(BaseViewHolder helper, EIntegral item) {
        helper.setText(R.id.tv_name, item.getIntegralDes());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_size, item.getIntegral());
    }
}

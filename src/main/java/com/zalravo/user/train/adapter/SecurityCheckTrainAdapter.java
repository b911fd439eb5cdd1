package com.zalravo.user.train.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.train.bean.SecurityCheckTrainBean;

/**
 * 安全培训资料列表
 */
public class SecurityCheckTrainAdapter extends BaseQuickAdapter<SecurityCheckTrainBean, BaseViewHolder> {

    public SecurityCheckTrainAdapter() {
        super(R.layout.security_check_train_item);
    }

    /**
     * Anything but a learned state, including a null state, shows as not learned.
     */
    @Override
    protected void convert(BaseViewHolder helper, SecurityCheckTrainBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreatedTime())
                .setText(R.id.tv_state, item.isLearned() ? "已学习" : "未学习");
    }
}
